/*
 * Its constructor accepts a settings holder; the class stores no fields and has no methods.
 */
package app.remote.api;

import settings.SettingsHolder;

public final class ConfigHolder {
   public ConfigHolder(SettingsHolder settings) {
   }
}
