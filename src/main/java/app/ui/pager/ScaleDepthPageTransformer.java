/*
 * Pager effect that shrinks pages as they move off centre, from full size at position 0 to 0.85 at
 * ±1 and beyond, pivoting on the edge that faces the centre page.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScaleDepthPageTransformer implements ViewPager2.PageTransformer {
    @Override public final void transformPage(View view, float position) {
        float pivotX;
        float density = 0.85f;
        int width = view.getWidth();
        view.setPivotY(view.getHeight() / 2.0f);
        view.setPivotX(width / 2.0f);
        if (position < -1.0f) {
            view.setScaleX(density);
            view.setScaleY(density);
            view.setPivotX(width);
        } else if (position <= 1.0f) {
            if (position < 0.0f) {
                // 0.14999998f is 1 minus 0.85 in float. At position -0.5 the scale is 0.925 and
                // pivotX is 0.75 of the width.
                float scale = (1.0f + position) * 0.14999998f + density;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPivotX((((-position) * 0.5f) + 0.5f) * width);
            } else {
                float inv = 1.0f - position;
                float scale2 = 0.14999998f * inv + density;
                view.setScaleX(scale2);
                view.setScaleY(scale2);
                // At 0.5 the scale is 0.925 and pivotX is a quarter of the width. At 0 the page is
                // full size on the centre pivot.
                pivotX = inv * 0.5f * width;
                view.setPivotX(pivotX);
            }
        } else {
            view.setPivotX(0.0f);
            view.setScaleX(0.85f);
            view.setScaleY(0.85f);
        }
    }
}
