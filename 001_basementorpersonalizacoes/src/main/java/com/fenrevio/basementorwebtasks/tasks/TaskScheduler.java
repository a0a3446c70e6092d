/*
 * Holds one Quartz scheduler per JVM, built lazily by getInstance and started as soon as it is
 * created, so jobs scheduled through getScheduler can fire without a separate start call.
 */
package com.fenrevio.basementorwebtasks.tasks;

import java.util.Properties;

import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.simpl.RAMJobStore;
import org.quartz.simpl.SimpleThreadPool;

/**
 * Agendador Quartz unico das tarefas web, em memoria, criado e iniciado no primeiro acesso.
 */
public final class TaskScheduler {

    private static TaskScheduler instance;

    private final Scheduler scheduler;

    private TaskScheduler() throws SchedulerException {
        Properties p = new Properties();
        p.setProperty(StdSchedulerFactory.PROP_SCHED_INSTANCE_NAME, "MentorWebTasks");
        // Daemon scheduler and worker threads do not keep the JVM running at shutdown; the
        // in-memory job store keeps no jobs across restarts.
        p.setProperty(StdSchedulerFactory.PROP_SCHED_MAKE_SCHEDULER_THREAD_DAEMON, "true");
        p.setProperty(StdSchedulerFactory.PROP_JOB_STORE_CLASS, RAMJobStore.class.getName());
        p.setProperty(StdSchedulerFactory.PROP_THREAD_POOL_CLASS, SimpleThreadPool.class.getName());
        // One worker thread, so jobs run one at a time and a long job delays the next.
        p.setProperty("org.quartz.threadPool.threadCount", "1");
        p.setProperty("org.quartz.threadPool.makeThreadsDaemons", "true");
        scheduler = new StdSchedulerFactory(p).getScheduler();
        scheduler.start();
    }

    public static synchronized TaskScheduler getInstance() throws ClassNotFoundException, SchedulerException {
        if (instance == null) {
            // If construction throws, instance stays null and the next call tries again.
            instance = new TaskScheduler();
        }
        return instance;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }
}
