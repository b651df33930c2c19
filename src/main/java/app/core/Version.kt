/*
 * Models a semantic-style version of three integer parts plus a prerelease label, parsed from text
 * by a regular expression held in the string table. Ordering and equality use only major, minor
 * and patch, so versions that differ only in prerelease compare as equal. toString appends the
 * label only when it is not blank.
 */
package app.core

import StringLookup.StringTable
import app.text.StringUtils
import java.math.BigInteger
import java.util.regex.Pattern

class Version(
    val prerelease: String,
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {

    /**
     * Weights the parts into one number, computed on the first comparison; for example, 1.2.3
     * gives 10000 + 200 + 3 = 10203.
     */
    private val parsedValue = lazy {
        val major = major.toBigInteger()
        val minor = minor.toBigInteger()
        val patch = patch.toBigInteger()
        major * BigInteger("10000") + minor * BigInteger("100") + patch
    }

    override fun compareTo(other: Version): Int {
        return parsedValue.value.compareTo(other.parsedValue.value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Version) {
            return false
        }
        return major == other.major &&
            minor == other.minor &&
            patch == other.patch
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    override fun toString(): String {
        val suffix = if (StringUtils.isBlank(prerelease)) {
            ""
        } else {
            "-$prerelease"
        }
        return "$major.$minor.$patch" + suffix
    }

    object Parser {

        @JvmStatic
        fun parse(version: String?): Version? {
            // Null, empty or whitespace-only input returns null without touching the pattern.
            if (version.isNullOrBlank()) {
                return null
            }

            val matcher = Pattern.compile(
                StringTable.get(6481)
            ).matcher(version)
            // matches requires the whole string to fit the pattern, so a partial match returns
            // null.
            if (matcher.matches()) {
                val major = matcher.group(1)?.toInt() ?: return null
                val minor = matcher.group(2)?.toInt() ?: return null
                val patch = matcher.group(3)?.toInt() ?: return null
                // A missing fourth group falls back to a label from the string table.
                val prerelease = if (matcher.group(4) != null) {
                    matcher.group(4)
                } else {
                    StringTable.get(6482)
                }
                return Version(prerelease, major, minor, patch)
            }
            return null
        }
    }

    companion object {
        private val DEFAULT_PRERELEASE: String = StringTable.get(6265)
        val ZERO = Version(DEFAULT_PRERELEASE, 0, 0, 0)
        val UNIT_MINOR = Version(DEFAULT_PRERELEASE, 0, 1, 0)
        val UNIT_MAJOR = Version(DEFAULT_PRERELEASE, 1, 0, 0)
    }
}
