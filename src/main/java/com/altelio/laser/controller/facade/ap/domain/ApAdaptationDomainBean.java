/*
 * Holds an adaptation's id, code, name and tenant code, with Lombok generating accessors, equals
 * and toString.
 */
package com.altelio.laser.controller.facade.ap.domain;

import lombok.Data;

/**
 * 适配器
 */
@Data
public class ApAdaptationDomainBean {

	private Integer adaptationId;
	private String adaptationCode;
	private String adaptationName;
	private String tenantCode;
}
