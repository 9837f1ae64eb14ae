/*
 * Starts the Spring Boot application with JMS listener processing enabled, which activates the
 * @JmsListener methods in AMQReceiver.
 */
package com.telbedor.adito.dresoamq;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.jms.annotation.EnableJms;

@SpringBootApplication
@EnableJms
public class DresoAmqApplication {

	public static void main(String[] args) {
		SpringApplication.run(DresoAmqApplication.class, args);
	}
}
