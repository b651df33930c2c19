/*
 * Binds a checkout form's views to an ApplicationViewModel and sends seven view clicks into that
 * model's events. Four Boolean LiveData values (enabled, loading, progress and verifying) drive
 * colours, visibility, elevation and the submit button's state. A dirtyFlags bitmask holds the
 * pending work. o() sets bits 1, 2, 4 and 8 when one of the LiveData values changes, setModel sets
 * bit 16, and l() sets bit 32. e() takes the mask and clears it under a lock, recomputes only the
 * groups whose masks match, and then applies them to the views. Each click listener carries a
 * number from 1 to 7 that matches a case in onPositionClicked, which reads mPresenter at the
 * moment of the click.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.R;
import com.garvanix.android.models.Event;
import com.garvanix.android.utils.custom_edittext.CustomEditText;

import java.io.Serializable;

import kotlin.Unit;

import app.account.listeners.ClickPositionListener;
import app.bottomsheet.ApplicationViewModel;
import f1.d_2;
import f1.g_2;

/**
 * icon, root2 and mPresenter are not declared here; they come from EditTextFormBinding, which this
 * constructor fills through super.
 */
public final class CheckoutBinding extends EditTextFormBinding implements ClickPositionListener.PositionClickCallback {

    // view ids

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only these two ids are mapped, to indices 14 and 15, and the constructor hands those two
        // entries to super as the CustomEditText and the AppCompatTextView.
        VIEW_IDS.put(R.id.cvvEditText, 14);
        VIEW_IDS.put(R.id.helpButton, 15);
    }

    // click listeners

    public final ClickPositionListener clickListener5;
    public final ClickPositionListener clickListener4;
    public final ClickPositionListener clickListener6;
    public final ClickPositionListener clickListener7;
    public final ClickPositionListener clickListener1;
    public final ClickPositionListener clickListener3;
    public final ClickPositionListener clickListener2;

    /**
     * Bit layout: 1 is enabled, 2 is loading, 4 is progress, 8 is verifying, 16 is a model change
     * and 32 is a full rebind. Every group mask in e() includes 16 and 32, so either of those
     * refreshes all four groups.
     */
    public long dirtyFlags;

    // view

    public final AppCompatTextView titleView;
    public final LinearLayoutCompat footerLayout;
    public final AppCompatTextView subtitleView;
    public final ProgressBar progressBar;
    public final AppCompatButton submitButton;
    public final AppCompatImageView logoView;
    public final FlexboxLayout tagsLayout;
    public final FrameLayout containerView;
    public final AppCompatTextView errorView;
    public final MaterialCardView cardView;
    public final FrameLayout bottomContainer;

    public CheckoutBinding(d_2 component, View view) {
        // The array has 16 slots, and the private constructor casts each index from 0 to 15. The
        // cast types must match the layout's views, or construction throws ClassCastException.
        this(component, view, g_2.n(component, view, 16, null, VIEW_IDS));
    }

    private CheckoutBinding(d_2 component, View view, Object[] objects) {
        // Indices 6, 2, 14 and 15 go to the base class. The fields below take 1, 3 to 5 and 7 to
        // 13. Index 0 is only untagged.
        super(component, view, (AppCompatImageView) objects[6], (LinearLayoutCompat) objects[2], (CustomEditText) objects[14], (AppCompatTextView) objects[15]);
        
        // All bits are set here, but l() at the end of the constructor overwrites the mask with
        // exactly 32.
        this.dirtyFlags = -1L;

        this.icon.setTag(null);
        this.root2.setTag(null);

        // The view at index 0 gets its tag cleared but is not kept in any field.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objects[0];
        linearLayoutCompat.setTag(null);

        AppCompatTextView textView = (AppCompatTextView) objects[1];
        this.titleView = textView;
        textView.setTag(null);

        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) objects[10];
        this.footerLayout = linearLayoutCompat2;
        linearLayoutCompat2.setTag(null);

        this.subtitleView = (AppCompatTextView) objects[11];
        this.subtitleView.setTag(null);

        this.progressBar = (ProgressBar) objects[12];
        this.progressBar.setTag(null);

        this.submitButton = (AppCompatButton) objects[13];
        this.submitButton.setTag(null);

        this.logoView = (AppCompatImageView) objects[3];
        this.logoView.setTag(null);

        this.tagsLayout = (FlexboxLayout) objects[4];
        this.tagsLayout.setTag(null);

        this.containerView = (FrameLayout) objects[5];
        this.containerView.setTag(null);

        this.errorView = (AppCompatTextView) objects[7];
        this.errorView.setTag(null);

        this.cardView = (MaterialCardView) objects[8];
        this.cardView.setTag(null);

        this.bottomContainer = (FrameLayout) objects[9];
        this.bottomContainer.setTag(null);

        t(view);

        // click listeners

        this.clickListener5 = new ClickPositionListener(this, 5);
        // The numbers are the cases of onPositionClicked: 1 root2, 2 logoView, 3 containerView, 4
        // cardView, 5 bottomContainer, 6 subtitleView, 7 submitButton. The wiring happens in e(),
        // not here.
        this.clickListener4 = new ClickPositionListener(this, 4);
        this.clickListener6 = new ClickPositionListener(this, 6);
        this.clickListener7 = new ClickPositionListener(this, 7);
        this.clickListener1 = new ClickPositionListener(this, 1);
        this.clickListener3 = new ClickPositionListener(this, 3);
        this.clickListener2 = new ClickPositionListener(this, 2);

        // l() runs after every listener field is assigned, so the first pass of e() with mask 32
        // finds none of them null.
        l();
    }

    // click listener

    @Override
    public final void onPositionClicked(int id) {
        // Each case reads mPresenter when it runs. With no model set, a click does nothing. An id
        // outside 1 to 7 matches no case and is ignored.
        switch (id) {
            case 1: {
                ApplicationViewModel viewModel = this.mPresenter;
                if (viewModel != null) {
                    // Setting progress to false shows the content views and hides the action views
                    // on the next pass. This happens because progress is the LiveData indexed 2,
                    // which o() turns into bit 4.
                    viewModel.failureEvent.setValue(new Event<>(Unit.INSTANCE));
                    viewModel.progress.setValue(false);
                }

                break;
            }
            case 2: {
                ApplicationViewModel viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.openDashboardEvent.setValue(new Event<>(Unit.INSTANCE));
                    viewModel.progress.setValue(false);
                }
                break;
            }
            case 3: {
                ApplicationViewModel viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 4: {
                ApplicationViewModel viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.closeEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 5: {
                ApplicationViewModel viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.errorEvent.setValue(new Event<>(Unit.INSTANCE));
                    // Unlike cases 1 and 2, this case sets progress to true. That hides titleView
                    // and tagsLayout and shows root2 and footerLayout.
                    viewModel.progress.setValue(true);
                }
                break;
            }
            case 6: {
                ApplicationViewModel viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.dataLoadedEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 7: {
                ApplicationViewModel viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.finishEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }

    @Override
    public final void e() {
        long flags;
        // The mask is copied and reset inside one lock. A LiveData change that arrives while e()
        // runs sets its bit again and is handled by the next pass rather than lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // variable

        ApplicationViewModel model = this.mPresenter;
        // Elevation stays 0 unless the model reports enabled, so a disabled container is drawn
        // flat.
        float elevation = 0.0F;
        boolean enabled;
        int containerColor;
        int progressVisibility;
        int submitVisibility;
        int contentVisibility;
        int submitTextColor;
        Drawable submitBackground;
        boolean verifying;
        int errorTextColor;
        int imageTint;
        int actionVisibility;

        // 63 covers bits 1 through 32, so any dirty bit enters here. For example, a pass with only
        // bit 2 set skips the enabled, progress and verifying groups, since 2 & 49, 2 & 52 and 2 &
        // 56 are all 0, and recomputes only loading.
        if ((63L & flags) != 0L) {
            // enabled state (bit 0)
            if ((49L & flags) != 0L) {
                // 49 is 1 + 16 + 32, so this group reruns on an enabled change, a new model or a
                // full rebind.
                MutableLiveData<Boolean> enabledData;
                if (model != null) {
                    enabledData = model.enabled;
                } else {
                    enabledData = null;
                }
                // The index 0 given here is the localFieldId that o() maps to bit 1. The same
                // pairing holds for indices 1 to 3 below and bits 2, 4 and 8.
                v(0, enabledData);

                enabled = r(enabledData != null ? enabledData.getValue() : null);

                if ((flags & 49L) != 0L) {
                    if (enabled) {
                        flags |= 33565184L;
                    } else {
                        flags |= 16782592L;
                    }
                }

                // When enabled, the error text, the icon tint and the container use the primary,
                // secondary and white colours. When disabled, all three use grey shades.
                if (enabled) {
                    errorTextColor = h(R.color.color_primary_dark, errorView);
                } else {
                    errorTextColor = h(R.color.color_gray_lighter, errorView);
                }

                if (enabled) {
                    imageTint = h(R.color.color_secondary, icon);
                } else {
                    imageTint = h(R.color.color_gray_lighter, icon);
                }

                if (enabled) {
                    elevation = containerView.getResources().getDimension(R.dimen.distance_extra_tiny);
                }

                if (enabled) {
                    containerColor = h(R.color.white, containerView);
                } else {
                    containerColor = h(R.color.color_gray_lightest_alpha, containerView);
                }
            } else {
                // These zeros are never applied: the block that writes them to the views is
                // guarded by the same 49 mask that was just false.
                errorTextColor = 0;
                imageTint = 0;
                enabled = false;
                containerColor = 0;
            }

            // loading state (bit 1)
            if ((50L & flags) != 0L) {
                MutableLiveData<Boolean> loadingData;
                if (model != null) {
                    loadingData = model.loading;
                } else {
                    loadingData = null;
                }
                v(1, loadingData);

                boolean loading = r(loadingData != null ? loadingData.getValue() : null);

                if ((flags & 50L) != 0L) {
                    if (loading) {
                        flags |= 2129920L;
                    } else {
                        flags |= 1064960L;
                    }
                }

                // While loading, the progress bar shows and the submit button is hidden.
                progressVisibility = loading ? View.VISIBLE : View.GONE;
                submitVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, because the visibility block at the end is
                // also guarded by 50.
                progressVisibility = View.VISIBLE;
                submitVisibility = View.VISIBLE;
            }

            // progress state (bit 2)
            if ((52L & flags) != 0L) {
                MutableLiveData<Boolean> progressData;
                if (model != null) {
                    progressData = model.progress;
                } else {
                    progressData = null;
                }
                v(2, progressData);

                boolean inProgress = r(progressData != null ? progressData.getValue() : null);

                if ((flags & 52L) != 0L) {
                    if (inProgress) {
                        flags |= 8912896L;
                    } else {
                        flags |= 4456448L;
                    }
                }

                // Content and action visibility are always opposite. For example, progress true
                // gives GONE for titleView and tagsLayout and VISIBLE for root2 and footerLayout.
                contentVisibility = inProgress ? View.GONE : View.VISIBLE;
                actionVisibility = inProgress ? View.VISIBLE : View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
                actionVisibility = View.VISIBLE;
            }

            // verifying state (bit 3)
            if ((56L & flags) != 0L) {
                MutableLiveData<Boolean> verifyingData;
                if (model != null) {
                    verifyingData = model.verifying;
                } else {
                    verifyingData = null;
                }
                v(3, verifyingData);

                verifying = r(verifyingData != null ? verifyingData.getValue() : null);

                if ((flags & 56L) != 0L) {
                    if (verifying) {
                        flags |= 131200L;
                    } else {
                        flags |= 65600L;
                    }
                }

                // The verifying state picks the button's text colour and drawable. True gives
                // white text on bg_button_action; false gives grey text on bg_button_progress.
                if (verifying) {
                    submitTextColor = h(R.color.white, submitButton);
                } else {
                    submitTextColor = h(R.color.color_gray_lighter, submitButton);
                }
                submitBackground = AppCompatResources.getDrawable(submitButton.getContext(), verifying ? R.drawable.bg_button_action : R.drawable.bg_button_progress);
            } else {
                // Unapplied placeholders, since the submit-button block is also gated by 56.
                submitBackground = null;
                verifying = false;
                submitTextColor = 0;
            }
        } else {
            // Reached only when no bit in 63 is set; every apply block below then stays skipped,
            // so these values go unused.
            submitBackground = null;
            errorTextColor = 0;
            imageTint = 0;
            actionVisibility = View.VISIBLE;
            verifying = false;
            submitTextColor = 0;
            enabled = false;
            containerColor = 0;
            progressVisibility = View.VISIBLE;
            submitVisibility = View.VISIBLE;
            contentVisibility = View.VISIBLE;
        }

        // enabled

        if ((flags & 49L) != 0L) {
            // tint and elevation need API level 21
            if (g_2.n >= 21) {
                this.icon.setImageTintList(ColorStateList.valueOf(imageTint));
                this.containerView.setElevation(elevation);
            }
            // clickListener3 (refreshEvent) is handed to ViewBindingAdapter.setOnClick together with the
            // same enabled flag that enables the container.
            this.containerView.setEnabled(enabled);
            this.containerView.setBackground(new ColorDrawable(containerColor));
            // The enabled flag is passed to both setEnabled and setOnClick. A disabled container
            // therefore cannot raise refreshEvent through this listener.
            ViewBindingAdapter.setOnClick(this.containerView, this.clickListener3, enabled);
            this.errorView.setTextColor(errorTextColor);
        }

        // listener

        if ((flags & 32L) != 0L) {
            // Wired only on the bit-32 pass. The listeners read this.mPresenter at click time, so
            // setModel needs no rewiring. containerView's listener is handled with the enabled
            // state above.
            this.root2.setOnClickListener(this.clickListener1);
            this.subtitleView.setOnClickListener(this.clickListener6);
            this.submitButton.setOnClickListener(this.clickListener7);
            this.logoView.setOnClickListener(this.clickListener2);
            this.cardView.setOnClickListener(this.clickListener4);
            this.bottomContainer.setOnClickListener(this.clickListener5);
        }

        // visibility

        if ((52L & flags) != 0L) {
            // root2 and footerLayout follow actionVisibility, while titleView and tagsLayout
            // follow the opposite contentVisibility.
            this.root2.setVisibility(actionVisibility);
            this.titleView.setVisibility(contentVisibility);
            this.footerLayout.setVisibility(actionVisibility);
            this.tagsLayout.setVisibility(contentVisibility);
        }

        // Only loading controls whether the submit button is shown. Its enabled state is set
        // separately from verifying below, so the button can be visible but disabled.
        if ((50L & flags) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.submitButton.setVisibility(submitVisibility);
        }

        if ((56L & flags) != 0L) {
            this.submitButton.setBackground(submitBackground);
            // The button accepts clicks only while verifying is true, so clickListener7, and with
            // it finishEvent, can only fire in that state.
            this.submitButton.setEnabled(verifying);
            this.submitButton.setTextColor(submitTextColor);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Any remaining bit means a pass is still pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // The mask is set to exactly 32 rather than having 32 added to it. Because 32 is in
            // every group mask, the next pass recomputes everything and wires the listeners.
            this.dirtyFlags = 32L;
        }

        q();
    }

    @Override
    public final boolean o(int localFieldId, int bindingId, Object object) {
        // LiveData fields 0 to 3 map to bits 1, 2, 4 and 8, but only when bindingId is 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        LiveData liveData = (LiveData) object;
                        if (bindingId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    LiveData liveData = (LiveData) object;
                    if (bindingId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                LiveData liveData = (LiveData) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            LiveData liveData = (LiveData) object;
            if (bindingId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }

        // Returned for an unknown localFieldId or a non-zero bindingId, in which case no bit is
        // set.
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        // This path accepts no variable, so it returns false whatever value it is given.
        return false;
    }

    // variable

    @Override
    public final void setModel(ApplicationViewModel applicationViewModel) {
        // The model is stored before the flag is set, so the pass that bit 16 triggers reads the
        // new model's LiveData.
        this.mPresenter = applicationViewModel;

        synchronized (this) {
            // Bit 16 is in masks 49, 50, 52 and 56, so all four LiveData values are read again
            // from the new model. It is not 32, so the listeners are not wired again.
            this.dirtyFlags |= 16L;
        }

        d(18);

        q();
    }
}
