/*
 * Holds two compile-time constants: a boolean flag and a configuration identifier string.
 */
package com.telbenex.base.theme;

/**
 * Static configuration values.
 */
public class ThemeBuildConfig {
	public static final boolean FLAG_DISABLED = false;

	public static final String CONFIG_ID = "0024025";

}
