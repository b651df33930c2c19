package app.di.component

import android.app.Application
import app.components.GeneratedComponentOwner
import app.di3.SingletonComponentProvider
import com.garvanix.android.PNBApplication

/**
 * Base of the Application: owns the application component and has it inject the application
 * once, before the application's own onCreate runs.
 */
abstract class InjectingApplication : Application(), GeneratedComponentOwner<Any> {
    private var injected = false
    private val componentManager = SingletonComponentProvider(ComponentFactory(this))

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponent).injectApplication(this as PNBApplication)
        }
        super.onCreate()
    }
}
