/*
 * Creates the TaskScheduler singleton once Spring has built this component. Class-loading and
 * Quartz scheduler failures are logged and printed but not rethrown, so application startup goes
 * on without a running scheduler.
 */
package com.fenrevio.web.mentor.tasks.starter;

import com.fenrevio.basementorwebtasks.tasks.TaskScheduler;

import javax.annotation.PostConstruct;

import org.apache.log4j.Logger;
import org.quartz.SchedulerException;
import org.springframework.stereotype.Component;

@Component
public class TaskStartWebTasks {

    private Logger logger = Logger.getLogger(getClass());

    @PostConstruct
    public void init() {
        try {
            TaskScheduler.getInstance();
        }
        catch (ClassNotFoundException e) {
            logger.error(e.getClass(), e);
            e.printStackTrace();
        }
        catch (SchedulerException e) {
            logger.error(e.getClass(), e);
            e.printStackTrace();
        }
    }
}
