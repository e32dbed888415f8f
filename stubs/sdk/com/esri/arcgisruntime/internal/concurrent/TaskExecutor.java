/* Stand-in for the map SDK's task executor (the SDK itself can't be had here): a pool of worker threads. */
package com.esri.arcgisruntime.internal.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {

  private static final TaskExecutor INSTANCE = new TaskExecutor();

  private final ExecutorService mExecutor = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "TaskExecutor");
    thread.setDaemon(true);
    return thread;
  });

  private TaskExecutor() {
  }

  public static TaskExecutor getInstance() {
    return INSTANCE;
  }

  public void execute(TaskFuture<?> task) {
    mExecutor.execute(task);
  }
}
