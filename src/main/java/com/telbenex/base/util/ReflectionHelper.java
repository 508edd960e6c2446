package com.telbenex.base.util;

import java.lang.reflect.Method;

public class ReflectionHelper {

	/**
	 * Calls the public method of target with this name, parameter types and return type, and
	 * returns its result. Returns null when no such method exists or the call fails.
	 */
	public static Object invokeMethod(String methodName, Object target,
			Class<?> returnType, Class<?>[] paramTypes, Object[] args) {
		try {
			Method method = target.getClass().getMethod(methodName, paramTypes);
			if (method.getReturnType() != returnType) {
				return null;
			}
			return method.invoke(target, args);
		} catch (Exception e) {
			return null;
		}
	}
}
