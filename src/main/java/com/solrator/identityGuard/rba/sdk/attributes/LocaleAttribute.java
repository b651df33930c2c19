package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import account.requests.ParamUtils;

import StringLookup.StringTable;

import java.util.Locale;

/**
 * Retrieves the current locale in use on the mobile device.
 * @see java.util.Locale
 */
public class LocaleAttribute extends DeviceAttribute {    

    private String locale;

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(4393);
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws IdentityGuardMobileException {

        if (locale == null) {
            locale = Locale.getDefault().getLanguage();

            // Append country if it exists
            String country = Locale.getDefault().getCountry();
            if (country != null && !country.equals("")) {
                locale = ParamUtils.appendAll(new StringBuilder(), locale, "_", country);
            }
        }

        return locale;
    }
}
