/*
 * Wraps a subscriber so that its onNext, onComplete and onError calls never overlap, even when
 * upstream signals arrive from several threads. A thread that finds another one emitting puts its
 * signal in a shared PendingQueue and returns, and the emitting thread drains that queue after its
 * own delivery. The emitting flag and the queue are guarded by this object's lock. The volatile
 * done flag allows a fast unlocked check and stops delivery after a terminal signal. request and
 * cancel pass straight to the upstream subscription.
 */
package app.reactive;

import app.streams.Subscription;

import app.rx.Subscriber;
import app.rx.internal.Errors;
import app.rx.internal.Notifications;
import app.rx.internal.PendingQueue;
import app.rx.plugins.ErrorHooks;
import app.rx.subscriptions.SubscriptionChecks;

import app.strings.StringTable;

public final class SerializedSubscriber<T> implements Subscriber<T>, Subscription {
    public final Subscriber downstream;
    public Subscription upstream;
    public boolean emitting;
    public PendingQueue<Object> queue;
    public volatile boolean done;

    public SerializedSubscriber(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void onNext(T obj) {
        if (done) {
            return;
        }
        // A null item is treated as a protocol error: upstream is cancelled, and an error with a
        // message from the string table goes through onError.
        if (obj == null) {
            upstream.cancel();
            onError(Errors.fromMessage(StringTable.get(18163)));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the item is queued for that thread to drain, and
            // the queue is created on first use.
            if (emitting) {
                PendingQueue<Object> pending = queue;
                if (pending == null) {
                    pending = new PendingQueue<>();
                    queue = pending;
                }
                pending.add(obj);
                return;
            }
            emitting = true;
        }
        downstream.onNext(obj);
        // Deliver whatever was queued by other threads while this one was emitting.
        PendingQueue<Object> drained;
        // Keeps draining until no queue is left; emitting is cleared under the lock only when the
        // queue is null, so a signal queued concurrently is not left behind.
        do {
            synchronized (this) {
                drained = queue;
                if (drained == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
        } while (!drained.drainTo(downstream));
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // While another thread emits, completion is queued as a notification for that thread
            // instead of being delivered here.
            if (emitting) {
                PendingQueue<Object> pending = queue;
                if (pending == null) {
                    pending = new PendingQueue<>();
                    queue = pending;
                }
                pending.add(Notifications.COMPLETE);
                return;
            }
            // Marks the stream terminal and claims emitting, so later signals are neither queued
            // nor delivered.
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Accepts the subscription only if SubscriptionChecks approves it against the current
        // upstream; downstream then receives this wrapper, so its request and cancel calls go
        // through here.
        if (SubscriptionChecks.isValid(upstream, subscription)) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Errors arriving after termination go to the global error hooks instead of being
        // delivered downstream.
        if (done) {
            ErrorHooks.report(th);
            return;
        }
        boolean reportToHooks;
        synchronized (this) {
            if (done) {
                reportToHooks = true;
            } else if (emitting) {
                // done is set at once, so no further signal is accepted while the error waits for
                // the emitting thread.
                done = true;
                PendingQueue<Object> pending = queue;
                if (pending == null) {
                    pending = new PendingQueue<>();
                    queue = pending;
                }
                Object error = new Notifications.ErrorHolder(th);
                Object[] slots = pending.slots;
                slots[0] = error;
                return;
            } else {
                done = true;
                emitting = true;
                reportToHooks = false;
            }
        }
        if (reportToHooks) {
            ErrorHooks.report(th);
        } else {
            downstream.onError(th);
        }
    }
}
