package elmevo

/**
 * The `from` keys that this package's message dialogs pass to GlobalMessageDialog; each names the
 * dialog's case and is its own text.
 */
object MessageActions {
    /** ProximityScanFragment's location-failure dialog. */
    const val INSTITUTION_CODE_REQUIRED = "INSTITUTION_CODE_REQUIRED"
}
