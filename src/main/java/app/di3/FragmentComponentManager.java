/*
 * Builds a fragment's component once per manager from the component builder of the fragment's
 * host. generatedComponent guards creation with lock and a volatile field, so every later call
 * returns the same ThemeSourceAdapter. createComponent needs the fragment attached: with no host
 * it throws NullPointerException. Unless the host is a GeneratedComponentOwner, it fails a state
 * check that names the host class. Otherwise it looks up FragmentEntryPoint on the host and wraps
 * the builder's ActivityComponentImpl.
 */
package app.di3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.confirm.ConfirmCallback;
import app.components.GeneratedComponentOwner;
import app.di.component.ActivityComponentImpl;
import app.di.component.ThemeSourceAdapter;
import app.dalrivo.Preconditions;
import app.entry.EntryPointLookup;
import app.strings.StringTable;

/**
 * Lazily builds the generated component for a host fragment.
 */
public final class FragmentComponentManager implements GeneratedComponentOwner<Object> {
    public final Object lock = new Object();
    public final Fragment fragment;
    public volatile ThemeSourceAdapter component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the cached component, creating it on first access.
     */
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Resolves the component from the fragment host's entry point.
     */
    public final ThemeSourceAdapter createComponent() {
        if (fragment.getHost() == null) {
            throw new NullPointerException(StringTable.lookup(19814));
        }
        boolean isGeneratedComponentOwner = (fragment.getHost() instanceof GeneratedComponentOwner);
        Object[] formatArgs = new Object[] { fragment.getHost().getClass() };
        Preconditions.checkState(
            isGeneratedComponentOwner,
            StringTable.lookup(19813),
            formatArgs
        );
        FragmentEntryPoint entryPoint =
            (FragmentEntryPoint) EntryPointLookup.find(FragmentEntryPoint.class, fragment.getHost());
        ConfirmCallback callback = entryPoint.getBuilder();
        // getClass throws NullPointerException if the entry point returned no builder, before its
        // component field is read.
        callback.getClass();
        return new ThemeSourceAdapter((ActivityComponentImpl) callback.component);
    }

    /**
     * Unwraps the nearest activity context from a context chain.
     */
    public static final Context unwrapActivityContext(Context context) {
        Context current = context;
        // Follows getBaseContext links until it reaches an Activity or a context that is not a
        // ContextWrapper. For example, a wrapper over a wrapper over an Activity returns the
        // Activity, while a chain ending in a plain Context returns that Context.
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        return current;
    }

    /**
     * Entry point that exposes the host's component builder.
     */
    public interface FragmentEntryPoint {
        ConfirmCallback getBuilder();
    }
}
