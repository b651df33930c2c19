package app.location

/** Waits five seconds, then dismisses the dialog. */
class DismissAfterDelayCoroutine(val fragment: MfaTransactionalDialogFragment) {

suspend fun run() {
    // delay can be cancelled, so if the launching scope is cancelled first, dismiss never runs.
    kotlinx.coroutines.delay(5000L)
    fragment.dismiss()
}
}
