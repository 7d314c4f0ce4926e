/*
 * Boots the Spring application context, which scans this package and its subpackages for
 * components and controllers.
 */
package com.altelio.laser.controller;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类
 */
@SpringBootApplication
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
