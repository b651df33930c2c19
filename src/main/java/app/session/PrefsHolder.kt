package app.session;

import app.prefs.PreferenceStore;

/**
 * Static holder for the app preference store.
 */
public final class PrefsHolder
{
    /**
     * Starts null; every reader must run after something assigns it.
     */
    public static PreferenceStore prefs;
}
