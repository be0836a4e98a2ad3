/*
 * Groups a WorkManager greedy scheduler, a runnable scheduler and an initially empty HashMap from
 * string keys to runnables, all fixed at construction; nothing shown here schedules or removes
 * work.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the greedy scheduler and the runnable scheduler, plus named runnables.
 */
public class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final GreedyScheduler greedyScheduler;
    public final RunnableScheduler scheduler;
    public final Map<String, Runnable> runnables;

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, RunnableScheduler workScheduler) {
        this.greedyScheduler = greedyScheduler;
        this.scheduler = workScheduler;
        this.runnables = new HashMap<>();
    }
}
