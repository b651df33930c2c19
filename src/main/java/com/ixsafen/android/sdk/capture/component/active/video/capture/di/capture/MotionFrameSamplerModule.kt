/*
 * Tells Dagger how to supply the frame sampler and image analyzer for motion images, binding the
 * generic camera interfaces to their motion-specific implementations. Both bindings are
 * fragment-scoped, so within one fragment scope every injection gets the same instance of each.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.capture

import com.ixsafen.android.sdk.capture.common.di.FragmentScope
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.MotionFrameSampler
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.MotionImage
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.MotionImageAnalyzer
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview.PreviewBitmapHelper
import com.ixsafen.android.sdk.capture.internal.camera.camerax.FrameSampler
import com.ixsafen.android.sdk.capture.internal.camera.camerax.ImageAnalyzer
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import dagger.Module
import dagger.Provides

@Module
internal class MotionFrameSamplerModule {

    /**
     * The preview bitmap helper and schedulers provider must already be available in the graph,
     * and the sampler receives them through its constructor.
     */
    @FragmentScope
    @Provides
    fun providesMotionFrameSampler(
        previewBitmapHelper: PreviewBitmapHelper,
        schedulersProvider: SchedulersProvider
    ): FrameSampler<MotionImage> = MotionFrameSampler(previewBitmapHelper, schedulersProvider)

    /**
     * Needs no dependencies, so the analyzer is constructed directly.
     */
    @FragmentScope
    @Provides
    fun providesMotionImageAnalyzer(): ImageAnalyzer<MotionImage> = MotionImageAnalyzer()
}
