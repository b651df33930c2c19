package app.callbacks3;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

public abstract class SignUpBaseActivity extends BaseActivity implements Tf.b_2 {
    public volatile Rf.a_2 componentManager;
    public final Object lock;
    public boolean injected;

    public Rf.f_2 creationExtrasHolder;

    public SignUpBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so injection runs when the context becomes available,
        // before onCreate finishes.
        this.addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    public final Rf.a_2 getComponentManager() {
        // Double-checked locking; the volatile field makes the single instance visible to all
        // threads.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new Rf.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application implements Tf.b_2.
        if (getApplication() instanceof Tf.b_2) {
            Rf.a_2 manager = getComponentManager();
            this.creationExtrasHolder = manager.c();
            // Extras are stored only when the holder reports a().
            if (creationExtrasHolder.a()) {
                creationExtrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Rf.f_2 holder = creationExtrasHolder;
        if (holder != null) {
            // Dropped on destroy so the holder keeps no extras from this activity.
            holder.a = null;
        }
    }
}
