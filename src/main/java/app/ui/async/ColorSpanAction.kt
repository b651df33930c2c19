package app.ui.async

/**
 * The screen that hosts a banking-services list; the list's click listener reads [target] to open
 * the chosen service from it.
 */
class ColorSpanAction(val target: Any)
