package agreement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

public abstract class InjectedUITFAgreement1Activity extends BaseActivity implements Tf.b_2 {
    public Rf.f_2 extrasHolder;
    public volatile Rf.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public InjectedUITFAgreement1Activity() {
        // Registered in the constructor so the listener is in place before onCreate makes the
        // context available.
        addOnContextAvailableListener(new UITFAgreement1ContextListener(this));
    }

    public final Rf.a_2 activityComponentManager() {
        // Double-checked locking on a volatile field: only one manager is ever created.
        if (this.componentManager == null) {
           Object lock;
            lock = this.componentLock;
            
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new Rf.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object b() {
        return activityComponentManager().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creation extras are captured only when the application implements Tf.b_2; otherwise
        // extrasHolder stays null.
        if (getApplication() instanceof Tf.b_2) {
            Rf.f_2 activityComponentManager = activityComponentManager().c();
            this.extrasHolder = activityComponentManager;
            if (activityComponentManager.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Rf.f_2 creationExtrasHolder = this.extrasHolder;
        if (creationExtrasHolder != null) {
            // Releases the stored extras on destroy so the holder no longer references them.
            creationExtrasHolder.a = null;
        }
    }
}
