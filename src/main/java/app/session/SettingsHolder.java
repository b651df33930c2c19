package app.session;

import storage.PreferenceStore;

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
