package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A named set of functions that scripts call; an unknown name answers null.
 */
public interface FunctionProvider {
	ParameterObject evaluate(String name, ParameterObject... args);
}
