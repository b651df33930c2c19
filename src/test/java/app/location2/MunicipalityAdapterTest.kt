package app.location2

import android.os.Looper
import com.garvanix.android.models.MunicipalitiesItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MunicipalityAdapterTest {
    // The city search of the address step: what the user types narrows the list.
    private fun shownAfterTyping(query: String): List<String?> {
        val all = listOf(
            MunicipalitiesItem("Makati", 1),
            MunicipalitiesItem("San Juan", 2),
            MunicipalitiesItem(null, 3),
            MunicipalitiesItem("Marikina", 4),
        )
        val adapter = MunicipalityAdapter(all) {}
        var done = false
        adapter.filter.filter(query) { done = true }
        val until = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return (0 until adapter.itemCount).map { adapter.displayedMunicipalities[it].municipality }
    }

    @Test
    fun searchIgnoresCaseAndDropsUnnamedEntries() {
        assertEquals(listOf("Makati", "Marikina"), shownAfterTyping("MA"))
    }

    @Test
    fun emptySearchShowsTheWholeList() {
        assertEquals(4, shownAfterTyping("").size)
    }
}
