package theme_engine.model;

import java.util.HashMap;
import java.util.Set;

import theme_engine.ModelTypeNames;

/**
 * Command tables of a parser: each command tag maps to the simple name of its class in
 * theme_engine.script.CommandParser. GlobalVar, Function and Script are not commands.
 */
public abstract class DelegateBase {

	private static final String[] COMMAND_TAGS = {
			ModelTypeNames.VAR, ModelTypeNames.EXPERIMENT_VAR, ModelTypeNames.COMMAND,
			ModelTypeNames.FLAG, ModelTypeNames.RETURN, ModelTypeNames.IF, ModelTypeNames.ELSEIF,
			ModelTypeNames.ELSE, ModelTypeNames.ENDIF, ModelTypeNames.METHOD,
			ModelTypeNames.CALL_FUNC, ModelTypeNames.CALL_METHOD,
			ModelTypeNames.EXPERIMENT_CALL_METHOD };

	protected final HashMap<String, String> commandClasses = new HashMap<String, String>();
	protected final Set<String> commandTags = commandClasses.keySet();

	protected DelegateBase() {
		for (String tag : COMMAND_TAGS) {
			commandClasses.put(tag, "Command");
		}
	}
}
