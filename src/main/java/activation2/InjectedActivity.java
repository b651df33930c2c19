package activation2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;

/**
 * Activity base that creates its component holder lazily and keeps view-model creation extras
 * while alive.
 */
public abstract class InjectedActivity extends InactivityActivity implements Tf.b_2 {

    public volatile Rf.a_2 componentHolder;

    public final Object componentLock = new Object();

    public Rf.f_2 extrasHolder;

    public boolean injected = false;

    public InjectedActivity() {
        super();
        // Registering in the constructor lets injection happen as soon as a context exists, ahead
        // of onCreate.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    public final Rf.a_2 getComponentHolder() {
        // Double-checked locking on a volatile field. Exactly one holder is created and seen fully
        // built.
        if (this.componentHolder == null) {
            synchronized (componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new Rf.a_2(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final Object b() {
        return getComponentHolder().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application implementing Tf.b_2 gets extras stored. Otherwise extrasHolder stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof Tf.b_2) {
            extrasHolder = getComponentHolder().c();
            if (extrasHolder.a()) {
                // Default creation extras are stored only when extrasHolder.a() returns true.
                extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Rf.f_2 holder = extrasHolder;
        if (holder != null) {
            // Dropping the stored extras on destroy stops the holder keeping them past this
            // activity.
            holder.a = null;
        }
    }

}
