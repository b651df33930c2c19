package dispatchers

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The main looper's dispatcher, as the view models that run on a HandlerDispatcher take it. */
object DispatcherProvider {
    val handler: HandlerDispatcher by lazy { Handler(Looper.getMainLooper()).asCoroutineDispatcher() }
}
