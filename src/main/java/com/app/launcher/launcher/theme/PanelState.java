/*
 * Empty public class in the theme package with no members.
 */
package com.app.launcher.launcher.theme;

public class PanelState {
}
