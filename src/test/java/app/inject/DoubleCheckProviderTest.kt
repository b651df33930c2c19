package app.inject

import app.provider.Provider2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

class DoubleCheckProviderTest {

    @Test
    fun nullResultIsCachedAndDelegateCalledOnce() {
        var calls = 0
        val provider = DoubleCheckProvider(Provider2<String?> { calls++; null })

        assertNull(provider.get())
        assertNull(provider.get())
        assertEquals(1, calls)
    }

    @Test
    fun failedCreationIsRetriedOnNextGet() {
        var calls = 0
        val provider = DoubleCheckProvider(Provider2 {
            calls++
            if (calls == 1) throw IllegalStateException("first") else "made"
        })

        try {
            provider.get()
            fail("first get should throw")
        } catch (expected: IllegalStateException) {
        }
        assertEquals("made", provider.get())
        assertEquals("made", provider.get())
        assertEquals(2, calls)
    }
}
