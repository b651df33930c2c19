package app.di.component;

import android.animation.Animator;
import android.view.View;

import app.anim.SmoothInterpolator;
import app.telemetry.ViewAnimationTask;
import app.ui.callback.AnimatedView;
import app.ui.callback.BackingMap;
import app.ui.callback.BindingContainer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Animator provider with small static helpers for hashing and bottom sheet layout.
 */
public final class SheetAnimatorFactory implements BackingMap.AnimatorProvider {
    @Override
    public Animator getAnimator() {
        // A new animator is built on every call, so instances are never shared.
        AnimatedView animator = new AnimatedView();
        animator.setInterpolator(new SmoothInterpolator());
        animator.updateTask = new ViewAnimationTask(animator);
        animator.addUpdateListener(new BindingContainer(animator));
        return animator;
    }

    /**
     * Integer.hashCode returns the int unchanged. For example, value 3, multiplier 31 and hash 17
     * give (3 + 31) * 17 = 578. Overflow wraps silently.
     */
    public static int combineHash(int value, int multiplier, int hash) {
        return (Integer.hashCode(value) + multiplier) * hash;
    }

    /** Applies the value to the dialog's sheet behavior and requests a new layout of the sheet's container. */
    public static void applyPeekHeight(BottomSheetDialog dialog, int peek, View sheet) {
        dialog.getBehavior().setState(peek);
        // Layout is requested two parents above the sheet, so the sheet needs at least two
        // ancestors.
        sheet.getParent().getParent().requestLayout();
    }
}
