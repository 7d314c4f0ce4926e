/*
 * Adds a data state, starting at 0, to the adaptation fields that the repository stores and
 * returns.
 */
package com.altelio.laser.controller.facade.ap.domain;

import lombok.Getter;
import lombok.Setter;

/**
 * 适配器返回
 */
@Getter
@Setter
public class ApAdaptationReDomainBean extends ApAdaptationDomainBean {

	private Integer dataState = 0;
}
