/*
 * Lowercases a word in the default locale and then rewrites only its first character, so each word
 * passed through it ends up with one leading capital.
 */
package app.util

import java.util.Locale

// Lowercases the word, then title-cases its first character.
class CapitalizeFirstLetter : (String) -> String {
    override fun invoke(str: String): String {
        var result = str.lowercase(Locale.getDefault())
        if (result.isNotEmpty()) {
            val firstChar = result[0]
            var replacement: String
            if (firstChar.isLowerCase()) {
                replacement = firstChar.uppercase(Locale.getDefault())
                // Several-character upper cases keep one capital: 'ß' becomes "SS" and then "Ss";
                // the character tested next stays fully uppercased.
                if (replacement.length > 1) {
                    if (firstChar != 'ŉ') {
                        replacement = replacement[0] + replacement.substring(1).lowercase(Locale.ROOT)
                    }
                } else {
                    val simpleUpper = firstChar.uppercase(Locale.ROOT)
                    // The Unicode title-case form is used only when the locale's upper case
                    // matches the root one.
                    if (replacement == simpleUpper) {
                        replacement = firstChar.titlecaseChar().toString()
                    }
                }
            } else {
                replacement = firstChar.toString()
            }
            result = replacement + result.substring(1)
        }
        return result
    }
}
