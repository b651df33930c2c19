package com.solrator.identityGuard.rba.sdk.attributes;

import android.provider.Settings;

import com.solrator.identityGuard.rba.sdk.exception.SettingNotFoundException;

import StringLookup.StringTable;

/**
 * Retrieves the Allow Unknown Sources Android preference from the secure settings.
 */
public class AllowUnknownSourcesAttribute extends DeviceAttribute {

    private Boolean allowUnknownSources;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return StringTable.get(22249);
    }

    /**
     * Retrieve the Allow Unknown Sources Android preference
     * @return TRUE if the setting is 1, FALSE otherwise.
     * @throws SettingNotFoundException if the setting does not exist.
     */
    @Override
    public Object getValue() throws SettingNotFoundException {

        if (allowUnknownSources == null) {
            // Read the value directly from the Secure settings.
            Integer unknownSourceSetting = null;
            try {
                unknownSourceSetting = Settings.Secure.getInt(m_context.getContentResolver(), "install_non_market_apps");
            } catch (Settings.SettingNotFoundException e) {
               throw new SettingNotFoundException();
            }

            allowUnknownSources = unknownSourceSetting.intValue() == 1 ? Boolean.TRUE : Boolean.FALSE;
        }

        return allowUnknownSources;
    }
}
