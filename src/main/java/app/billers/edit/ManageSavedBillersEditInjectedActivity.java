package app.billers.edit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

public abstract class ManageSavedBillersEditInjectedActivity extends BaseActivity implements Tf.b_2 {
    public volatile Rf.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public Rf.f_2 savedStateHolder;

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    public ManageSavedBillersEditInjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new SavedBillersEditContextListener(this));
    }

    // Creates the component manager once, under the lock.
    public final Rf.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads from both creating a manager;
                // volatile makes the stored manager visible to every thread.
                if (this.componentManager == null) {
                    this.componentManager = new Rf.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean z = getApplication() instanceof Tf.b_2;
        super.onCreate(bundle);
        if (z) {
            // The holder is set only when the application implements Tf.b_2; otherwise it stays
            // null, which onDestroy tolerates.
            this.savedStateHolder = getComponentManager().c();
            if (this.savedStateHolder.a()) {
                this.savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the stored creation extras so they are not held past destruction; the holder is
        // null when onCreate skipped this setup.
        Rf.f_2 creationExtrasHolder = this.savedStateHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.a = null;
        }
    }
}
