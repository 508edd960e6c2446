package com.cmcm.gl.view;

/**
 * Stand-in for the launcher renderer's GL view, which is not rebuilt here: it draws nothing.
 */
public class GLView {

    public void dispatchDraw() {
    }
}
