package com.welrovan.theme.engine.effect;

import com.cmcm.gl.view.GLView;
import com.welrovan.theme.engine.ThemeContext;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Stand-in for the 3D engine's effect base, which is not rebuilt here: it holds the effect's
 * context and view, reads no shared map keys, answers no script method and draws nothing itself.
 */
public class ThemeEffectBase {
    protected final ThemeContext context;
    public final GLView view;

    public ThemeEffectBase(ThemeContext context, GLView view) {
        this.context = context;
        this.view = view;
    }

    public static ThemeEffectBase fromMap(Map element, ThemeEffectBase defaultConfig) {
        return defaultConfig;
    }

    public ParameterObject callMethod(String methodName, ParameterObject... params) {
        return null;
    }

    public void reset() {
    }

    public void draw() {
    }
}
