/*
 * Keeps one repository reference, set in the constructor and exposed as a final field.
 */
package settings;

import bralefen.BraleFenRepository;

/**
 * Holds a single BraleFenRepository reference
 */
public final class SettingsHolder {
    public final BraleFenRepository source;

    public SettingsHolder(BraleFenRepository repository) {
        this.source = repository;
    }
}
