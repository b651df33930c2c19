package app.forms

import android.text.TextUtils
import androidx.camera.core.Preview
import app.camera.TransferController
import app.checks.Checks
import app.strings.StringTable
import java.io.Serializable

/**
 * Action 0 sets suggestThree. Any other action detaches the listed use cases from a
 * TransferController and moves its state on. That path needs payload to be an ArrayList of
 * UseCaseEntry.
 */
class StateTransitionTask(private val action: Int, private val payload: Serializable, private val receiver: Any) : Runnable {

    override fun run() {
        when (action) {
            0 -> (receiver as OverseasStep1Fragment).binding.suggestThree.setText(payload as String)

            else -> {
                val controller = receiver as TransferController
                val removedIds = payload as ArrayList<TransferController.UseCaseEntry>
                val removedNames = ArrayList<String>()
                var previewWasRemoved = false

                for (entry in removedIds) {
                    // Entries failing this check are skipped, so repeated or already removed
                    // entries change nothing.
                    if (controller.useCases.d(entry.name())) {
                        controller.useCases.b.remove(entry.name())
                        removedNames.add(entry.name())
                        if (entry.type() == Preview::class.java) {
                            previewWasRemoved = true
                        }
                    }
                }

                // If nothing was removed, no logging or state change happens.
                if (removedNames.isNotEmpty()) {
                    controller.log(
                        StringTable.get(14621) + TextUtils.join(StringTable.get(14622), removedNames) +
                                StringTable.get(14623), null
                    )
                    if (previewWasRemoved) {
                        // Fails if the session has no config
                        controller.session.config!!
                    }

                    controller.updateSessionState()
                    if (controller.useCases.c().isEmpty()) {
                        controller.session.controls.enabled = false
                    } else {
                        controller.prepareSession()
                    }

                    if (controller.useCases.b().isEmpty()) {
                        controller.session.reset()
                        controller.refreshUi()
                        controller.session.setActive(false)
                        controller.lastStamp = controller.computeStamp()
                        controller.log(StringTable.get(14624), null)

                        // These branches depend on the State enum declaration order. Reordering
                        // the enum changes which branch runs.
                        when (controller.state.ordinal) {
                            3 -> {
                                val closeTask = controller.pendingClose
                                // A pending close task in this state fails the check.
                                Checks.check(null, closeTask == null)
                                controller.setState(TransferController.State.INITIALIZED)
                            }
                            5, 6, 7 -> {
                                // This is computed before cancel(), so it reflects the tracker as
                                // it was before cancelling.
                                val shouldDisableUseCases = controller.retryPolicy.isExhausted() ||
                                        (controller.timeoutTracker.current?.cancelled?.get() == false)
                                controller.timeoutTracker.cancel()
                                controller.setState(TransferController.State.CLOSING)

                                if (shouldDisableUseCases) {
                                    // Finishing the close requires an empty pending collection.
                                    Checks.check(null, controller.pending.isEmpty())
                                    controller.finishClosing()
                                }
                            }
                            8, 9 -> {
                                controller.setState(TransferController.State.CLOSING)
                                controller.closeSession()
                            }
                            else -> {
                                // Other states are only logged, and the state is left unchanged.
                                controller.log(StringTable.get(14625) + controller.state, null)
                            }
                        }
                    } else {
                        // Some use cases remain, so the session resumes. onOpened runs only if the
                        // state is OPENED.
                        controller.resumeSession()
                        controller.refreshUi()
                        if (controller.state == TransferController.State.OPENED) {
                            controller.onOpened()
                        }
                    }
                }
            }
        }
    }
}
