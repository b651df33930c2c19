/*
 * Holds animation children that are started and stopped together. Each child gets its own drawable
 * from the factory at construction. The started flag makes start and end no-ops when repeated.
 */
package app.animation

class DrawableGroup(
    val drawableProvider: DrawableFactory,
    val items: ArrayList<AnimationChild>,
) {
    var started: Boolean = false

    /**
     * Set only by DrawableAnimationHost.onDestroy.
     */
    var destroyed: Boolean = false

    init {
        items.forEach { child ->
            child.setDrawable(drawableProvider.invoke())
        }
    }

    fun end() {
        if (!started) return

        items.forEach(AnimationChild::stop)

        started = false
    }

    fun start() {
        if (started) return

        items.forEach(AnimationChild::start)

        started = true
    }


    class Builder {
        val children = arrayListOf<AnimationChild>()
    }
}
