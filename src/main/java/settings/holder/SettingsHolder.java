/*
 * Holds one UnlockRepository, fixed at construction, in the field settings.
 */
package settings.holder;

import app.coroutine3.UnlockRepository;

public final class SettingsHolder {

    public final UnlockRepository settings;

    public SettingsHolder(UnlockRepository aSettings) {
        settings = aSettings;
    }
}
