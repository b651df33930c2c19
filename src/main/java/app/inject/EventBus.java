/*
 * Records listeners together with the executor each one is registered with, grouped under a
 * notification class, and also holds a default executor and a queue for pending events. subscribe
 * is synchronized on the bus: it creates the group map on first use and stores the listener's
 * executor. publish hands the event to subscribe with the default executor.
 */
package app.inject;

import app.event.EventPublisher;
import app.event.EventSubscriber;
import app.event.Listener;
import app.message.Message;
import app.notification.Notification;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class EventBus implements EventPublisher, EventSubscriber {
    /**
     * The outer HashMap is touched only inside the synchronized subscribe. Each inner map keys a
     * listener to its executor, so subscribing the same listener again replaces its executor.
     */
    public final java.util.HashMap<
            Class<? extends Notification>,
            ConcurrentHashMap<Listener, Executor>> subscribers = new HashMap<>();
    public final Executor defaultExecutor;
    public ArrayDeque<Notification> pendingEvents = new ArrayDeque<>();

    public EventBus(Executor executor) {
        defaultExecutor = executor;
    }

    @Override
    public void publish(Message event) {
        subscribe(defaultExecutor, event);
    }

    @Override
    public synchronized void subscribe(Executor executor, Listener eventSubscriber) {
        // A null executor is rejected before any map is changed.
        java.util.Objects.requireNonNull(executor);
        if (!subscribers.containsKey(Notification.class)) {
            subscribers.put(Notification.class, new ConcurrentHashMap<>());
        }
        subscribers.get(Notification.class).put(eventSubscriber, executor);
    }
}
