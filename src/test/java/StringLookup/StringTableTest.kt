package StringLookup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class StringTableTest {

    @Test
    fun differentIdsGiveDifferentPlaceholders() {
        assertNotEquals(StringTable.get(38200), StringTable.get(38201))
    }

    @Test
    fun baseAddressIdGivesTheSetting() {
        val previous = System.getProperty("api.base.url")
        System.setProperty("api.base.url", "http://localhost:8089/")
        try {
            // ServiceModule reads the Retrofit base URL this way.
            assertEquals("http://localhost:8089/", app.strings.StringTable.lookup(19638))
        } finally {
            if (previous == null) System.clearProperty("api.base.url") else System.setProperty("api.base.url", previous)
        }
    }
}
