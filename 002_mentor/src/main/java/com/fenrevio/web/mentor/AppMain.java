/*
 * Starts the web application either as a standalone Spring Boot process or as a WAR deployed into
 * a servlet container. Component scanning spans this package and several sibling packages that
 * hold services, context helpers, web services, customisations and client web services.
 * Auto-configuration is switched off for JNDI JMS connection factories, data sources, Hibernate
 * JPA, JPA repositories, the DataSource transaction manager and MVC error pages. The data source,
 * session factory and transaction manager therefore come from ConfHibernate instead.
 */
package com.fenrevio.web.mentor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.data.jpa.JpaRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.jms.JndiConnectionFactoryAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.autoconfigure.web.ErrorMvcAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;

/**
 * Each listed package is scanned for components and configuration, so a bean in a package left off
 * this list is never registered.
 */
@SpringBootApplication(
	scanBasePackages = {
		//!Servicos - Repository - Utilitarios - Beans
		"com.fenrevio.basementorservice",
		"com.fenrevio.basementorspringcontext",
		
		//Web project
		"com.fenrevio.web.mentor",

		//Web services
		"com.fenrevio.basementorwebservices",
		
		//Personalizacoes
		"com.fenrevio.basementorpersonalizacoes",
		
		//Client Web Services 
		"com.fenrevio.basementorclientwebservices.components"
		}
	
)
@EnableAutoConfiguration(exclude = { 
										JndiConnectionFactoryAutoConfiguration.class
										, DataSourceAutoConfiguration.class
										,HibernateJpaAutoConfiguration.class
										,JpaRepositoriesAutoConfiguration.class
										,DataSourceTransactionManagerAutoConfiguration.class
										, ErrorMvcAutoConfiguration.class
									})
public class AppMain extends SpringBootServletInitializer{
	
	// Standalone entry point: the application runs its own embedded container.
	public static void main(String[] args) {
		SpringApplication.run(AppMain.class, args);
	}

	
	// Used instead of main when an external servlet container deploys the WAR; registering AppMain
	// as the source applies the same scan and exclusion annotations.
	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
	    return application.sources(AppMain.class);
	}
}
