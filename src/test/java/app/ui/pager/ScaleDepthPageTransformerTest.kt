package app.ui.pager

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleDepthPageTransformerTest {

    @Test
    fun centredPageIsFullSizeAndPagesFurtherThanOneAwayStayAtTheMinimum() {
        val transformer = ScaleDepthPageTransformer()
        val centre = View(ApplicationProvider.getApplicationContext()).apply { layout(0, 0, 200, 100) }
        transformer.transformPage(centre, 0f)
        assertEquals(1f, centre.scaleX, 1e-4f)
        assertEquals(100f, centre.pivotX, 1e-4f)

        val farLeft = View(ApplicationProvider.getApplicationContext()).apply { layout(0, 0, 200, 100) }
        transformer.transformPage(farLeft, -2f)
        assertEquals(0.85f, farLeft.scaleY, 1e-4f)
        assertEquals(200f, farLeft.pivotX, 1e-4f)

        val farRight = View(ApplicationProvider.getApplicationContext()).apply { layout(0, 0, 200, 100) }
        transformer.transformPage(farRight, 3f)
        assertEquals(0.85f, farRight.scaleX, 1e-4f)
        assertEquals(0f, farRight.pivotX, 1e-4f)
    }

    @Test
    fun halfwayPagesShrinkHalfwayAndPivotOnTheEdgeFacingTheCentre() {
        val transformer = ScaleDepthPageTransformer()
        val left = View(ApplicationProvider.getApplicationContext()).apply { layout(0, 0, 200, 100) }
        transformer.transformPage(left, -0.5f)
        assertEquals(0.925f, left.scaleX, 1e-4f)
        assertEquals(150f, left.pivotX, 1e-3f)

        val right = View(ApplicationProvider.getApplicationContext()).apply { layout(0, 0, 200, 100) }
        transformer.transformPage(right, 0.5f)
        assertEquals(0.925f, right.scaleY, 1e-4f)
        assertEquals(50f, right.pivotX, 1e-3f)
        assertEquals(50f, right.pivotY, 1e-3f)
    }
}
