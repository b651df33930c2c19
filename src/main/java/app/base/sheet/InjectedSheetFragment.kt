package app.base.sheet

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.components.GeneratedComponentOwner
import app.di2.ViewModelFactories
import app.di3.FragmentComponentManager
import app.di3.LayoutInflaterContextWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of bottom sheets whose view models come from the generated component: it holds the
 * component manager, wraps the context it hands out, and hands view models out through
 * the component's factory.
 */
abstract class InjectedSheetFragment : BottomSheetDialogFragment(), GeneratedComponentOwner<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var componentContext: LayoutInflaterContextWrapper? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Null while detached; otherwise the wrapped context, built once from the first attach. */
    override fun getContext(): Context? {
        val base = super.getContext() ?: return null
        return componentContext ?: LayoutInflaterContextWrapper(base, this).also { componentContext = it }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)
}
