package app.ui.dialogs

import android.animation.Animator
import android.view.View
import carbon.widget.LinearLayout
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import t.p1_2

class AnimateVisibilityRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val layout = target as LinearLayout
                // The animated path runs when the layout is not yet visible or an animator is
                // already set. Otherwise only the visibility is set.
                if (layout.getVisibility() != View.VISIBLE || layout.y != null) {
                    val animator: Animator? = layout.y
                    // Any running animator is cancelled before y is replaced, so two animations
                    // never overlap.
                    animator?.cancel()
                    // If r is null, the layout becomes visible with no animation.
                    if (layout.r != null) {
                        layout.y = layout.r
                        layout.y?.addListener(
                            DisclaimerFragmentComponent(layout)
                        )
                        layout.y?.start()
                    }
                    layout.setVisibility(View.VISIBLE)
                } else {
                    layout.setVisibility(View.VISIBLE)
                }
            }
            1 -> {
                val behalf = (target as PayBillsFragmentV2).sourceAccountAdapter
                // Selection and scroll position are both reset to the first item.
                behalf.selectedPosition = 0
                val binding = (target as PayBillsFragmentV2).binding
                binding.recyclerList.smoothScrollToPosition(0)
            }
            else -> {
                var message: String = hhk.g_2.a(31252)
                message += (target as p1_2).m
                message += hhk.g_2.a(31253)
                A.V_2.a(hhk.g_2.a(31254), message)
                (target as p1_2).a.c()
            }
        }
    }
}
