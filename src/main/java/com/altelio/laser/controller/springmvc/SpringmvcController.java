/*
 * Serves as the base for controllers: it reads the tenantCode request parameter and logs errors
 * under a logger named by each subclass's getContext.
 */
package com.altelio.laser.controller.springmvc;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.LoggerFactory;

/**
 * 控制类基类
 */
public abstract class SpringmvcController {

	protected Logger logger = new Logger();

	protected abstract String getContext();

	protected String getTenantCode(HttpServletRequest httpRequest) {
		return httpRequest.getParameter("tenantCode");
	}

	protected class Logger {

		public void error(String code, String msg) {
			LoggerFactory.getLogger(getContext()).error(code + " " + msg);
		}
	}
}
