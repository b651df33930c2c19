package app.injection;

/** The main thread, resolved once by the first caller that needs it. */
public final class FailureCallback {
    public static volatile Thread mainThread;

    private FailureCallback() {
    }
}
