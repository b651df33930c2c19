/*
 * Binds a list-and-pager screen to a PaymentViewModel by observing four of its LiveData values and
 * showing or hiding views from them. o() turns a change in observed slot 0 to 3 into dirty bit
 * 0x1, 0x2, 0x4 or 0x8, setViewModel raises 0x10, and l() sets 0x20. e() takes the bits, re-reads
 * only the values whose masks they hit, and applies only the view updates for those masks. The
 * retry and action buttons feed onPositionClicked, which sets new events on the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.account.listeners.ClickPositionListener;

import com.garvanix.android.models.BankingServiceData;
import com.garvanix.android.models.Event;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import me.relex.circleindicator.CircleIndicator3;

import app.transfer.viewmodel2.PaymentViewModel;

public final class ServicesBindingImpl extends CircleIndicatorBinding implements ClickPositionListener.PositionClickCallback {
    /**
     * Bits: 0x1 for slot 0 (canSubmit), 0x2 for slot 1 (serviceList), 0x4 for slot 2 (loading),
     * 0x8 for slot 3 (isBusy), 0x10 for a new model and 0x20 from l(). e() also ORs in higher
     * branch bits while it runs. The field starts with every bit set until the constructor's
     * closing l() leaves only 0x20.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleText;
    public final ProgressBar loadingBar;
    public final LinearLayoutCompat emptyLayout;
    public final AppCompatButton retryButton;
    public final AppCompatButton actionButton;
    public final ProgressBar progressBar;
    /**
     * Source id 1: e() wires it to retryButton, and onPositionClicked maps it to openDialogEvent.
     */
    public final ClickPositionListener firstListener;
    /**
     * Source id 2: wired to actionButton and mapped to dismissEvent.
     */
    public final ClickPositionListener secondListener;

    public ServicesBindingImpl(f1.d_2 localBindingComponent, View view) {

        // A 9-slot array with no key table; the private constructor reads slots 0 to 8.
        this(localBindingComponent, view, f1.g_2.n(localBindingComponent, view, 9, null, null));

    }


    private ServicesBindingImpl(f1.d_2 localBindingComponent, View view, Object[] bindings) {
                // Slot 4 is the CircleIndicator3 and slot 3 the ViewPager2 for the superclass;
                // slots 1, 2 and 5 to 8 fill this class's fields.
                super(localBindingComponent, view, (CircleIndicator3) bindings[4], (ViewPager2) bindings[3]);
        this.linearListView.setTag(null);
        this.pager.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);
        this.emptyLayout = (LinearLayoutCompat) bindings[5];
        this.emptyLayout.setTag(null);
        this.retryButton = (AppCompatButton) bindings[6];
        this.retryButton.setTag(null);
        this.actionButton = (AppCompatButton) bindings[7];
        this.actionButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        t(view);
        // Listeners are created before the closing l(), which sets 0x20, the only bit that makes
        // e() attach them.
        this.firstListener = new ClickPositionListener(this, 1);
        this.secondListener = new ClickPositionListener(this, 2);
        this.l();
    }

    /**
     * Each click sets a fresh Event wrapping Unit, so every click is a new value even though the
     * content never changes. With a null view model the click is dropped, and ids other than 1 and
     * 2 are ignored.
     */
    @Override
    public final void onPositionClicked(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                PaymentViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dismissEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
            }
        } else {
            PaymentViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.openDialogEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    /**
     * Computes every value into locals first and writes views only at the end, each group under
     * its own mask. Every mask used for writing is covered by the mask used to compute its values,
     * so the placeholder defaults in the else branches never reach a view.
     */
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentViewModel viewModel = this.mViewModel;
        List<BankingServiceData> services = null;
        boolean canSubmit;
        Drawable buttonBackground;
        int buttonTextColor;
        boolean loading;
        boolean notLoading;
        int loadingVisibility;
        int progressVisibility;
        int layoutVisibility;
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x31 means canSubmit, a new model or l(). When canSubmit is true, actionButton gets
            // the first drawable and colour and is enabled; when false, it gets the others and is
            // disabled.
            long canSubmitFlags = dirtyFlags & 0x31L;
            if (canSubmitFlags != 0L) {
                MutableLiveData<Boolean> canSubmitData;
                if (viewModel != null) {
                    canSubmitData = viewModel.canSubmit;
                } else {
                    canSubmitData = null;
                }
                // Slot 0 here, like slots 2, 3 and 1 below, is the localFieldId that o() later
                // reports, so a change to this LiveData returns as bit 0x1.
                this.v(0, canSubmitData);
                canSubmit = f1.g_2.r(canSubmitData != null ? canSubmitData.getValue() : null);
                if (canSubmitFlags != 0L) {
                    dirtyFlags |= canSubmit ? 33280L : 16640L;
                }
                buttonBackground = canSubmit
                        ? AppCompatResources.getDrawable(this.actionButton.getContext(), 2131231002)
                        : AppCompatResources.getDrawable(this.actionButton.getContext(), 2131230995);
                AppCompatButton colorTarget;
                int colorRes;
                if (canSubmit) {
                    colorTarget = this.actionButton;
                    colorRes = 2131101745;
                } else {
                    colorTarget = this.actionButton;
                    colorRes = 2131100069;
                }
                buttonTextColor = f1.g_2.h(colorRes, colorTarget);
            } else {
                buttonBackground = null;
                buttonTextColor = 0;
                canSubmit = false;
            }
            // 0x36 means serviceList, loading, a new model or l(). A service-list change alone
            // still re-reads loading, because the list is shown or hidden only together with it.
            long loadingFlags = dirtyFlags & 0x36L;
            if (loadingFlags != 0L) {
                MutableLiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoadingData();
                } else {
                    loadingData = null;
                }
                this.v(2, loadingData);
                loading = f1.g_2.r(loadingData != null ? loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    // These branch bits feed the list read below: 0x40000 here and 0x800 two steps
                    // on are set only when loading is false.
                    dirtyFlags |= loading ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    dirtyFlags |= loading ? 2097152L : 1048576L;
                }
                notLoading = !loading;
                if ((dirtyFlags & 0x36L) != 0L) {
                    dirtyFlags |= !loading ? 2048L : 1024L;
                }
                // The loading bar is GONE only when not loading and VISIBLE otherwise.
                if ((dirtyFlags & 0x34L) != 0L && !loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                notLoading = false;
                loading = false;
                loadingVisibility = View.VISIBLE;
            }
            // 0x38 means isBusy, a new model or l(). When busy, progressBar shows and emptyLayout
            // hides; when not busy, the reverse.
            long processingFlags = dirtyFlags & 0x38L;
            if (processingFlags != 0L) {
                MutableLiveData<Boolean> processingData;
                if (viewModel != null) {
                    processingData = viewModel.isBusy;
                } else {
                    processingData = null;
                }
                this.v(3, processingData);
                boolean processing = f1.g_2.r(processingData != null ? processingData.getValue() : null);
                if (processingFlags != 0L) {
                    dirtyFlags |= processing ? 8519680L : 4259840L;
                }
                progressVisibility = processing ? View.VISIBLE : View.GONE;
                if (processing) {
                    layoutVisibility = View.GONE;
                } else {
                    layoutVisibility = View.VISIBLE;
                }
            } else {
                progressVisibility = View.VISIBLE;
                layoutVisibility = View.VISIBLE;
            }
        } else {
            buttonBackground = null;
            buttonTextColor = 0;
            canSubmit = false;
            notLoading = false;
            loading = false;
            loadingVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
            layoutVisibility = View.VISIBLE;
        }
        // 1 while loading, otherwise whether the service list is empty
        int hideContent = 1;
        int listEmpty;
        // 0x40800 is built only from the not-loading branch bits. The service list is therefore
        // read, through slot 1, only when loading is false; while loading, listEmpty stays 0.
        if ((dirtyFlags & 0x40800L) != 0L) {
            MutableLiveData<Event<List<BankingServiceData>>> serviceListData;
            if (viewModel != null) {
                serviceListData = viewModel.serviceList;
            } else {
                serviceListData = null;
            }
            this.v(1, serviceListData);
            Event<List<BankingServiceData>> event;
            if (serviceListData != null) {
                event = serviceListData.getValue();
            } else {
                event = null;
            }
            // A null model, LiveData or event leaves services null, which counts as empty just
            // like a list of size 0.
            if (event != null) {
                services = event.peekContent();
            }
            if ((services != null ? services.size() : 0) == 0) {
                listEmpty = 1;
            } else {
                listEmpty = 0;
            }
        } else {
            listEmpty = 0;
        }
        long visibilityFlags = dirtyFlags & 0x36L;
        int emptyTextVisibility;
        int contentVisibility;
        // Worked cases: not loading with 0 services gives showEmptyText 1 and hideContent 1, so
        // titleText shows and the list and pager hide. Not loading with 3 services gives 0 and 0,
        // so titleText hides and the content shows. While loading, titleText and the content hide
        // whatever the list holds.
        if (visibilityFlags != 0L) {
            int showEmptyText;
            if (notLoading) {
                showEmptyText = listEmpty;
            } else {
                showEmptyText = 0;
            }
            if (!loading) {
                hideContent = listEmpty;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showEmptyText != 0 ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x36L) != 0L) {
                dirtyFlags |= hideContent != 0 ? 128L : 64L;
            }
            emptyTextVisibility = showEmptyText != 0 ? View.VISIBLE : View.GONE;
            if (hideContent != 0) {
                contentVisibility = View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            emptyTextVisibility = View.VISIBLE;
            contentVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x36L) != 0L) {
            this.linearListView.setVisibility(contentVisibility);
            this.pager.setVisibility(contentVisibility);
            this.titleText.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.loadingBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.emptyLayout.setVisibility(layoutVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Listeners are attached only on 0x20, so setViewModel alone, which raises 0x10, leaves
        // the existing ones in place; they read mViewModel at click time anyway.
        if ((0x20L & dirtyFlags) != 0L) {
            this.retryButton.setOnClickListener(this.firstListener);
            this.actionButton.setOnClickListener(this.secondListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.actionButton.setBackground(buttonBackground);
            this.actionButton.setEnabled(canSubmit);
            this.actionButton.setTextColor(buttonTextColor);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites all pending bits with 0x20. That bit is in every compute mask, so the next e()
     * re-reads all four values and reattaches the listeners.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.q();
    }

    /**
     * Maps observed slot 0, 1, 2 or 3 to bit 0x1, 0x2, 0x4 or 0x8 when fieldId is 0, and returns
     * true. Any other slot or fieldId leaves the bits alone and returns false.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        LiveData data = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }

    /**
     * Raises 0x10, which every compute mask includes, so the next e() reads all four LiveData
     * values from the new model; the listeners are not reassigned.
     */
    @Override
    public final void setViewModel(PaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.d(18);
        this.q();
    }
}
