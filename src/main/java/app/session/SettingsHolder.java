package app.session;

import app.prefs.PreferenceStore;

/**
 * Simple holder for the app settings instance.
 */
public final class SettingsHolder
{
    /**
     * Global settings instance.
     */
    public static PreferenceStore settings;
}
