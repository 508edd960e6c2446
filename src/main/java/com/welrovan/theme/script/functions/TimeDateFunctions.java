package com.welrovan.theme.script.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionProvider;

/**
 * Builtin "TimeDate" provider of theme scripts. No theme names a function of it yet, so every name
 * answers null, as an unknown name does in ThemeCommonUtils.
 */
public class TimeDateFunctions implements FunctionProvider {
	@Override
	public ParameterObject evaluate(String name, ParameterObject... args) {
		return null;
	}
}
