package app.callbacks5

import androidx.lifecycle.ViewModelProvider
import app.components.GeneratedComponentOwner
import app.di2.ViewModelFactories
import app.di3.FragmentComponentManager
import app.ui3.ReplaceableFragment

/**
 * Base of the screens built on it: its component comes from the host activity's, and its view
 * models from the component's factory.
 */
abstract class ConfirmCallback : ReplaceableFragment(), GeneratedComponentOwner<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)
}
