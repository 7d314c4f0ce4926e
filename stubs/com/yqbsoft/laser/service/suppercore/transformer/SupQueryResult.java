package com.yqbsoft.laser.service.suppercore.transformer;

import java.util.List;

import lombok.Data;

/**
 * 替身：平台的 SupQueryResult
 */
@Data
public class SupQueryResult<T> {

	private long total;
	private List<T> list;
}
