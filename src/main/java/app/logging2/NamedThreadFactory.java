package app.logging2;

import java.util.concurrent.ThreadFactory;

/**
 * A simple {@link ThreadFactory} that assigns a fixed name to all its threads.
 * <p>
 * Created threads are daemon threads with minimum priority.
 */
public final class NamedThreadFactory implements ThreadFactory {

    /**
     * Constructs a new {@code NamedThreadFactory} that names each thread with the specified name.
     *
     * @param threadName the name to assign to all created threads
     */
    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread result = new Thread(r);
        // Every thread gets the same name, so names do not tell threads apart.
        result.setName(threadName);
        result.setPriority(Thread.MIN_PRIORITY);
        // Daemon threads do not keep the JVM alive, so queued work may never run at exit.
        result.setDaemon(true);
        return result;
    }

    /**
     * The name to assign to each created thread.
     */
    public final String threadName;
}
