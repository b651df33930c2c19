package app.remote6;

import app.api.ApiServiceHolder;

/**
 * Stores nothing; the ApiServiceHolder passed in is not kept.
 */
public final class ConfigHolder {

    public ConfigHolder(ApiServiceHolder apiServiceHolder) {
    }
}
