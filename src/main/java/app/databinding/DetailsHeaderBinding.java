/*
 * Styles two text views from a NotificationViewModel: titleText follows its isRefreshing LiveData
 * and titleView its isEmpty LiveData, and each switches background, text colour and font together.
 * Change notices arrive in o, which marks one pending bit per LiveData; setViewModel marks bit 4
 * and l() marks bit 8. e() takes a snapshot of the bits, recomputes only the half whose mask
 * matches, and passes each LiveData to v with the slot number that o uses for it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import app.notification.actions.NotificationViewModel;
import app.payments.PaymentsViewModel;

import java.io.Serializable;

public final class DetailsHeaderBinding extends ToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428039, 3);
        sparseIntArray.put(2131427462, 4);
        sparseIntArray.put(2131429981, 5);
        sparseIntArray.put(2131427574, 6);
        sparseIntArray.put(2131429983, 7);
        sparseIntArray.put(2131429498, 8);
        sparseIntArray.put(2131429318, 9);
    }

    public DetailsHeaderBinding(f1.d_2 bindingComponent, View root, ImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView avatarView, Toolbar toolbarLayout, AppCompatTextView actionButton) {
        super(bindingComponent, root, iconView, titleView, subtitleView, avatarView, toolbarLayout, actionButton);
    }

    // Field 0 is the refreshing flag, field 1 the empty flag.
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only fieldId 0 counts; any other fieldId on either slot, or any other slot, returns
        // false and marks nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, 13 and 14, that e() tests, so a new model restyles both text
            // views.
            this.mDirtyFlags |= 4;
        }
        d(18);
        q();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and the clear happen under one lock, so a bit set while e() runs stays
            // pending for the next pass.
            this.mDirtyFlags = 0;
        }
        NotificationViewModel next = this.viewModel;
        int titleColor = 0;
        Drawable titleBackground = null;
        Drawable subtitleBackground;
        PaymentsViewModel.FontStyle subtitleFontStyle;
        int subtitleColor;
        PaymentsViewModel.FontStyle titleFontStyle;
        // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8. Example: a refreshing change
        // alone sets bit 1, which matches 13 but not 14, so only titleText is restyled.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                // With no view model, null is passed to both v and r.
                MutableLiveData<Boolean> isRefreshing = next != null ? next.isRefreshing : null;
                v(0, isRefreshing);
                boolean refreshing = f1.g_2.r(isRefreshing != null ? isRefreshing.getValue() : null);
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= refreshing ? 2688 : 1344;
                }
                // When not refreshing the background is null, so setBackground below removes any
                // earlier one.
                subtitleBackground = refreshing ? AppCompatResources.getDrawable(this.titleText.getContext(), 2131230982) : null;
                subtitleFontStyle = refreshing ? PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_BOLD : PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_MEDIUM;
                subtitleColor = refreshing ? f1.g_2.h(2131100078, this.titleText) : f1.g_2.h(2131099700, this.titleText);
            } else {
                subtitleColor = 0;
                subtitleBackground = null;
                subtitleFontStyle = null;
            }
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData<Boolean> isEmpty = next != null ? next.isEmpty : null;
                v(1, isEmpty);
                boolean empty = f1.g_2.r(isEmpty != null ? isEmpty.getValue() : null);
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags |= empty ? 40992 : 20496;
                }
                // When not empty, titleBackground keeps its null start value, which clears the
                // background in the same way.
                if (empty) {
                    titleBackground = AppCompatResources.getDrawable(this.titleView.getContext(), 2131230982);
                }
                // Uses the same colour and font choice as titleText, keyed on empty instead of
                // refreshing.
                titleColor = empty ? f1.g_2.h(2131100078, this.titleView) : f1.g_2.h(2131099700, this.titleView);
                titleFontStyle = empty ? PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_BOLD : PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_MEDIUM;
            } else {
                titleFontStyle = null;
            }
        } else {
            subtitleColor = 0;
            titleFontStyle = null;
            subtitleBackground = null;
            subtitleFontStyle = null;
        }
        // Each block applies only values computed under the same mask, so the defaults from the
        // else branches above are never written to a view.
        if ((dirtyFlags & 14) != 0) {
            this.titleView.setBackground(titleBackground);
            this.titleView.setTextColor(titleColor);
            PaymentsViewModel.setFont(this.titleView, titleFontStyle);
        }
        if ((dirtyFlags & 13) != 0) {
            this.titleText.setBackground(subtitleBackground);
            this.titleText.setTextColor(subtitleColor);
            PaymentsViewModel.setFont(this.titleText, subtitleFontStyle);
        }
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final boolean j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
        }
        if (dirtyFlags == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 lies in both masks, so the next e() restyles both
            // views whatever was pending.
            this.mDirtyFlags = 8;
        }
        q();
    }
}
