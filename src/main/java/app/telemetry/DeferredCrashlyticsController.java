/*
 * Stands in for the real session controller until the provider supplies one. The constructor
 * registers a SessionReadyListener, whose callback stores the real controller in delegate; until
 * then getSession returns NO_OP_SESSION and isEnabled and hasSession return false. recordEvent
 * never reads delegate: it logs at VERBOSE and hands a RecordEventTask to the provider, and that
 * task calls the real recordEvent.
 */
package app.telemetry;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import app.forms.InputHelper;

import app.inject.y_2;

import app.telemetry.h_2;

import app.model2.b0_2;

import StringLookup.StringTable;

/**
 * A {@link CrashlyticsSessionController} implementation that defers calls until the
 * Crashlytics component is available.
 */
public final class DeferredCrashlyticsController implements CrashlyticsSessionController {

    /**
     * Empty session handed out by getSession while delegate is null; the single shared instance
     * serves every such call.
     */
    public static final class NoOpSession implements h_2 {}

    public static final NoOpSession NO_OP_SESSION = new NoOpSession();

    /** Holds a non-null reference when Crashlytics is ready for use. */
    public final AtomicReference<CrashlyticsSessionController> delegate =
            new AtomicReference<>(null);
    public final M6.a_2<CrashlyticsSessionController> provider;

    /**
     * The constructor casts the provider to y_2 to register the listener, so a provider of any
     * other type throws ClassCastException here.
     */
    public DeferredCrashlyticsController(M6.a_2<CrashlyticsSessionController> provider) {
        this.provider = provider;
        ((y_2) provider).a(new SessionReadyListener(this));
    }

    @Override
    public final h_2 getSession(String sessionId) {
        // Each query reads delegate once into a local, so the null check and the forwarded call
        // always use the same controller.
        final CrashlyticsSessionController controller = delegate.get();
        return controller != null ? controller.getSession(sessionId) : NO_OP_SESSION;
    }

    @Override
    public final boolean isEnabled() {
        final CrashlyticsSessionController controller = delegate.get();
        return controller != null && controller.isEnabled();
    }

    @Override
    public final boolean hasSession(String sessionId) {
        final CrashlyticsSessionController controller = delegate.get();
        return controller != null && controller.hasSession(sessionId);
    }

    @Override
    public final void recordEvent(String sessionId, long eventTime, b0_2 event) {
        final String message = InputHelper.concatStrings(StringTable.getString(21678), sessionId);
        final String tag = StringTable.getString(21679);
        if (Log.isLoggable(tag, 2)) {
            Log.v(tag, message, null);
        }
        ((y_2) provider).a(new RecordEventTask(sessionId, eventTime, event));
    }
}
