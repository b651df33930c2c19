/*
 * Takes a map whose values are string lists and reports each string through ErrorReporter, then
 * returns Unit. A value that is not a HashMap, or an entry value that is not iterable, throws
 * ClassCastException.
 */
package app.ui.callbacks2

import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import utils.ErrorReporter
import window.WindowComponent

class MapEntryHandler(activity: FundTransferConfirmActivity) : (Any) -> Any {

    private val mode: Int = 0

    override fun invoke(value: Any): Any =

        when (mode) {

            // Reports every message of every entry's list
            0 -> {
                val map = value as HashMap<*, *>

                for (entry in map.entries) {

                    for (message in entry.value as Iterable<String>) {

                        ErrorReporter.report(message = message)
                    }
                }

                Unit
            }

            else -> value as WindowComponent
        }
}
