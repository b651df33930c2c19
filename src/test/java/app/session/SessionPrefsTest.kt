package app.session

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class SessionPrefsTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // As the application does it: both stores over the one "SharedPref" file.
        SessionPrefs.sharedPref = PreferenceStore(context, "SharedPref")
        AccountPrefs.sharedPref = PreferenceStore(context, "SharedPref")
    }

    @Test
    fun nothingStoredReadsAsLoggedOutWithNoToken() {
        assertFalse(SessionPrefs.isLoggedIn)
        assertEquals("", SessionPrefs.deviceToken)
        assertEquals(0, SessionPrefs.notificationCount)
    }

    @Test
    fun settersWriteWhatTheGettersRead() {
        SessionPrefs.setLoggedIn(true)
        SessionPrefs.setNotificationCount(3)
        AccountPrefs.setHasAccount(true)
        AccountPrefs.setMaaProductId("SAV-01")
        assertTrue(SessionPrefs.isLoggedIn)
        assertEquals(3, SessionPrefs.notificationCount)
        assertTrue(AccountPrefs.hasAccount)
        assertEquals("SAV-01", AccountPrefs.maaProductId)
        // A store opened later on the same file reads the same values.
        assertEquals("SAV-01", PreferenceStore(context, "SharedPref").getString("AccountManager.KEY_MAA_PRODUCT_ID", ""))
    }

    @Test
    fun neitherKeysNorValuesAreStoredInPlainText() {
        AccountPrefs.setMaaProductId("SAV-01")
        val raw = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE).all
        assertFalse(raw.keys.any { it.contains("KEY_MAA_PRODUCT_ID") })
        assertFalse(raw.values.any { it.toString().contains("SAV-01") })
    }
}
