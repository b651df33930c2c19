package app.ui.agreements

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.components.GeneratedComponentOwner
import app.di2.ViewModelFactories
import app.di3.ActivityComponentManager
import app.di3.CreationExtrasHolder
import com.garvanix.android.common.base.BaseActivity
import statement.ActivityInjector

/**
 * Base of the waiver result screen: builds its component manager lazily, injects once when the
 * context becomes available, and hands view models out through the component's factory.
 */
abstract class WaiverActivity : BaseActivity(), GeneratedComponentOwner<Any> {
    /** Set by the injector so injection runs once. */
    @JvmField var injected = false
    val componentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }
    private var extrasHolder: CreationExtrasHolder? = null

    init {
        // Kind 1 of the injector is the waiver screen's injection.
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)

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
}
