/*
 * Drives the adaptation endpoints through MockMvc posts with query-string parameters and checks
 * one JSON path per call. The calls form a single ordered sequence in which ids and states depend
 * on the steps before them.
 */
package com.altelio.laser.controller.apadtation.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 适配器控制类测试
 */
@SpringBootTest
@AutoConfigureMockMvc
class AdtationConTest {

	@Autowired
	private MockMvc mockMvc;

	private void expect(String job, String params, String path, Object value) throws Exception {
		this.mockMvc.perform(post("/web/ap/adtation/" + job + ".json?" + params)).andExpect(jsonPath(path).value(value));
	}

	@Test
	void sixJobs() throws Exception {
		// Ids 1 and 2 rely on the repository counter starting fresh in this context.
		expect("saveAdtation", "adaptationName=sms", "$.dataObj", 1);
		expect("saveAdtation", "adaptationName=mail", "$.dataObj", 2);
		expect("updateAdtation", "adaptationId=1&adaptationName=fax", "$.errorCode", null);
		expect("getAdtation", "adaptationId=1", "$.adaptationName", "fax");
		String page = "adaptationName=a&page=2&rows=1";
		// The filter "a" matches both fax and mail, and page 2 of size 1 holds mail, the second
		// one saved.
		expect("queryAdtationPage", page, "$.total", 2);
		expect("queryAdtationPage", page, "$.list[*].adaptationName", "mail");
		expect("updateAdtationState", "adaptationId=1&dataState=1&oldDataState=0", "$.errorCode", null);
		// This call fails because the state is now 1, not the expected 0.
		expect("updateAdtationState", "adaptationId=1&dataState=2&oldDataState=0", "$.errorCode", "error");
		expect("deleteAdtation", "adaptationId=1", "$.errorCode", null);
		expect("deleteAdtation", "adaptationId=1", "$.errorCode", "error");
		// An empty adaptationId is expected to give an error reply whose msg reads null.
		expect("deleteAdtation", "adaptationId=", "$.msg", "null");
	}
}
