package app.auth

import android.graphics.Color

object PasswordStrengthChecker {

    /**
     * Strength levels with display message and associated color.
     */
    enum class Strength(private val msg: String, private val color: Int) {
        WEAK("Weak", Color.parseColor("#D40000")),
        MEDIUM("Moderate", Color.parseColor("#FF9900")),
        STRONG("Strong", Color.parseColor("#009900"));

        fun getColor(): Int = color
        fun getMessage(): String = msg
    }

    /**
     * Evaluates the strength of a password based on its character composition.
     *
     * Strategy:
     * - Weak: length < 8
     * - Moderate: length >= 8, but no special character, digit or non-uppercase letter
     * - Strong: length >= 8 with a special character, a digit and a non-uppercase letter
     */
    fun evaluate(password: String): Strength {
        // Levels 2 and 3 both map to STRONG, so the 12-character split does not change the result.
        var level = 0

        var hasSpecial = false
        var hasDigit = false
        var hasUpper = false
        var hasLower = false

        // Each character sets at most one flag, tested in this order: special, then digit, then
        // case.
        for (ch in password.toCharArray()) {
            if (!hasSpecial && !Character.isLetterOrDigit(ch)) {
                hasSpecial = true
            } else if (!hasDigit && Character.isDigit(ch)) {
                hasDigit = true
            } else if (!hasUpper || !hasLower) {
                if (Character.isUpperCase(ch)) {
                    hasUpper = true
                } else if (Character.isLetter(ch)) {
                    hasLower = true
                }
            }
        }

        when {
            // hasUpper is not needed here. For example, "abcd123!" is STRONG, "abcdefgh" is MEDIUM
            // and "Ab1!" is WEAK.
            password.length >= 8 && hasSpecial && hasLower && hasDigit -> {
                // Minimum strong criteria met
                if (password.length >= 12) {
                    level = 3  // Strong, 12+ chars
                } else {
                    level = 2  // Strong, 8 to 11 chars
                }
            }
            password.length >= 8 -> level = 1  // Moderate
            else -> level = 0  // Weak
        }

        return when (level) {
            0 -> Strength.WEAK
            1 -> Strength.MEDIUM
            2, 3 -> Strength.STRONG
            else -> Strength.STRONG
        }
    }
}
