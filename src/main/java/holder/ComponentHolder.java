/*
 * Holds one ApiRepository, given at construction and never replaced.
 */
package holder;

import app.remote4.ApiRepository;

public final class ComponentHolder {

    public final ApiRepository component;

    public ComponentHolder(ApiRepository apiRepository) {
        this.component = apiRepository;
    }
}
