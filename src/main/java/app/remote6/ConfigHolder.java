/*
 * The constructor accepts an ApiServiceHolder but keeps nothing from it.
 */
package app.remote6;

import app.di.ApiServiceHolder;

public final class ConfigHolder {

    public ConfigHolder(ApiServiceHolder apiServiceHolder) {
    }
}
