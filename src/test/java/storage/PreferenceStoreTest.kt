package storage

import org.robolectric.RuntimeEnvironment
import app.di.component.PreferenceWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    @Test
    fun sessionValueWrittenWithEncodedKeyAndValueReadsBackPlainAndIsNotStoredPlain() {
        val store = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        val editor = store.preferences.edit()
        editor.putString(PreferenceStore.encodeKey("SessionManager.KEY_DEVICE_TOKEN"), PreferenceStore.encodeValue(store, "tok-123"))
        editor.apply()

        assertEquals("tok-123", store.getString("SessionManager.KEY_DEVICE_TOKEN", ""))
        assertFalse(store.preferences.all.containsKey("SessionManager.KEY_DEVICE_TOKEN"))
        assertFalse(store.preferences.all.values.contains("tok-123"))
    }

    @Test
    fun encryptedBooleanFromPreferenceWriterIsReadByGetBoolean() {
        val store = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        PreferenceWriter.saveEncryptedBoolean(true, store, store.preferences.edit(), PreferenceStore.encryptKey("SessionManager.KEY_IS_APP_IN_BACKGROUND"))
        assertTrue(store.getBoolean("SessionManager.KEY_IS_APP_IN_BACKGROUND", false))
        assertFalse(store.getBoolean("SessionManager.KEY_IS_LOGGED_IN", false))
    }

    @Test
    fun secondStoreOnTheSameFileReadsWhatTheFirstWrote() {
        val first = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        first.edit().putInt("SessionManager.KEY_QR_TIMER", 45).commit()
        val second = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        assertEquals(45, second.getInt("SessionManager.KEY_QR_TIMER", 0))
    }

    @Test
    fun sameValueEncryptsDifferentlyEachTimeAndMissingKeysGiveDefaults() {
        val store = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        assertNotEquals(PreferenceStore.encodeValue(store, "x"), PreferenceStore.encodeValue(store, "x"))
        assertNull(PreferenceStore.encodeValue(store, null))
        assertEquals("fallback", store.getString("absent", "fallback"))
        assertNull(PreferenceStore.getString(store, "absent"))
    }

    @Test(expected = IllegalStateException::class)
    fun valueNotWrittenWithTheStoreKeyFailsToRead() {
        val store = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        store.preferences.edit().putString(PreferenceStore.encodeKey("k"), "bm90LWVuY3J5cHRlZC12YWx1ZQ==").commit()
        store.getString("k", null)
    }

    @Test
    fun clearKeepsTheStoreReadable() {
        val store = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        store.edit().putString("a", "1").commit()
        store.edit().clear().commit()
        assertNull(store.getString("a", null))
        store.edit().putString("b", "2").commit()
        assertEquals("2", PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref").getString("b", null))
    }
}
