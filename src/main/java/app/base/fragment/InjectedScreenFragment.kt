package app.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.components.GeneratedComponentOwner
import app.di2.ViewModelFactories
import app.di3.FragmentComponentManager
import app.di3.LayoutInflaterContextWrapper
import app.ui3.ReplaceableFragment

/**
 * Base of screens shown in the activity's fragment container whose view models come from the
 * generated component: it holds the component manager, wraps the context the screen inflates
 * with, and hands view models out through the component's factory.
 */
abstract class InjectedScreenFragment : ReplaceableFragment(), GeneratedComponentOwner<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var componentContext: LayoutInflaterContextWrapper? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Null while detached; otherwise the wrapped context, built once from the first attach. */
    override fun getContext(): Context? {
        val base = super.getContext() ?: return null
        return componentContext ?: LayoutInflaterContextWrapper(base, this).also { componentContext = it }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)
}
