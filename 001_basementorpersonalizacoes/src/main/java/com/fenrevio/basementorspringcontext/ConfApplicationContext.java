package com.fenrevio.basementorspringcontext;

import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Acesso estatico ao contexto do Spring. Como BeanFactoryPostProcessor e criado antes dos
 * demais beans, entao o contexto ja esta disponivel quando eles (ex.: os conversores) o pedem.
 */
@Component
public class ConfApplicationContext implements ApplicationContextAware, BeanFactoryPostProcessor {

    /**
     * Static, so if more than one context creates this bean, the last one set wins.
     */
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    /**
     * Left empty; implementing the interface is what makes Spring create this bean before ordinary
     * beans.
     */
    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
    }

    /**
     * Throws NullPointerException if called before Spring has set the context.
     */
    public static Object getBean(String name) {
        return context.getBean(name);
    }

    public static <T> T getBean(Class<T> clazz) {
        return context.getBean(clazz);
    }
}
