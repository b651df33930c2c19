/*
 * Runs loader work on a shared thread pool, keeping one current task and at most one cancelled
 * task that is still winding down. executeTask submits the current task only while no cancelled
 * task is outstanding. When a cancelled or superseded task finishes, its callback clears
 * cancelledTask and starts the task that was waiting. A result from the current task is published
 * to the registry entry unless the loader was abandoned, and every callback releases the task's
 * latch.
 */
package app.loader;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import signin.SignInLoader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import requests.PendingRequest;

import StringLookup.StringTable;

import manager.LoaderRegistry;

import tasks.TaskCancelledException;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AsyncLoader<D> extends LoaderBase<D> {
    /**
     * The task that owns the next result; a finishing task delivers its data only if it is still
     * this reference.
     */
    public volatile AsyncLoader<D>.LoadTask task;
    /**
     * A cancelled task whose future has not yet reported back; while this is set, executeTask
     * starts nothing.
     */
    public volatile AsyncLoader<D>.LoadTask cancelledTask;
    /**
     * Read from BackgroundTask.threadPool, so every loader instance submits its work to the same
     * pool.
     */
    public final ThreadPoolExecutor executor;

    public AsyncLoader(SignInHubActivity activity) {
        super();
        this.started = false;
        this.abandoned = false;
        this.ready = true;
        this.contentChanged = false;
        activity.getApplicationContext();
        this.executor = BackgroundTask.threadPool;
    }

    public final void awaitCancel() {
        // Requires the concrete loader to be a SignInLoader; any other subclass fails with
        // ClassCastException.
        final SignInLoader loader = (SignInLoader)this;
        final Iterator<PendingRequest> iterator = loader.pendingRequests.iterator();
        // Any queued request makes this throw UnsupportedOperationException before any waiting
        // happens.
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new UnsupportedOperationException();
        }
        // Waits at most five seconds for the permits to become available
        try {
            loader.permits.tryAcquire(0, 5L, TimeUnit.SECONDS);
        }
        catch (InterruptedException ex) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", ex);
            // Restores the interrupt flag so code further up the stack still sees the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    // Starts the pending task unless a cancelled one is still winding down
    public final void executeTask() {
        if (this.cancelledTask != null) {
            return;
        }
        if (this.task != null) {
            this.task.getClass();
            final BackgroundTask task = this.task;
            final ThreadPoolExecutor executor = this.executor;
            // Each task can be submitted only once: PENDING moves to RUNNING, while RUNNING,
            // FINISHED or any other state throws IllegalStateException.
            if (task.status != BackgroundTask.Status.PENDING) {
                switch (task.status) {
                    default: {
                        throw new IllegalStateException(StringTable.lookup(35768));
                    }
                    case RUNNING: {
                        throw new IllegalStateException(StringTable.lookup(35770));
                    }
                    case FINISHED: {
                        throw new IllegalStateException(StringTable.lookup(35769));
                    }
                }
            }
            else {
                task.status = BackgroundTask.Status.RUNNING;
                task.worker.getClass();
                executor.execute(task.future);
            }
        }
    }

    public final class LoadTask extends BackgroundTask<Void, Void, D> implements Runnable {
        /**
         * Counted down once in each callback's finally block, so waiters are released whatever the
         * outcome.
         */
        public final CountDownLatch latch;

        LoadTask() {
            super();
            this.latch = new CountDownLatch(1);
        }

        @Override
        public final void doInBackground() {
            try {
                AsyncLoader.this.awaitCancel();
            }
            catch (TaskCancelledException ex) {
                // A TaskCancelledException is swallowed only after this task has been flagged as
                // cancelled; otherwise it propagates.
                if (!this.cancelled.get()) {
                    throw ex;
                }
            }
        }

        @Override
        public final void onCancelled(D data) {
            try {
                final AsyncLoader<D> loader = AsyncLoader.this;
                // Only the outstanding cancelled task may clear that slot and start the task
                // queued behind it.
                if (loader.cancelledTask == this) {
                    SystemClock.uptimeMillis();
                    loader.cancelledTask = null;
                    loader.executeTask();
                }
            }
            finally {
                this.latch.countDown();
            }
        }

        @Override
        public final void onPostExecute(final D data) {
            try {
                final AsyncLoader<D> loader = AsyncLoader.this;
                // A result from a task that is no longer current is dropped; if that task was the
                // cancelled one, it unblocks the next task, as onCancelled does.
                if (loader.task != this) {
                    if (loader.cancelledTask == this) {
                        SystemClock.uptimeMillis();
                        loader.cancelledTask = null;
                        loader.executeTask();
                    }
                }
                else if (!loader.abandoned) {
                    SystemClock.uptimeMillis();
                    loader.task = null;
                    final LoaderRegistry.Entry liveData = loader.liveData;
                    if (liveData != null) {
                        // On the main looper the value is set directly; other threads go through
                        // postValue.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            liveData.setValue(data);
                        }
                        else {
                            liveData.postValue(data);
                        }
                    }
                }
            }
            finally {
                this.latch.countDown();
            }
        }

        @Override
        public final void run() {
            // Running this task as a Runnable only retries submitting the loader's current task.
            AsyncLoader.this.executeTask();
        }
    }
}
