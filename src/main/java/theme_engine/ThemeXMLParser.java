/*
 * Turns a theme XML file into a tree of ModelNode objects and registers the scripts declared
 * inside it with the ScriptEngine. parseFile opens the path plus the config suffix, passes it
 * through StreamPreprocessor, and parseDocument then walks the pull-parser events. Tags in the
 * config's model key set create nodes by reflection and push them, and other tags feed the script
 * handlers, which collect Command objects and register them for each Function. A ParseState
 * carries the current and parent model, plus the pending script name, action and args, between
 * handlers. The result is the first child of a synthetic RootModel, detached from it.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ModelNode;
import theme_engine.model.RootModel;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.stream.StreamPreprocessor;

public class ThemeXMLParser extends AbsParserDelegate {

	// There is no safety guard for mismatching model-tags, good parsing is promised
	
	static private String TAG = "ThemeXMLParser";
	
	/**
	 * Gates every Log.d call in this class; the flag is static, so it applies to all instances.
	 */
	private static boolean DEBUG = false;
	
	public ThemeXMLParser(ScriptEngine engine, ParserConfig config) {
		super(engine);
		this.config = config;
	}
	
	/**
	 * The field initializer runs after the super constructor, so config is still null while
	 * AbsParserDelegate registers built-ins and cannot be used from there.
	 */
	private ParserConfig config = null;

    /*
     * 解析 path 加上配置后缀的文件；文件不存在或解析失败时返回 null
     */

	public ModelNode parseFile(String path, ParseListener listener) {
		ModelNode result = null;

		// The suffix goes on the file path only, so "themes/a" with suffix ".xml" opens
		// "themes/a.xml" while the preprocessor receives "themes/a".
		String fullPath = path + this.config.getPathSuffix();
		InputStream inputStream = null;
		File file = new File(fullPath);
		// A missing file returns null without calling any listener method; any exception raised
		// while parsing is printed and also leaves the result null.
		if (file.exists()) {
			try {
				inputStream = new FileInputStream(file);
				inputStream = StreamPreprocessor.preprocess(inputStream, path);
				
				result = parseDocument(inputStream, listener);

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (inputStream != null) try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	private ModelNode parseDocument(InputStream inputStream, ParseListener listener) 
			throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException {

		XmlPullParser pullParser = Xml.newPullParser();
		pullParser.setInput(inputStream, "UTF-8");
		int eventType = pullParser.getEventType();
		// The state starts with no current model; the START_DOCUMENT event then installs a
		// RootModel as the container for the top-level model.
		ParseState state = new ParseState(this, null);
		
		// One command list is shared across the whole document; each Function start clears it and
		// each Function end registers a copy.
		List<Command> commands = new ArrayList<Command>();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					startDocument(state, listener);
					break;
				case XmlPullParser.START_TAG:
					// Membership in the model key set is checked first, so a tag listed there
					// never reaches the script handlers, whatever its name.
					if (config.getModelKeySet().contains(pullParser.getName())) {
						handleModelStart(pullParser, state, listener);
					} else {
						handleStartTag(pullParser, state, commands);
					}
					break;
				case XmlPullParser.END_TAG:
					if (config.getModelKeySet().contains(pullParser.getName())) {
						handleModelEnd(listener, state);
					} else {
						// Every non-model end tag comes here, and registerFunction ignores all but
						// Function.
						registerFunction(pullParser, state, commands);
					}
					break;
			}
			eventType = pullParser.next();
		}
		
		return buildResult(state, listener);
	}

	private ModelNode buildResult(ParseState state, ParseListener listener) {
		/*
		 * Get top-level model node
		 */
		@SuppressWarnings("unchecked")
		List<ModelNode> children = state.currentModel.getChildren();
		// A document with no model tags leaves the root without children, so get(0) throws
		// IndexOutOfBoundsException, which parseFile catches and turns into a null result.
		ModelNode result = children.get(0); // Get top-level model node
		
		// Detaching from the synthetic RootModel makes the returned node the tree's root.
		result.setParent(null);	// Set it as root
		
		if (listener != null) listener.onFinish();
		
		return result;
	}
	
	private ModelNode startDocument(ParseState state, ParseListener listener) {
		
        RootModel root = new RootModel();
        // At document start currentModel is still null, so parentModel becomes null here.
        state.parentModel = state.currentModel;
        state.currentModel = root;

		if (listener != null) listener.onStart();
		return root;
	}

    /*
     *
     * 调用engine.addGlobal来进行ParameterObject对象的构造
     */

	private void handleStartTag(XmlPullParser parser, ParseState state, List<Command> commands)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {

		/*
		 * 下面的if语句，为建立函数-函数命令系统的主要过程，
		 * 如果tag是command，则通过反射创建对应的Command并加入列表，
		 * 如果tag是<Script>,则以当前model的name作为之后注册函数的名字，
		 * 如果tag是<GlobalVar>,则为该tag建立一个ParameterObject对象，参数为type，value，传给engine.addGlobal
		 * 如果tag是<Function>,则获得其action和args属性，供之后调用
		 */
		if (commandTags.contains(parser.getName())) {
			
			// retrieve command-specific node type name
			String nodeType = lookupCommandClass(parser.getName());

			// The tag name is mapped to a nested class of CommandParser, whose static
			// create(XmlPullParser, int) builds the command from the current tag's attributes.
			Class<?> commandClass = Class.forName(
					"theme_engine.script.CommandParser." + nodeType);
			Method createMethod = commandClass.getMethod("create",
					new Class<?>[] { XmlPullParser.class,
							int.class });
			// commands.size() is the index the new command will occupy, so the third command
			// inside a Function receives 2.
			Command command = (Command) createMethod.invoke(null, new Object[] {
					parser, commands.size() });			
			commands.add(command);
			
		} else if (ModelTypeNames.SCRIPT.equals(parser.getName())) {
			
			/*
			 * 以当前model的name作为之后注册函数的名字
			 */
			
			state.modelName = state.currentModel.getName();
			// Functions are registered under the name of the last Script's model, so a Function
			// read before any Script is registered under a null name.
			if (DEBUG) Log.d(TAG, "set model name:"+state.modelName);
		} else if (ModelTypeNames.GLOBAL_VAR.equals(parser.getName())) {
			String key = parser.getAttributeValue(null, ModelTypeNames.NAME);
			ParameterObject obj = 
					new ParameterObject(
							parser.getAttributeValue(null, ModelTypeNames.TYPE),
							parser.getAttributeValue(null, ModelTypeNames.VALUE));
			
			if (DEBUG) Log.d(TAG, "engine add global (name:"
					+key+" ,type:"+parser.getAttributeValue(null, ModelTypeNames.TYPE)
					+" ,value:"+parser.getAttributeValue(null, ModelTypeNames.VALUE)
					+")");
			
			// The global is built from the raw type and value attribute strings; conversion is
			// left to ParameterObject.
			engine.addGlobal(key, obj);
			
		} else if (ModelTypeNames.FUNCTION.equals(parser.getName())) {
			
			// Clearing keeps the commands of an earlier Function out of this one, and functions
			// already registered are unaffected because they hold copies.
			commands.clear(); // Expect sequence of commands
			
			state.action = parser.getAttributeValue(null, ModelTypeNames.ACTION);
			state.args = parser.getAttributeValue(null, ModelTypeNames.ARGS);
		}
	}

	private void registerFunction(XmlPullParser parser, ParseState state, List<Command> commands) {
		if (ModelTypeNames.FUNCTION.equals(parser.getName())) {
			
			/*
			 * 匹配Function的结束tag，将收集到的command复制一份注册到engine中
			 */
			
			List<Command> copied = new ArrayList<Command>();
			// The copy is required because the shared list is cleared at the next Function start.
			copied.addAll(commands);

			if (DEBUG) Log.d(TAG, "engine register (name:"+state.modelName+" ,action:"+state.action+" ,command count:"+copied.size()+")");
			
			engine.registerFunction(state.modelName, state.action, state.args, copied);
		}
	}
	
	private String lookupCommandClass(String command) {
		return (String) commandClasses.get(command);
	}

	private void handleModelStart(XmlPullParser parser, ParseState state, ParseListener listener) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		/*
		 * MODEL tag START
		 */
		
		Class<?> modelClass = Class.forName(config.getEntityFullClassnamePrefix() + parser.getName());
		// The model class name is the configured prefix plus the tag name, and its static create
		// receives the parser and the enclosing model as parent.
		Method createMethod = modelClass.getMethod("create", new Class<?>[] { XmlPullParser.class, ModelNode.class });
		ModelNode model = (ModelNode) createMethod.invoke(null, new Object[] {parser, state.currentModel});

		if (listener != null) listener.onModelStart(model);

		// STACK PUSH
		state.parentModel = state.currentModel;
		// Pushes the new model, so tags that follow until its end tag attach to it.
		state.currentModel = model;
	}

	private void handleModelEnd(ParseListener listener, ParseState state) {

		/*
		 * MODEL tag END
		 */
		
		ModelNode model = state.currentModel;
		if (listener != null) listener.onModelEnd(model);

		// STACK POP
		state.currentModel = state.parentModel;
		// ParseState keeps only two levels, so after popping, the new parent is taken from the
		// restored model's getParent().
		state.parentModel = state.currentModel.getParent();

	}

}
