package app.security

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

/** The splash screen blocks a rooted device; a test-keys build counts as rooted. */
@RunWith(RobolectricTestRunner::class)
class JailbreakDetectorTest {

    @Test
    fun testKeysBuildIsBlocked() {
        ShadowBuild.setTags("test-keys")
        assertTrue(JailbreakDetector(RuntimeEnvironment.getApplication()).isJailbroken())
    }

    @Test
    fun releaseBuildWithoutSuIsAllowed() {
        ShadowBuild.setTags("release-keys")
        assertFalse(JailbreakDetector(RuntimeEnvironment.getApplication()).isJailbroken())
    }
}
