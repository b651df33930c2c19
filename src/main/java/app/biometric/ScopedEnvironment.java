/*
 * Plays two separate roles with the same four fields. Built with four providers, it is a factory
 * whose get() assembles a LoadingViewModel. Built from a parent scope, it is a chain of
 * name-to-value scopes driven by a D_2 evaluator. The scope methods walk parent links upward from
 * the current scope, so inner names hide outer ones. Each method casts the fields to the types
 * that one constructor stores, so scope methods called on a factory instance, or get() called on a
 * scope, fail.
 */
package app.biometric;

import app.provider.Provider2;
import app.loading.LoadingInteractor;
import app.ixsafen.di.IxsafenComponent;

import com.google.android.gms.internal.measurement.D_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.r_2;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.WaitingScreenTracker;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import javax.inject.Provider;

import java.util.HashMap;
import java.util.Iterator;

public final class ScopedEnvironment implements Provider2 {
    /**
     * In scope mode, visitor holds the evaluator, variables and constants are this scope's
     * HashMaps, and parent is the enclosing scope, or null at the outermost scope. In factory
     * mode, the fields hold the providers given to the first constructor.
     */
    public final Object visitor;
    public final Object variables;
    public final Object constants;
    public final Object parent;

    /**
     * Factory mode: the argument order differs from the field names, with parent taking the
     * LoadingInteractor provider and visitor taking the remote config provider.
     */
    public ScopedEnvironment(Provider provider, IxsafenComponent.RemoteConfigProvider remoteConfigProvider, IxsafenComponent.SchedulersProvider2 schedulersProvider, IxsafenComponent.WaitingScreenTrackerProvider waitingScreenTrackerProvider) {
        this.parent = provider;
        this.visitor = remoteConfigProvider;
        this.variables = schedulersProvider;
        this.constants = waitingScreenTrackerProvider;
    }

    /**
     * Scope mode starts with empty maps; a null parent marks the outermost scope and ends every
     * upward walk.
     */
    public ScopedEnvironment(ScopedEnvironment scopedEnvironment, D_2 evaluator) {
        this.variables = new HashMap();
        this.constants = new HashMap();
        this.parent = scopedEnvironment;
        this.visitor = evaluator;
    }

    /**
     * Child scopes share the evaluator but start empty. Names defined in the child are lost with
     * it, while assignments to outer names still reach the ancestor that owns them.
     */
    public ScopedEnvironment createChildScope() {
        return new ScopedEnvironment(this, (D_2) this.visitor);
    }

    /**
     * Evaluates the block's entries in the order of the indices from its t() iterator and returns
     * the last result. An empty block returns r_2.t. A k_2 result stops the loop at once and is
     * returned unchanged.
     */
    public r_2 execute(g_2 block) {
        r_2 result = r_2.t;
        Iterator<Integer> iterator = block.t();
        while (iterator.hasNext()) {
            result = ((D_2) this.visitor).a(this, block.f(iterator.next().intValue()));
            if (result instanceof k_2) {
                break;
            }
        }
        return result;
    }

    public r_2 evaluate(r_2 node) {
        return ((D_2) this.visitor).a(this, node);
    }

    /**
     * Returns the value from the nearest scope whose map has the name, so a child's entry hides
     * the same name further out. If no scope in the chain has it, throws IllegalArgumentException
     * with a message built from the name.
     */
    public r_2 resolve(String str) {
        ScopedEnvironment scopedEnvironment = this;
        do {
            if (((HashMap) scopedEnvironment.variables).containsKey(str)) {
                return (r_2) ((HashMap) scopedEnvironment.variables).get(str);
            }
            scopedEnvironment = (ScopedEnvironment) scopedEnvironment.parent;
        } while (scopedEnvironment != null);
        throw new IllegalArgumentException(androidx.camera.core.impl.k_2.a(str, hhk.g_2.a(17009)));
    }

    /**
     * Writes only into this scope, never a parent, so it can shadow an outer name. A name in this
     * scope's constants map is left untouched without any error, and a null value deletes the
     * entry instead of storing null.
     */
    public void defineVariable(String str, r_2 value) {
        if (((HashMap) this.constants).containsKey(str)) {
            return;
        }
        if (value == null) {
            ((HashMap) this.variables).remove(str);
        } else {
            ((HashMap) this.variables).put(str, value);
        }
    }

    /**
     * Same upward walk as resolve, reporting whether any scope in the chain holds the name.
     */
    public boolean isDefined(String str) {
        ScopedEnvironment scopedEnvironment = this;
        do {
            if (((HashMap) scopedEnvironment.variables).containsKey(str)) {
                return true;
            }
            scopedEnvironment = (ScopedEnvironment) scopedEnvironment.parent;
        } while (scopedEnvironment != null);
        return false;
    }

    /**
     * Chooses the target scope before writing, climbing while the current scope lacks the name and
     * some ancestor has it. Example with child, parent and root where only root holds x: child
     * lacks x and parent.isDefined finds it, so move to parent; parent lacks x and root has it, so
     * move to root and write there. If no scope holds x, the loop breaks at once and x is created
     * in the current scope.
     */
    public void assignVariable(String str, r_2 value) {
        ScopedEnvironment scopedEnvironment;
        for (scopedEnvironment = this; !((HashMap) scopedEnvironment.variables).containsKey(str); scopedEnvironment = (ScopedEnvironment) scopedEnvironment.parent) {
            ScopedEnvironment scopedEnvironment2 = (ScopedEnvironment) scopedEnvironment.parent;
            if (scopedEnvironment2 == null || !scopedEnvironment2.isDefined(str)) {
                break;
            }
        }
        // Only the chosen scope's constants are checked; a constant with the same name in another
        // scope does not block the write.
        if (((HashMap) scopedEnvironment.constants).containsKey(str)) {
            return;
        }
        if (value == null) {
            ((HashMap) scopedEnvironment.variables).remove(str);
        } else {
            ((HashMap) scopedEnvironment.variables).put(str, value);
        }
    }

    @Override
    public Object get() {
        // Builds a new LoadingViewModel on every call, fetching one instance from each stored
        // provider. Valid only on an instance made with the four-provider constructor.
        return new LoadingViewModel(
                (LoadingInteractor) ((Provider) this.parent).get(),
                (IxsafenRemoteConfig) ((IxsafenComponent.RemoteConfigProvider) this.visitor).get(),
                (SchedulersProvider) ((IxsafenComponent.SchedulersProvider2) this.variables).get(),
                (WaitingScreenTracker) ((IxsafenComponent.WaitingScreenTrackerProvider) this.constants).get()
        );
    }
}
