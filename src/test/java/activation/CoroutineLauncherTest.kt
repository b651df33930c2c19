package activation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineLauncherTest {

    @Test
    fun nullContextAndStartRunTheBlockWithTheScopeDefaults() = runBlocking {
        var ran = false
        CoroutineLauncher.launch(CoroutineScope(Dispatchers.Unconfined), null, null, { ran = true }, 3).join()
        assertTrue(ran)
    }

    @Test
    fun lazyStartWaitsUntilTheJobIsStarted() = runBlocking {
        val steps = mutableListOf<String>()
        val job = CoroutineLauncher.launch(this, null, CoroutineStart.LAZY, { steps.add("block") }, 0)
        steps.add("launched")
        job.join()
        assertEquals(listOf("launched", "block"), steps)
    }

    @Test
    fun cancellingTheViewModelJobCancelsItsChildren() = runBlocking {
        val job = JobFactory.create()
        val child = CoroutineLauncher.launch(CoroutineScope(job + Dispatchers.Unconfined)) { kotlinx.coroutines.awaitCancellation() }
        job.cancel(null)
        child.join()
        assertTrue(child.isCancelled)
    }
}
