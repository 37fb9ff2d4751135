/*
 * Wraps one process-wide ThreadPoolExecutor that getInstance builds lazily, and forwards execute,
 * submit, remove and shutdown calls to it. Pool sizes come from the processor count, and overflow
 * is rejected rather than run on the caller's thread. Every getInstance caller shares this pool,
 * so shutdown stops it for all of them.
 */
package app.util;

import android.support.annotation.NonNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * description: 线程池管理
 */
public class ThreadPoolManager {
    public final ThreadPoolExecutor executor;
    public static volatile ThreadPoolManager instance = null;

    public ThreadPoolManager() {
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
        TimeUnit unit = TimeUnit.SECONDS;
        int core = Runtime.getRuntime().availableProcessors();
        // Core size is clamped to 2..4: 8 processors give min(7,4)=4, and 1 processor gives
        // min(0,4)=0, which is raised to 2; the max pool is then 17 or 3.
        int corePoolSize = Math.max(2, Math.min(core - 1, 4));
        int maxPoolSize = core * 2 + 1;
        long keepAliveTime = 300;
        ThreadFactory threadFactory = new ThreadFactory() {
            public final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(@NonNull Runnable r) {
                return new Thread(r, "ThreadPoolManager #" + counter.getAndIncrement());
            }
        };
        // Threads beyond the core count start only once the 128-slot queue is full; when the queue
        // and every max thread are busy, AbortPolicy throws RejectedExecutionException from
        // execute or submit.
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory, new ThreadPoolExecutor.AbortPolicy());
        // Core threads also exit after 300 idle seconds, so an idle pool keeps no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolManager getInstance() {
        // Double-checked locking: volatile on instance makes the fully built pool visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }

    public void remove(Runnable command) {
        executor.remove(command);
    }

    public void shutdown() {
        executor.shutdown();
    }

    public boolean isShutdown() {
        return executor.isShutdown();
    }

    public boolean isTerminated() {
        return executor.isTerminated();
    }

    public Future<?> submit(Runnable command) {
        return executor.submit(command);
    }

    public <T> Future<T> submit(Callable<T> command) {
        return executor.submit(command);
    }

    public <T> Future<T> submit(Runnable command, T result) {
        return executor.submit(command, result);
    }
}
