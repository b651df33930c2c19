package ui.clip

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable

/** Wraps a drawable, forwards everything to it and clips its drawing to a rounded rectangle. */
class RoundedClipDrawable(
    val wrappedDrawable: Drawable,
    val cornerRadius: Float
) : Drawable(), Drawable.Callback {

    val clipPath = Path()

    /**
     * Draws without the rounded clip; draw() is the only path here that applies it.
     */
    fun drawWrapped(canvas: Canvas) {
        wrappedDrawable.draw(canvas)
    }

    fun setWrappedBounds(bounds: Rect) {
        wrappedDrawable.bounds = bounds
    }

    /**
     * save() and restore() bracket the clip so it does not carry over to whatever the canvas draws
     * next.
     */
    override fun draw(canvas: Canvas) {
        canvas.save()
        // clipPath is only rebuilt in onBoundsChange, so it stays empty until bounds are first
        // set.
        canvas.clipPath(clipPath)
        drawWrapped(canvas)
        canvas.restore()
    }

    override fun getChangingConfigurations(): Int {
        return wrappedDrawable.changingConfigurations
    }

    override fun getCurrent(): Drawable {
        return wrappedDrawable.current
    }

    override fun getIntrinsicHeight(): Int {
        return wrappedDrawable.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return wrappedDrawable.intrinsicWidth
    }

    override fun getMinimumHeight(): Int {
        return wrappedDrawable.minimumHeight
    }

    override fun getMinimumWidth(): Int {
        return wrappedDrawable.minimumWidth
    }

    override fun getOpacity(): Int {
        return wrappedDrawable.opacity
    }

    override fun getPadding(padding: Rect): Boolean {
        return wrappedDrawable.getPadding(padding)
    }

    override fun getState(): IntArray {
        return wrappedDrawable.state
    }

    override fun getTransparentRegion(): Region? {
        return wrappedDrawable.transparentRegion
    }

    /**
     * Redraw requests from the wrapped drawable are passed on as this drawable's own, through its
     * callback.
     */
    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    /**
     * Copies this drawable's bounds to the wrapped one first, so the redraw uses the current size.
     */
    override fun invalidateSelf() {
        wrappedDrawable.bounds = bounds
        super.invalidateSelf()
    }

    override fun isAutoMirrored(): Boolean {
        return wrappedDrawable.isAutoMirrored
    }

    override fun isStateful(): Boolean {
        return wrappedDrawable.isStateful
    }

    override fun jumpToCurrentState() {
        wrappedDrawable.jumpToCurrentState()
    }

    /**
     * Runs whenever bounds change. The wrapped drawable gets the same rect, and the clip is
     * rebuilt to match.
     */
    public override fun onBoundsChange(bounds: Rect) {
        setWrappedBounds(bounds)
        // Without reset() each bounds change would add another rectangle to the path.
        clipPath.reset()
        // Uses the same radius on both axes. For example, bounds 0,0,100,50 with radius 8 gives a
        // 100×50 shape with circular corners of radius 8.
        clipPath.addRoundRect(
            bounds.left.toFloat(), bounds.top.toFloat(),
            bounds.right.toFloat(), bounds.bottom.toFloat(),
            cornerRadius, cornerRadius, Path.Direction.CW
        )
    }

    public override fun onLevelChange(level: Int): Boolean {
        return wrappedDrawable.setLevel(level)
    }

    /**
     * Animation frames from the wrapped drawable are scheduled through this drawable's callback.
     */
    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        scheduleSelf(what, time)
    }

    override fun setAlpha(alpha: Int) {
        wrappedDrawable.alpha = alpha
    }

    override fun setAutoMirrored(mirrored: Boolean) {
        wrappedDrawable.isAutoMirrored = mirrored
    }

    override fun setChangingConfigurations(configs: Int) {
        wrappedDrawable.changingConfigurations = configs
    }

    override fun setColorFilter(cf: ColorFilter?) {
        wrappedDrawable.colorFilter = cf
    }

    override fun setDither(dither: Boolean) {
        wrappedDrawable.setDither(dither)
    }

    override fun setFilterBitmap(filter: Boolean) {
        wrappedDrawable.isFilterBitmap = filter
    }

    override fun setHotspot(x: Float, y: Float) {
        wrappedDrawable.setHotspot(x, y)
    }

    override fun setHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) {
        wrappedDrawable.setHotspotBounds(left, top, right, bottom)
    }

    override fun setState(state: IntArray): Boolean {
        return wrappedDrawable.setState(state)
    }

    override fun setTint(tintColor: Int) {
        wrappedDrawable.setTint(tintColor)
    }

    override fun setTintList(tint: ColorStateList?) {
        wrappedDrawable.setTintList(tint)
    }

    override fun setTintMode(tintMode: PorterDuff.Mode?) {
        wrappedDrawable.setTintMode(tintMode)
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        return super.setVisible(visible, restart) or
                wrappedDrawable.setVisible(visible, restart)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }
}
