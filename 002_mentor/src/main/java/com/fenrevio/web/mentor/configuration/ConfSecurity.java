/*
 * Configures Spring Security so that the integration endpoints under /rest/ are open and exempt
 * from CSRF, every other request needs a login through the form, and sessions are tracked in a
 * registry.
 */
package com.fenrevio.web.mentor.configuration;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.core.session.SessionRegistry;
import org.springframework.security.core.session.SessionRegistryImpl;

/**
 * Acesso: tela de login do Spring Security validada pelo ConfAuthtenticationProvider; os
 * servicos de integracao (/rest/**) sao abertos.
 */
@Configuration
@EnableWebSecurity
public class ConfSecurity extends WebSecurityConfigurerAdapter {

    @Bean
    public ConfAuthtenticationProvider confAuthtenticationProvider() {
        return new ConfAuthtenticationProvider();
    }

    @Bean(name = "sessionRegistry")
    public SessionRegistry sessionRegistry() {
        return new SessionRegistryImpl();
    }

    @Override
    protected void configure(AuthenticationManagerBuilder auth) {
        // Inside this configuration class the call returns the container's singleton bean, not a
        // new instance.
        auth.authenticationProvider(confAuthtenticationProvider());
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // After login the user goes to /welcome unless a protected page was requested first;
        // maximumSessions(-1) sets no limit per user but still records each session in the
        // registry, where sessions can be listed.
        http.authorizeRequests().antMatchers("/rest/**").permitAll().anyRequest().authenticated()
                .and().formLogin().defaultSuccessUrl("/welcome").permitAll()
                .and().logout().permitAll()
                .and().csrf().ignoringAntMatchers("/rest/**")
                .and().sessionManagement().maximumSessions(-1).sessionRegistry(sessionRegistry());
    }
}
