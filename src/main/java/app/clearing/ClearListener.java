package app.clearing;

/** Told when the scope it is registered with is cleared. */
public interface ClearListener {
    void onClear();
}
