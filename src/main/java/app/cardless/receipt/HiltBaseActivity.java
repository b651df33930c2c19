package app.cardless.receipt;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

public abstract class HiltBaseActivity extends BaseActivity implements Tf.b_2
{
    public volatile Rf.a_2 generatedComponent;
    public final Object componentLock = new Object();
    public Rf.f_2 componentContext;
    public boolean injected = false;

    /**
     * Registered in the constructor so the listener exists before onCreate makes the context
     * available.
     */
    public HiltBaseActivity()
    {
        addOnContextAvailableListener(new ContextInjectionListener(this));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // componentContext stays null when the application does not implement Tf.b_2; onDestroy
        // checks for that.
        if (getApplication() instanceof Tf.b_2)
        {
            componentContext = getComponentManager().c();
            // The creation extras are stored only when a() returns true.
            if (componentContext.a()) {
                componentContext.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (componentContext != null) {
            // Drops the reference to the stored extras when the activity is destroyed.
            componentContext.a = null;
        }
    }

    @Override
    public final Object b()
    {
        return getComponentManager().b();
    }

    public final Rf.a_2 getComponentManager()
    {
        // Double-checked locking on the volatile field; at most one Rf.a_2 is ever created.
        if (generatedComponent == null)
        {
            synchronized (componentLock)
            {
                if (generatedComponent == null)
                {
                    generatedComponent = new Rf.a_2(this);
                }
            }
        }
        return generatedComponent;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return Qf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
