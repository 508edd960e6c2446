package theme_engine.script;

import java.util.HashMap;
import java.util.List;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Holds what a parsed theme script declares: its function providers, its global variables and its
 * functions, each function under the name of the model whose Script declared it and its action.
 */
public class ScriptEngine {

	public static class Registry {
		private final HashMap<String, FunctionProvider> providers = new HashMap<String, FunctionProvider>();

		public void register(String name, FunctionProvider provider) {
			providers.put(name, provider);
		}

		public FunctionProvider get(String name) {
			return providers.get(name);
		}
	}

	public static class Function {
		public final String args;
		public final List<Command> commands;

		Function(String args, List<Command> commands) {
			this.args = args;
			this.commands = commands;
		}
	}

	private final Registry registry = new Registry();
	private final HashMap<String, ParameterObject> globals = new HashMap<String, ParameterObject>();
	private final HashMap<String, Function> functions = new HashMap<String, Function>();

	public Registry getRegistry() {
		return registry;
	}

	public void addGlobal(String name, ParameterObject value) {
		globals.put(name, value);
	}

	public ParameterObject getGlobal(String name) {
		return globals.get(name);
	}

	public void registerFunction(String modelName, String action, String args, List<Command> commands) {
		functions.put(modelName + "." + action, new Function(args, commands));
	}

	public Function getFunction(String modelName, String action) {
		return functions.get(modelName + "." + action);
	}
}
