package app.entries

/**
 * One COP number in a DataRequest's items (added by the notification ActionHandler, kind 1).
 */
class CopNumberEntry(val copNo: String)
