package request

import app.entries.CopNumberEntry

/**
 * A nested request body, handed on as one field of an ApiRequest (FormSubmitUseCase.fetch): the COP
 * numbers a redemption lookup is about. UitfListFragment keeps one (stateHolder) and the notification
 * ActionHandler (kind 1) adds an entry for each COP number of the fund's COP list.
 */
class DataRequest {
    val items: MutableList<CopNumberEntry> = ArrayList()
}
