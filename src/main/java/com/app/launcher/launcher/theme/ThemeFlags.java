/*
 * A single global flag that any code can change; it starts off.
 */
package com.app.launcher.launcher.theme;

public class ThemeFlags {
    public static boolean enabled = false;
}
