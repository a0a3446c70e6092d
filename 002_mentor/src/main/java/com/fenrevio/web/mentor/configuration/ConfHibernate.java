/*
 * Builds the persistence stack by hand: a DBCP2 pooled data source, a Hibernate session factory
 * over the @Entity classes in the model package, and a transaction manager bound to that factory.
 * Settings are merged from ProjectProperties and the Spring Environment. The static URL and
 * interceptor fields are read only while the beans are created. They must therefore be set before
 * the context starts, and later changes do not reach the beans already built.
 */
package com.fenrevio.web.mentor.configuration;

import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorspringcontext.ProjectProperties;
import com.fenrevio.basementortools.tools.reflections.ToolReflections;

import java.beans.PropertyVetoException;
import java.util.Properties;

import javax.persistence.Entity;
import javax.sql.DataSource;

import org.apache.commons.dbcp2.BasicDataSource;
import org.hibernate.Interceptor;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.env.Environment;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@EnableTransactionManagement
public class ConfHibernate {

    @Autowired
    private Environment environment;

    /**
     * When non-null, this overrides both jdbc.url sources in dataSource().
     */
    private static String urlConexao;

    /**
     * Passed to the session factory in sessionFactory(); null means no entity interceptor is set.
     */
    private static Interceptor interceptor;

    @Primary
    @Bean(name = "sessionFactory")
    public LocalSessionFactoryBean sessionFactory() throws PropertyVetoException, ExceptionReflection {
        LocalSessionFactoryBean sessionFactory = new LocalSessionFactoryBean();
        // Inside a @Configuration class this call is proxied, so it returns the same singleton
        // dataSource bean rather than a second pool.
        sessionFactory.setDataSource(dataSource());
        sessionFactory.setAnnotatedClasses(getAllClasses());
        sessionFactory.setHibernateProperties(getHibernateProps());
        sessionFactory.setEntityInterceptor(interceptor);
        return sessionFactory;
    }

    private Class<?>[] getAllClasses() throws ExceptionReflection {
        // Only classes under this package that carry @Entity are mapped; an entity anywhere else
        // stays unknown to Hibernate.
        Class<?>[] ret = ToolReflections.getClasses("com.fenrevio.basementor.model.vo", Entity.class);
        System.out.println("\n\n\n Classes carregadas : " + ret.length);
        return ret;
    }

    private Properties getHibernateProps() {
        Properties properties = ProjectProperties.getProperties();
        // getRequiredProperty throws IllegalStateException when the key is absent, which aborts
        // startup.
        properties.put("hibernate.dialect", environment.getRequiredProperty("hibernate.dialect"));
        if (properties.containsKey("hibernate.show_sql")) {
            // The file stores text, so "true" is turned into Boolean.TRUE here; format_sql
            // defaults to false when missing.
            properties.put("hibernate.show_sql", Boolean.valueOf(properties.getProperty("hibernate.show_sql")));
        }
        if (!properties.containsKey("hibernate.format_sql")) {
            properties.put("hibernate.format_sql", Boolean.FALSE);
        }
        // These fixed values overwrite whatever the properties file holds for the same keys.
        properties.put("hibernate.enable_lazy_load_no_trans", "true");
        properties.put("hibernate.hbm2ddl.auto", "");
        properties.put("hibernate.id.new_generator_mappings", "false");
        properties.put("hibernate.event.merge.entity_copy_observer", "allow");
        properties.put("hibernate.ejb.use_class_enhancer", "true");
        return properties;
    }

    @Primary
    @Bean(name = "dataSource")
    public DataSource dataSource() throws PropertyVetoException {
        String url;
        Properties properties = ProjectProperties.getProperties();

        // Precedence runs from the static override, to a non-blank jdbc.url in ProjectProperties,
        // to the required Environment value. For example, a ProjectProperties value of "  " falls
        // through to the Environment.
        if (getUrlConexao() != null) {
            url = getUrlConexao();
        } else if (properties.containsKey("jdbc.url") && properties.getProperty("jdbc.url") != null && properties.getProperty("jdbc.url").trim().length() > 0) {
            url = properties.getProperty("jdbc.url");
        } else {
            url = environment.getRequiredProperty("jdbc.url");
        }

        BasicDataSource ds = new BasicDataSource();
        // The driver, user and password always come from the Environment, whichever URL source was
        // chosen.
        ds.setDriverClassName(environment.getRequiredProperty("jdbc.driverClassName"));
        ds.setUsername(environment.getRequiredProperty("jdbc.user"));
        ds.setPassword(environment.getRequiredProperty("jdbc.password"));
        ds.setUrl(url);
        // The pool tries to keep at least two idle connections open.
        ds.setMinIdle(2);

        return ds;

    }

    /**
     * The LocalSessionFactoryBean is a FactoryBean, so the qualifier injects the SessionFactory it
     * produces.
     */
    @Primary
    @Bean(name = "transactionManager")
    @Autowired
    public HibernateTransactionManager transactionManager(@Qualifier("sessionFactory") SessionFactory s) {
        HibernateTransactionManager txManager = new HibernateTransactionManager();
        txManager.setSessionFactory(s);
        return txManager;
    }

    /**
     * @return the urlConexao
     */
    public static String getUrlConexao() {
        return urlConexao;
    }

    /**
     * @param aUrlConexao the urlConexao to set
     */
    public static void setUrlConexao(String aUrlConexao) {
        urlConexao = aUrlConexao;
    }

    /**
     * @return the interceptor
     */
    public static Interceptor getInterceptor() {
        return interceptor;
    }

    /**
     * @param aInterceptor the interceptor to set
     */
    public static void setInterceptor(Interceptor aInterceptor) {
        interceptor = aInterceptor;
    }
}
