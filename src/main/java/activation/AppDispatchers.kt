package activation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The dispatchers the app's coroutines run on. */
object AppDispatchers {
    @JvmField val MAIN: MainCoroutineDispatcher = Dispatchers.Main
    @JvmField val main: MainCoroutineDispatcher = Dispatchers.Main
    @JvmField val IO: CoroutineDispatcher = Dispatchers.IO
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}
