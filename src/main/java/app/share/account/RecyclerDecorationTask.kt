package app.share.account

import androidx.camera.video.`Recorder$c`
import com.garvanix.android.utils.recyclerview.LockableRecyclerList
import app.databinding.PaymentPagerBindingBase
import media.LevelSource
import app.textlist.CenterEdgeDecoration

/**
 * Runnable with two cases, selected via [scenario]:
 *   0 → adds a CenterEdgeDecoration for the binding's recycler list to the target list
 *   else → copies the source's level into the recorder
 */
internal class RecyclerDecorationTask(
    private val scenario: Int,
    private val target: Any,
    private val source: Any,
) : Runnable {

    /**
     * Each case casts target and source to its own types. A scenario that doesn't match the
     * objects passed throws ClassCastException.
     */
    override fun run() {
        when (scenario) {
            0 -> {
                val recyclerList = (source as PaymentPagerBindingBase).mRecyclerList
                val decoration = CenterEdgeDecoration(recyclerList)
                (target as LockableRecyclerList).addItemDecoration(decoration)
            }
            else -> {
                // In this case the roles swap: target supplies the level and source is the
                // recorder.
                val level = (target as LevelSource).level
                (source as `Recorder$c`).`val$b`.c0 = level
            }
        }
    }
}
