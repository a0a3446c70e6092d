package com.fenrevio.basementorservice.service;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * Todo metodo de servico roda numa transacao (a anotacao e herdada pelas subclasses).
 */
@Transactional
public class ServiceGenericImpl implements ServiceGeneric {

    /**
     * getClass() names the logger after the concrete subclass, not this base class.
     */
    private final Logger logger = Logger.getLogger(getClass());

    public Logger getLogger() {
        return logger;
    }

    public void doLogError(Exception e) {
        logger.error(e.getClass(), e);
    }
}
