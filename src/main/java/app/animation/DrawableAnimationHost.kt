/*
 * Runs one shared ValueAnimator, owned by the AlphaFade host, across every drawable group
 * registered here. addGroup builds the groups, and each group child receives a drawable from a
 * DrawableFactory tied to this host. After attach, ON_CREATE wires the frame callback and starts
 * the animator. ON_DESTROY detaches the callback and tears down all groups.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.CopyOnWriteArrayList
import ui.drawable.AlphaFade

class DrawableAnimationHost(
    val drawable: Drawable,
    val animatorHost: AlphaFade,
) : LifecycleObserver {

    val groups: CopyOnWriteArrayList<DrawableGroup> = CopyOnWriteArrayList()

    /**
     * The builder block only fills the children list, and the group hands each child its drawable
     * as soon as the group is constructed.
     */
    fun addGroup(
        block: DrawableGroup.Builder.() -> Unit,
    ): DrawableGroup {
        val builder = DrawableGroup.Builder()
        builder.apply(block)
        val group = DrawableGroup(
            DrawableFactory(this),
            builder.children,
        )
        groups += group
        return group
    }

    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        val host = animatorHost
        // On each frame the host drawable is redrawn first, then every started group's children
        // get the same Progress. Groups that are still registered but not started are skipped.
        val callback: (AnimationDriver.Progress) -> Unit = { progress ->
            progress.apply(drawable)
            groups.forEach { group ->
                if (group.destroyed) {
                    // CopyOnWriteArrayList iterates a snapshot, so removing a destroyed group here
                    // does not disturb the loop.
                    groups.remove(group)
                } else if (group.started) {
                    group.items.forEach { it.update(progress) }
                }
            }
        }
        // Lazily create an endlessly reversing 0.1..0.9 animator
        if (host.animator == null) {
            host.animator = ValueAnimator.ofFloat(0.1f, 0.9f).also {
                it.interpolator = null
                val (amount, unit) = host.duration
                // For example, Pair(2, SECONDS) gives 2000 ms per pass, so one pass from 0.1 to
                // 0.9 and back takes 4000 ms.
                it.duration = unit.toMillis(amount)
                it.repeatMode = ValueAnimator.REVERSE
                it.repeatCount = ValueAnimator.INFINITE
            }
        }
        // If the animator already exists, only a listener is added, and start is skipped while it
        // is running.
        host.animator?.addUpdateListener(UpdateListener(host, callback))
        host.animator?.let {
            if (!it.isRunning) it.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        with(animatorHost) {
            // Listeners are removed before end(), so the final value update that end() delivers
            // does not reach the callback.
            animator?.removeAllUpdateListeners()
            animator?.end()
        }
        // Groups are stopped and flagged destroyed before the list is cleared, so a caller still
        // holding a group sees it as ended.
        groups.forEach {
            it.end()
            it.items.clear()
            it.destroyed = true
        }
        groups.clear()
    }
}
