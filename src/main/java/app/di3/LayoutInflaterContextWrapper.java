/*
 * Wraps a context for a fragment and answers one system service name, taken from StringTable, with
 * a LayoutInflater cloned into this wrapper, so views inflated through it get the wrapper as their
 * context. The context-based constructor starts with no base inflater and fetches one from the
 * base context on first request. The inflater-based constructor seeds baseInflater with the
 * inflater it is given. Both register an ON_DESTROY observer on the fragment's lifecycle.
 */
package app.di3;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringTable;

/**
 * ContextWrapper that serves a LayoutInflater cloned into this context for the
 * service name looked up from the string table, and drops the inflaters when the
 * fragment is destroyed.
 */
public final class LayoutInflaterContextWrapper extends ContextWrapper {
    public LayoutInflater clonedInflater;
    public LayoutInflater baseInflater;

    public LayoutInflaterContextWrapper(Context base, Fragment fragment) {
        super(base);
        // getClass throws NullPointerException for a null base context before any observer is
        // registered.
        base.getClass();
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LayoutInflaterContextWrapper wrapper = LayoutInflaterContextWrapper.this;
                    wrapper.baseInflater = null;
                    wrapper.clonedInflater = null;
                }
            }
        };
        this.baseInflater = null;
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }

    public LayoutInflaterContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
        inflater.getClass();
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LayoutInflaterContextWrapper wrapper = LayoutInflaterContextWrapper.this;
                    wrapper.baseInflater = null;
                    wrapper.clonedInflater = null;
                }
            }
        };
        this.baseInflater = inflater;
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }

    @Override
    public final Object getSystemService(String name) {
        String layoutInflaterService = StringTable.lookup(20075);
        // Every other service name is passed straight to the base context.
        if (!layoutInflaterService.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The clone is made once and cached until ON_DESTROY clears both fields. A request after
        // destroy fetches a fresh base inflater from the base context, even in a wrapper that was
        // built from an inflater, and clones it again.
        if (clonedInflater == null) {
            if (baseInflater == null) {
                baseInflater =
                    (LayoutInflater) getBaseContext().getSystemService(layoutInflaterService);
            }
            clonedInflater = baseInflater.cloneInContext(this);
        }
        return clonedInflater;
    }
}
