package app.transfer2

import androidx.lifecycle.ViewModelProvider
import app.components.GeneratedComponentOwner
import app.di2.ViewModelFactories
import app.di3.ActivityComponentManager
import com.garvanix.android.common.base.BaseActivity

/**
 * Base of the pay-by-QR (business) form: the activity's component, built on first use, and the view-model factory
 * that reads from it.
 */
abstract class BasePayViaQrActivity : BaseActivity(), GeneratedComponentOwner<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)
}
