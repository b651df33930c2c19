package app.auth

import app.auth.PasswordStrengthChecker.Strength
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordStrengthCheckerTest {

    @Test
    fun shortPasswordIsWeakWhateverItHolds() {
        assertEquals(Strength.WEAK, PasswordStrengthChecker.evaluate("Ab1!xyz"))
    }

    @Test
    fun eightCharactersWithoutSpecialOrDigitAreModerate() {
        assertEquals(Strength.MEDIUM, PasswordStrengthChecker.evaluate("abcdefgh"))
        assertEquals(Strength.MEDIUM, PasswordStrengthChecker.evaluate("abcdefg1"))
        // No lower-case letter: upper-case letters alone do not make it strong.
        assertEquals(Strength.MEDIUM, PasswordStrengthChecker.evaluate("ABCDEF1!"))
        // A second digit is not a lower-case letter either.
        assertEquals(Strength.MEDIUM, PasswordStrengthChecker.evaluate("ABCDE12!"))
    }

    @Test
    fun specialDigitAndLowerCaseFromEightCharactersAreStrong() {
        assertEquals(Strength.STRONG, PasswordStrengthChecker.evaluate("abcd123!"))
        assertEquals(Strength.STRONG, PasswordStrengthChecker.evaluate("abcd1234567!"))
    }
}
