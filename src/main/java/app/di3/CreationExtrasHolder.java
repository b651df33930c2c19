package app.di3;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Mutable holder for the current CreationExtras.
 */
public final class CreationExtrasHolder {
    public CreationExtras extras;

    /**
     * Empty means null; an extras object with no entries still counts as set.
     */
    public final boolean isExtrasEmpty() {
        return extras == null;
    }
}
