package paybills

import androidx.lifecycle.ViewModelProvider
import app.components.GeneratedComponentOwner
import app.di2.ViewModelFactories
import app.di3.ActivityComponentManager
import com.garvanix.android.common.base.BaseActivity

/**
 * Base of the biller search screen: the activity's component, built on first use, and the view-model factory
 * that reads from it.
 */
abstract class BillsBaseActivity : BaseActivity(), GeneratedComponentOwner<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)
}
