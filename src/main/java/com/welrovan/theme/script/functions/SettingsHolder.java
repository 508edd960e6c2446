package com.welrovan.theme.script.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionProvider;

/**
 * Builtin "Settings" provider of theme scripts. No theme names a function of it yet, so every name
 * answers null, as an unknown name does in ThemeCommonUtils.
 */
public class SettingsHolder implements FunctionProvider {
	private static final SettingsHolder INSTANCE = new SettingsHolder();

	/**
	 * The one provider shared by every parser.
	 */
	public static SettingsHolder getInstance() {
		return INSTANCE;
	}

	@Override
	public ParameterObject evaluate(String name, ParameterObject... args) {
		return null;
	}
}
