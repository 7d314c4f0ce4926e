/*
 * Keeps adaptations in an in-memory map under ids drawn from a counter, and offers save, get,
 * update, delete, filtered paging and a compare-and-set state change. Writes edit the stored
 * objects in place and reply with an HtmlJsonReBean holding either the id or an error.
 */
package com.altelio.laser.controller.facade.ap.repository;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.ap.domain.ApAdaptationDomainBean;
import com.altelio.laser.controller.facade.ap.domain.ApAdaptationReDomainBean;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Repository;

/**
 * 替身：内存中的适配器服务
 */
@Repository
public class AdaptationServiceRepository {

	/**
	 * The order of insertion here sets the order of query results.
	 */
	private Map<Integer, ApAdaptationReDomainBean> adaptations = new LinkedHashMap<>();

	private int adaptationId;

	public HtmlJsonReBean saveAdaptation(ApAdaptationDomainBean apAdaptationDomainBean) {
		ApAdaptationReDomainBean adaptation = new ApAdaptationReDomainBean();
		BeanUtils.copyProperties(apAdaptationDomainBean, adaptation);
		// Ids start at 1 and rise by one per save. They are never reused, and they replace any id
		// copied from the input.
		adaptation.setAdaptationId(++this.adaptationId);
		this.adaptations.put(this.adaptationId, adaptation);
		return new HtmlJsonReBean(this.adaptationId);
	}

	public ApAdaptationReDomainBean getAdaptation(Integer adaptationId) {
		return this.adaptations.get(adaptationId);
	}

	public HtmlJsonReBean updateAdaptation(ApAdaptationDomainBean apAdaptationDomainBean) {
		ApAdaptationReDomainBean adaptation = this.adaptations.get(apAdaptationDomainBean.getAdaptationId());
		if (null == adaptation) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "not found");
		}
		// Nulls are copied too, so fields the caller leaves out are cleared, while dataState keeps
		// its value because the source type has no such property.
		BeanUtils.copyProperties(apAdaptationDomainBean, adaptation);
		return new HtmlJsonReBean(adaptation.getAdaptationId());
	}

	public HtmlJsonReBean deleteAdaptation(Integer adaptationId) {
		if (null == this.adaptations.remove(adaptationId)) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "not found");
		}
		return new HtmlJsonReBean(adaptationId);
	}

	public SupQueryResult<ApAdaptationReDomainBean> queryAdaptationPage(Map<String, Object> param) {
		List<ApAdaptationReDomainBean> list = this.adaptations.values().stream().filter(adaptation -> {
			// Parameter keys that match no property, such as page or rows, are ignored. For the
			// rest, the property's text must contain the parameter's text, with null counting as
			// empty.
			Map<?, ?> values = new ObjectMapper().convertValue(adaptation, Map.class);
			return param.keySet().stream().allMatch(key -> !values.containsKey(key)
					|| Objects.toString(values.get(key), "").contains(Objects.toString(param.get(key), "")));
		}).collect(Collectors.toList());
		int rows = Integer.parseInt(param.getOrDefault("rows", "10").toString());
		SupQueryResult<ApAdaptationReDomainBean> supQueryResult = new SupQueryResult<>();
		supQueryResult.setTotal(list.size());
		// Page 2 with rows 1 skips one match and returns the next one, while total still counts
		// every match.
		supQueryResult.setList(list.stream().skip((Integer.parseInt(param.getOrDefault("page", "1").toString()) - 1L) * rows)
				.limit(rows).collect(Collectors.toList()));
		return supQueryResult;
	}

	public HtmlJsonReBean updateAdaptationState(Integer adaptationId, Integer dataState, Integer oldDataState) {
		ApAdaptationReDomainBean adaptation = this.adaptations.get(adaptationId);
		// The call also fails when the current state differs from oldDataState, so a change away
		// from 0 succeeds only once.
		if (null == adaptation || !Objects.equals(oldDataState, adaptation.getDataState())) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "not found");
		}
		adaptation.setDataState(dataState);
		return new HtmlJsonReBean(adaptationId);
	}
}
