package app.di.component;

import app.di2.ViewModelFactories;

/**
 * Supplies the component holder created by the wrapped activity component.
 */
public final class ThemeSourceAdapter extends ObveTraRequest {
    public final ActivityComponentImpl source;

    public ThemeSourceAdapter(ActivityComponentImpl source) {
        // Each call delegates to the source; this adapter stores no holder of its own.
        this.source = source;
    }

    @Override
    public final ViewModelFactories.ComponentHolder provide() {
        return source.createSettings();
    }
}
