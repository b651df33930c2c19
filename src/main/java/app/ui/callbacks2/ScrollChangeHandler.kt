/*
 * Reacts to scroll events on two screens by checking whether a marker view is still visible inside
 * its scroll container. On the fund-transfer failed screen (kind 0), the header is hidden while
 * the tax text is visible and shown otherwise. On the home screen (any other kind), subtitle
 * visibility drives the dashboard card's visibility and the overlay's elevation and colour. A
 * NullPointerException raised in a step is logged and ends the call. A null binding or dashboard
 * reference throws UninitializedPropertyAccessException, which those handlers do not catch, so it
 * reaches whoever dispatched the scroll event.
 */
package app.ui.callbacks2

import android.util.TypedValue
import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.strings.StringDecoder
import app.ui.dashboard.HomeFragment
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.fund_transfer.FundTransferFailedActivity

/**
 * Implements ViewTreeObserver.OnScrollChangedListener, so onScrollChanged runs on each scroll
 * change of the observed tree and does no work that outlives the call.
 */
class ScrollChangeHandler(
    val target: Any,
    // Selects which screen's scroll behaviour runs.
    val kind: Int
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Decoded on every call and reused as the message for every binding null check below.
        val bindingName = StringDecoder.decryptStringByJNI(19154)
        when (kind) {
            0 -> {
                val fundTransferFailedActivity = target as FundTransferFailedActivity
                // The try expression yields the visibility result. If computing it throws
                // NullPointerException, the exception is logged and the header is left unchanged.
                val titleVisible = try {
                    val binding = fundTransferFailedActivity.binding
                    if (binding == null) {
                        throw UninitializedPropertyAccessException(bindingName)
                    }
                    val valuesText = binding.scrollView
                    val binding2 = fundTransferFailedActivity.binding
                    if (binding2 == null) {
                        throw UninitializedPropertyAccessException(bindingName)
                    }
                    ViewUtils.isVisibleInScroll(valuesText, binding2.taxText)
                } catch (e: NullPointerException) {
                    CrashReporter.logException(e)
                    return
                }
                try {
                    // true hides the header and false shows it, each followed by an immediate
                    // return.
                    if (titleVisible) {
                        val binding3 = fundTransferFailedActivity.binding
                        if (binding3 == null) {
                            throw UninitializedPropertyAccessException(bindingName)
                        }
                        ViewUtils.hide(binding3.header.root)
                        return
                    }
                    val binding4 = fundTransferFailedActivity.binding
                    if (binding4 == null) {
                        throw UninitializedPropertyAccessException(bindingName)
                    }
                    ViewUtils.show(binding4.header.root)
                    return
                } catch (e: NullPointerException) {
                    CrashReporter.logException(e)
                    return
                }
            }
            else -> {
                val homeFragment = target as HomeFragment
                // Same visibility test as kind 0, using the home scroll container and its subtitle
                // text.
                val titleVisible = try {
                    val binding4 = homeFragment.binding
                    if (binding4 == null) {
                        throw UninitializedPropertyAccessException(bindingName)
                    }
                    val valuesText2 = binding4.scrollContainer
                    val binding5 = homeFragment.binding
                    if (binding5 == null) {
                        throw UninitializedPropertyAccessException(bindingName)
                    }
                    ViewUtils.isVisibleInScroll(valuesText2, binding5.subtitleText)
                } catch (e: NullPointerException) {
                    CrashReporter.logException(e)
                    return
                }
                // Used as the message whenever dashboardActivity is null.
                val dashboardActivityName = StringDecoder.decryptStringByJNI(19157)
                try {
                    // Visible subtitle: card shown, overlay elevation 0 and transparent
                    // background. Hidden subtitle: card hidden, elevation 2 dp and orange overlay
                    // colour.
                    if (titleVisible) {
                        val navigationManager = homeFragment.dashboardActivity
                        if (navigationManager == null) {
                            throw UninitializedPropertyAccessException(dashboardActivityName)
                        }
                        navigationManager.setCardVisible(true)
                        val binding6 = homeFragment.binding
                        if (binding6 == null) {
                            throw UninitializedPropertyAccessException(bindingName)
                        }
                        // 0 dp gives 0 px on any screen.
                        binding6.loadingOverlay.setElevation(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                0.0f,
                                homeFragment.getResources().getDisplayMetrics()
                            )
                        )
                        val binding7 = homeFragment.binding
                        if (binding7 == null) {
                            throw UninitializedPropertyAccessException(bindingName)
                        }
                        binding7.loadingOverlay.setBackgroundColor(
                            homeFragment.requireContext().getColor(R.color.transparent)
                        )
                    } else {
                        val navigationManager2 = homeFragment.dashboardActivity
                        if (navigationManager2 == null) {
                            throw UninitializedPropertyAccessException(dashboardActivityName)
                        }
                        navigationManager2.setCardVisible(false)
                        val binding8 = homeFragment.binding
                        if (binding8 == null) {
                            throw UninitializedPropertyAccessException(bindingName)
                        }
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 2 dp becomes 2 × density
                        // pixels, for example 6 px at density 3.0.
                        binding8.loadingOverlay.setElevation(
                            TypedValue.applyDimension(
                                1,
                                2.0f,
                                homeFragment.getResources().getDisplayMetrics()
                            )
                        )
                        val binding9 = homeFragment.binding
                        if (binding9 == null) {
                            throw UninitializedPropertyAccessException(bindingName)
                        }
                        binding9.loadingOverlay.setBackgroundColor(
                            homeFragment.requireContext().getColor(R.color.orange_overlay)
                        )
                    }
                    // Sets the same value as the branch above, so the card ends up matching
                    // titleVisible whichever branch ran.
                    val navigationManager3 = homeFragment.dashboardActivity
                    if (navigationManager3 == null) {
                        throw UninitializedPropertyAccessException(dashboardActivityName)
                    }
                    navigationManager3.setCardVisible(titleVisible)
                    return
                } catch (e: NullPointerException) {
                    CrashReporter.logException(e)
                    return
                }
            }
        }
    }
}
