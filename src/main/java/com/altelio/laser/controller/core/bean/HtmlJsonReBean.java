/*
 * Carries a JSON reply, which holds either an error code with a message or a data object,
 * depending on which constructor is used.
 */
package com.altelio.laser.controller.core.bean;

import lombok.Getter;

/**
 * JSON 返回
 */
@Getter
public class HtmlJsonReBean {

	public static final String ERRORCODE = "error";

	private String errorCode;
	private String msg;
	private Object dataObj;

	public HtmlJsonReBean(String errorCode, String msg) {
		this.errorCode = errorCode;
		this.msg = msg;
	}

	public HtmlJsonReBean(Object dataObj) {
		this.dataObj = dataObj;
	}
}
