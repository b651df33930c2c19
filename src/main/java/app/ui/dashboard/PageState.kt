package app.ui.dashboard

/**
 * The listener PayeeSelectionDialog holds (pageChangeListener): the screen that opened the dialog,
 * refreshed when a transfer from the dialog succeeds (CountdownCallback kind 1). The pager's own
 * page-change callbacks are registered on the pagers directly and do not use it.
 */
class PageState(val owner: Owner) {
    /** A screen that reloads what it shows on refresh. */
    fun interface Owner {
        fun refresh()
    }
}
