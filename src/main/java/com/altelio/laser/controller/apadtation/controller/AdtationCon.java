/*
 * Spring MVC controller whose JSON endpoints create, read, update, delete, page through and change
 * the state of adaptation records, handing each request to AdaptationServiceRepository. Save,
 * update and paged queries take the tenant code from the request. The id-based endpoints take the
 * id as a string, reject blank values, then parse it with Integer.valueOf. Rejected input is
 * logged under the CODE prefix.
 */
package com.altelio.laser.controller.apadtation.controller;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.core.util.HtmlUtil;
import com.altelio.laser.controller.facade.ap.domain.ApAdaptationDomainBean;
import com.altelio.laser.controller.facade.ap.domain.ApAdaptationReDomainBean;
import com.altelio.laser.controller.facade.ap.repository.AdaptationServiceRepository;
import com.altelio.laser.controller.springmvc.SpringmvcController;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 适配器控制类
 */
@Controller
@RequestMapping(value = "/web/ap/adtation", name = "适配器")
public class AdtationCon extends SpringmvcController {

	/**
	 * Log prefix; each handler appends its own name, giving for example
	 * "ap.adtation.con.saveAdtation".
	 */
	private static String CODE = "ap.adtation.con";

	@Autowired
	private AdaptationServiceRepository adaptationServiceRepository;

	/**
	 * Context name "adtation" supplied to the SpringmvcController base class.
	 */
	@Override
	protected String getContext() {
		return "adtation";
	}

	/**
	 * 保存适配器
	 * 
	 * @param httpRequest
	 * @param apadtationDomainBean
	 * @return
	 */
	@RequestMapping(value = "saveAdtation.json", name = "增加适配器")
	@ResponseBody
	public HtmlJsonReBean saveAdtation(HttpServletRequest httpRequest, ApAdaptationDomainBean apadtationDomainBean) {
		// Checked before the tenant code is set, because calling the setter on a null bean would
		// throw NullPointerException.
		if (null == apadtationDomainBean) {
			this.logger.error(CODE + ".saveAdtation", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// The tenant is set from the request, not from the submitted form fields, so the record is
		// saved under the caller's tenant.
		apadtationDomainBean.setTenantCode(this.getTenantCode(httpRequest));
		return this.adaptationServiceRepository.saveAdaptation(apadtationDomainBean);
	}

	/**
	 * 获取适配器信息
	 * 
	 * @param adaptationId
	 * @return
	 */
	@RequestMapping(value = "getAdtation.json", name = "获取适配器信息")
	@ResponseBody
	public ApAdaptationReDomainBean getAdtation(String adaptationId) {
		// Unlike the other id-based handlers, a blank id returns null rather than an error bean. A
		// non-blank but non-numeric id still reaches Integer.valueOf and throws
		// NumberFormatException. For example, "12a" fails, and so does " 7" with a leading space.
		if (StringUtils.isBlank(adaptationId)) {
			this.logger.error(CODE + ".getAdtation", "param is null");
			return null;
		}
		return this.adaptationServiceRepository.getAdaptation(Integer.valueOf(adaptationId));
	}

	/**
	 * 更新适配器
	 * 
	 * @param httpRequest
	 * @param apadtationDomainBean
	 * @return
	 */
	@RequestMapping(value = "updateAdtation.json", name = "更新适配器")
	@ResponseBody
	public HtmlJsonReBean updateAdtation(HttpServletRequest httpRequest, ApAdaptationDomainBean apadtationDomainBean) {
		if (null == apadtationDomainBean) {
			this.logger.error(CODE + ".updateAdtation", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Stamped for the same reason as in saveAdtation, so an update carries the caller's
		// tenant.
		apadtationDomainBean.setTenantCode(this.getTenantCode(httpRequest));
		return this.adaptationServiceRepository.updateAdaptation(apadtationDomainBean);
	}

	/**
	 * 删除适配器
	 * 
	 * @param adaptationId
	 * @return
	 */
	@RequestMapping(value = "deleteAdtation.json", name = "删除适配器")
	@ResponseBody
	public HtmlJsonReBean deleteAdtation(String adaptationId) {
		// Only blank ids are rejected here; numeric validity is left to Integer.valueOf below.
		if (StringUtils.isBlank(adaptationId)) {
			this.logger.error(CODE + ".deleteAdtation", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		return this.adaptationServiceRepository.deleteAdaptation(Integer.valueOf(adaptationId));
	}

	/**
	 * 查询适配器分页列表
	 * 
	 * @param httpRequest
	 * @return
	 */
	@RequestMapping(value = "queryAdtationPage.json", name = "查询适配器分页列表")
	@ResponseBody
	public SupQueryResult<ApAdaptationReDomainBean> queryAdtationPage(HttpServletRequest httpRequest) {
		// Request parameters are turned into a plain map. If tranMap yields null, the flags are
		// skipped and null goes to the repository.
		Map<String, Object> param = HtmlUtil.tranMap(httpRequest.getParameterMap());
		if (null != param) {
			// Asks the repository for ordered, fuzzy matching restricted to the caller's tenant.
			param.put("order", true);
			param.put("fuzzy", true);
			param.put("tenantCode", this.getTenantCode(httpRequest));
		}
		return this.adaptationServiceRepository.queryAdaptationPage(param);
	}

	/**
	 * 更新适配器状态
	 * 
	 * @param adaptationId
	 * @param dataState
	 * @param oldDataState
	 * @return
	 */
	@RequestMapping(value = "updateAdtationState.json", name = "更新适配器状态")
	@ResponseBody
	public HtmlJsonReBean updateAdtationState(String adaptationId, Integer dataState, Integer oldDataState) {
		// dataState and oldDataState are passed on unchecked and are null when absent from the
		// request.
		if (StringUtils.isBlank(adaptationId)) {
			this.logger.error(CODE + ".updateAdtationState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		return this.adaptationServiceRepository.updateAdaptationState(Integer.valueOf(adaptationId), dataState, oldDataState);
	}
}
