package com.yqbsoft.laser.service.tool.util;

/**
 * 替身：平台的 StringUtils
 */
public class StringUtils {

	public static boolean isBlank(String str) {
		return null == str || str.trim().isEmpty();
	}
}
