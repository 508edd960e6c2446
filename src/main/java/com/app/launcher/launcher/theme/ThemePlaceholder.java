/*
 * An empty class with no fields or methods, so its instances carry no state.
 */
package com.app.launcher.launcher.theme;

public class ThemePlaceholder {
}
