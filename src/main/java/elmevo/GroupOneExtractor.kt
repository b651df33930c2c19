/*
 * Maps a regex match to the text of its first capture group.
 */
package elmevo

import kotlin.text.MatchResult

class GroupOneExtractor : (MatchResult) -> String {
    override fun invoke(result: MatchResult): String = result.groupValues[1]
}
