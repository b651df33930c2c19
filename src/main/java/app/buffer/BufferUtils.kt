package app.buffer

import StringLookup.StringTable
import bytestring.Buffer2
import bytestring.Options
import bytestring.Segment
import java.io.EOFException

internal val tableBytes: ByteArray = StringTable.lookup(16758).toByteArray(Charsets.b)

internal val emptyLongArray = longArrayOf()

/** Reads the line that ends at [newline], dropping a trailing '\r' and consuming the terminator. */
@Throws(EOFException::class)
internal fun Buffer2.readLine(newline: Long): String {
    if (newline > 0L && getByte(newline - 1L) == '\r'.code.toByte()) {
        val line = readString(newline - 1L, Charsets.b)
        skip(2L)
        return line
    }
    val line = readString(newline, Charsets.b)
    skip(1L)
    return line
}

internal fun Buffer2.select(options: Options, needsMoreInput: Boolean): Int {
    val head0 = head
    if (head0 == null) return if (needsMoreInput) -2 else -1
    var head: Segment? = head0
    var data = head!!.bytes
    var pos = head.pos
    var limit = head.limit
    var result = -1

    var trieIndex = 0
    navigateTrie@ while (true) {
        // Each node starts with its byte count (negative for a scan) and the option matched so far.
        val nodeOptions = options.trie[trieIndex++]
        val selectedOption = options.trie[trieIndex++]
        if (selectedOption != -1) result = selectedOption

        if (head == null) break

        if (nodeOptions < 0) {
            val trieLimit = trieIndex + (nodeOptions * -1)
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != options.trie[trieIndex++]) return result // Fail: no match.
                val nextStep: Int = options.trie[trieIndex]

                // Advance to the next segment if necessary.
                if (pos == limit) {
                    head = head!!.next
                    pos = head!!.pos
                    limit = head.limit
                    data = head.bytes
                    if (head === head0) {
                        // The buffer is exhausted before the scan completes.
                        if (trieIndex != trieLimit) break@navigateTrie
                        head = null
                    }
                }

                if (trieIndex == trieLimit) {
                    if (nextStep >= 0) return nextStep // Match!
                    trieIndex = -nextStep // Continue by navigating to nextStep.
                    continue@navigateTrie
                }
            }
        } else {
            val byte = data[pos++].toInt() and 0xff

            val selectChoicesCount = nodeOptions
            val selectChoicesLimit = trieIndex + selectChoicesCount
            while (true) {
                // Fail: no match.
                if (trieIndex == selectChoicesLimit) return result

                if (byte == options.trie[trieIndex]) break

                trieIndex++
            }

            val selectNextStep = options.trie[trieIndex + selectChoicesCount]

            // Advance to the next segment.
            if (pos == limit) {
                head = head.next
                pos = head!!.pos
                limit = head.limit
                data = head.bytes
                if (head === head0) {
                    head = null
                }
            }

            if (selectNextStep >= 0) {
                return selectNextStep // Match!
            } else {
                trieIndex = -selectNextStep // Continue by navigating to selectNextStep.
            }
        }
    }

    return if (needsMoreInput) -2 else result
}
