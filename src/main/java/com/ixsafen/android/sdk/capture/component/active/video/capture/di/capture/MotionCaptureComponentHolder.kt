/*
 * Keeps one process-wide capture component that is built lazily from a host component. It is
 * cleared on destroy, so the next access rebuilds it.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.capture

import com.ixsafen.android.sdk.capture.component.active.video.capture.di.host.MotionHostComponent

internal class MotionCaptureComponentHolder private constructor() {

    private var component: MotionCaptureComponent? = null

    fun init(motionCaptureComponent: MotionCaptureComponent) {
        this.component = motionCaptureComponent
    }

    private fun init(motionHostComponent: MotionHostComponent) {
        component = DaggerMotionCaptureComponent.builder()
            .motionHostComponent(motionHostComponent)
            .build()
    }

    // Builds the component from the host component on first access.
    internal fun getComponent(motionHostComponent: MotionHostComponent): MotionCaptureComponent {
        // Reads the field once into a local so the null check smart-casts; the private init sets
        // the field itself, hence the !! after it.
        val component = this.component
        if (component == null) {
            init(motionHostComponent)
            return this.component!!
        }
        return component
    }

    /**
     * The next getComponent call then builds a fresh component from whichever host component it
     * receives.
     */
    fun onDestroy() {
        component = null
    }

    companion object {

        @JvmStatic
        val instance: MotionCaptureComponentHolder by lazy { Holder.INSTANCE }
    }

    object Holder {
        val INSTANCE = MotionCaptureComponentHolder()
    }
}
