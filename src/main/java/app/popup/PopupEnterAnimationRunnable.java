/*
 * Starts the popup's enter animation on the main thread by posting the work to a main-looper
 * Handler with zero delay. The work therefore runs on a later message, even when run() is already
 * on the main thread. The animation resource comes from builder.R, or, when R is
 * Integer.MIN_VALUE, from builder.Q and builder.r through AnimationSwitchMaps.
 */
package app.popup;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.NoWhenBranchMatchedException;

import app.popup.d_2;

public final class PopupEnterAnimationRunnable implements Runnable {
    public final d_2 this$0;

    public PopupEnterAnimationRunnable(d_2 popup) {
        this.this$0 = popup;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                d_2 popup = PopupEnterAnimationRunnable.this.this$0;
                d_2.a_2 builder = popup.i;
                int animationRes = builder.R;
                Animation result;
                // Integer.MIN_VALUE selects the derived path; any other R is loaded as given.
                if (animationRes == Integer.MIN_VALUE) {
                    int i = AnimationSwitchMaps.pulseSwitch[builder.Q.ordinal()];
                    // Any Q other than HEARTBEAT leaves result null, so nothing is started.
                    if (i != 1) {
                        result = null;
                    } else if (builder.l) {
                        // HEARTBEAT animation picked by the popup's side
                        int placement = AnimationSwitchMaps.sideSwitchTopFirst[builder.r.ordinal()];
                        // For example, r equal to a_2.TOP gives 1 and resource 2130772006. A side
                        // outside the four gives 0, and the default branch throws.
                        switch (placement) {
                            case 1:
                                animationRes = 2130772006;
                                break;
                            case 2:
                                animationRes = 2130772010;
                                break;
                            case 3:
                                animationRes = 2130772009;
                                break;
                            case 4:
                                animationRes = 2130772008;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        result = AnimationUtils.loadAnimation(popup.h, animationRes);
                    } else {
                        // With builder.l false, the resource is fixed regardless of side.
                        result = AnimationUtils.loadAnimation(popup.h, 2130772007);
                    }
                } else {
                    result = AnimationUtils.loadAnimation(popup.h, animationRes);
                }
                if (result != null) {
                    popup.a.b.startAnimation(result);
                }
            }
        }, 0L);
    }
}
