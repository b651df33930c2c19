/*
 * Runnable wrapper that forwards both run() and toString() to the wrapped runnable, so it runs and
 * prints as the delegate does.
 */
package app.executors;

public final class DelegatingRunnable implements Runnable
{
    public final Runnable delegate;

    public DelegatingRunnable(Runnable runnable)
    {
        this.delegate = runnable;
    }

    @Override
    public final void run()
    {
        this.delegate.run();
    }

    @Override
    public final String toString()
    {
        return this.delegate.toString();
    }
}
