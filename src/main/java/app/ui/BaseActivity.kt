package app.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.LoadingDialogs
import app.components.GeneratedComponentOwner
import app.di2.ViewModelFactories
import app.di3.ActivityComponentManager
import app.di3.CreationExtrasHolder

/**
 * Base of screens whose view models and members come from the generated component: it holds the
 * screen's component manager, hands view models out through the component's factory, and shows the
 * shared loading dialog.
 */
abstract class BaseActivity : com.garvanix.android.common.base.BaseActivity(), GeneratedComponentOwner<Any> {

    /** Built once, on first use. */
    val componentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }
    private var extrasHolder: CreationExtrasHolder? = null

    /** Set once the context-available listener has injected this screen (app.payments.InjectionContextListener). */
    @JvmField var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Creation extras are kept only while the application owns a generated component. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentOwner<*>) {
            val holder = componentManager.extrasHolder
            if (holder.isExtrasEmpty) holder.extras = defaultViewModelCreationExtras
            extrasHolder = holder
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        extrasHolder?.extras = null
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)

    /** Shows the loading dialog, replacing one that is already showing. */
    fun showLoading() = LoadingDialogs.showDialog(this)

    /** Dismisses the loading dialog, if one is showing. */
    fun hideLoading() = LoadingDialogs.showDialog(null)
}
