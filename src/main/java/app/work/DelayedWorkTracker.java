package app.work;

import logging.LogTags;
import scheduling.WorkScheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the task pool and scheduler, plus named runnables.
 */
public class DelayedWorkTracker {
    public static final String TAG = LogTags.tag("DelayedWorkTracker");
    public final TaskPool pool;
    public final WorkScheduler scheduler;
    public final Map<String, Runnable> runnables;

    public DelayedWorkTracker(TaskPool taskPool, WorkScheduler workScheduler) {
        this.pool = taskPool;
        this.scheduler = workScheduler;
        // The map starts empty and is keyed by string.
        this.runnables = new HashMap<>();
    }
}
