package com.app.launcher.launcher.theme;

/**
 * Base of every theme item; name is the key the item is filed under.
 */
public class ThemeItem {
    public String name;
}
