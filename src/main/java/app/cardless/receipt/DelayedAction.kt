package app.cardless.receipt

import app.audio.MyAppAudioRecorder

/**
 * Mode 0 needs a TransactionSummaryFragment target and any other mode a MyAppAudioRecorder. Any
 * other target throws ClassCastException.
 */
class DelayedAction(val target: Any, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = target as TransactionSummaryFragment
                with(fragment.binding.scrollView) {
                    fling(0)
                    smoothScrollTo(0, 0)
                }
            }
            else -> {
                val controller = target as MyAppAudioRecorder
                // started is cleared before the recorder is released.
                controller.started.set(false)
                val recorder = controller.recorder
                // The native recorder is released only once
                if (!recorder.released.getAndSet(true)) {
                    val callback = recorder.recordingCallback
                    if (callback != null) {
                        recorder.audioRecord.unregisterAudioRecordingCallback(callback)
                    }
                    recorder.audioRecord.release()
                }
                // callback and queue are cleared together under controller.lock.
                synchronized(controller.lock) {
                    controller.callback = null
                    controller.queue.clear()
                }
            }
        }
    }
}
