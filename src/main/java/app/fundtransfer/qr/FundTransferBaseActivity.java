/*
 * Base activity for the QR fund-transfer screen. It lazily creates one ActivityComponentManager
 * and exposes that manager's generated component. The constructor registers a
 * FundTransferInjector, which runs once the context is available. onCreate then fills the
 * manager's CreationExtrasHolder with default view-model creation extras if it is empty, and
 * onDestroy clears those extras.
 */
package app.fundtransfer.qr;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

public abstract class FundTransferBaseActivity extends BaseActivity implements GeneratedComponentOwner {

    /**
     * FundTransferInjector sets this to true on its first run, so any later context callback skips
     * the injection block.
     */
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public CreationExtrasHolder savedStateHolder;


    public FundTransferBaseActivity() {
        super();
        // Registered before onCreate runs, so the injector fires when the context is dispatched at
        // the start of onCreate.
        addOnContextAvailableListener(new FundTransferInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this,
                 super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof GeneratedComponentOwner) {
            // Reached only when the Application owns a generated component; otherwise
            // savedStateHolder stays null and onDestroy leaves it alone.
            savedStateHolder = getComponentManager().getCreationExtrasHolder();
            if (savedStateHolder.isExtrasEmpty()) {
                savedStateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = savedStateHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    /**
     * Double-checked locking on componentLock creates exactly one manager per activity, and the
     * volatile field keeps the unlocked read consistent across threads.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
