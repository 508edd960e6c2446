/*
 * Gives parser delegates a script engine whose registry already holds a fixed set of built-in
 * function providers under script-visible names such as "Math", "Calculate" and "Settings". The
 * constructor stores the engine and registers them at once, so subclasses find the registry filled
 * before their own constructor body runs.
 */
package theme_engine;

import com.welrovan.theme.script.functions.CalculateFunctions;
import com.welrovan.theme.script.functions.ProductFunctions;
import com.welrovan.theme.script.functions.SettingsHolder;
import com.welrovan.theme.script.functions.TimeDateFunctions;
import com.welrovan.theme.script.functions.SensorConverter;
import com.welrovan.theme.script.MathFunctions;

import theme_engine.model.DelegateBase;
import theme_engine.script.ScriptEngine;

public abstract class AbsParserDelegate extends DelegateBase {
	
	private static String TAG = "AbsParserDelegate";

	protected ScriptEngine engine;
	
	protected AbsParserDelegate(ScriptEngine engine) {
		this.engine = engine;
		registerBuiltins();
	}
	
	/**
	 * Settings is registered as the shared SettingsHolder.getInstance() object, while every other
	 * provider is a new object for each delegate.
	 */
	private void registerBuiltins() {
		engine.getRegistry().register("Math", new MathFunctions());
		engine.getRegistry().register("Calculate", new CalculateFunctions());
		engine.getRegistry().register("ThemeCommonUtils", new ThemeCommonUtils());
        engine.getRegistry().register("SensorConverter", new SensorConverter());
		engine.getRegistry().register("Product", new ProductFunctions());
		engine.getRegistry().register("TimeDate", new TimeDateFunctions());
		engine.getRegistry().register("Settings", SettingsHolder.getInstance());
	}


}
