/*
 * Flattens servlet request parameters into a map that keeps only the first value of each parameter
 * name.
 */
package com.altelio.laser.controller.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 参数工具
 */
public class HtmlUtil {

	public static Map<String, Object> tranMap(Map<String, String[]> parameterMap) {
		Map<String, Object> param = new HashMap<>();
		parameterMap.forEach((key, values) -> param.put(key, values[0]));
		return param;
	}
}
