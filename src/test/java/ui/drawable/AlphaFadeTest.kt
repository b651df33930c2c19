package ui.drawable

import android.graphics.drawable.ShapeDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlphaFadeTest {

    @Test
    fun progressFractionSetsTheDrawablesAlpha() {
        val fade = AlphaFade(0)
        val drawable = ShapeDrawable()

        // Before the first frame the shared fraction is 0.1: 25.5 rounds to 26.
        fade.progress.apply(drawable)
        assertEquals(26, drawable.alpha)

        fade.progress.fraction = 0.5f
        fade.progress.apply(drawable)
        assertEquals(128, drawable.alpha)

        fade.progress.fraction = 1f
        fade.progress.apply(drawable)
        assertEquals(255, drawable.alpha)
    }
}
