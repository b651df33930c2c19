/*
 * Binds a title, message and two buttons to a SessionViewModel. o(), setViewModel and l() record
 * changes as bits in mDirtyFlags. e() takes and clears those bits and updates only the views whose
 * mask they touch. Button clicks arrive in onPositionClicked numbered 1 or 2, and it calls the
 * view model.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui3.SessionViewModel;

import app.account.listeners.ClickPositionListener;

import java.io.Serializable;

public final class ConfirmDialogBinding3 extends ValueBinding implements ClickPositionListener.PositionClickCallback {

    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final ClickPositionListener positiveClickListener;
    public final AppCompatTextView messageView;
    public final ClickPositionListener negativeClickListener;
    public final AppCompatTextView titleView;
    /**
     * Pending-change bits, guarded by this object's lock: 1 means the message LiveData changed, 2
     * the title LiveData changed, 4 the view model was replaced, and 8 a full rebind.
     */
    public long mDirtyFlags;

    public ConfirmDialogBinding3(f1.d_2 bindingComponent, View view) {
        this(bindingComponent, view, f1.g_2.n(
                bindingComponent,
                view,
                5,
                null,
                null
        ));
    }

    private ConfirmDialogBinding3(f1.d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 2);
        mDirtyFlags = -1;
        LinearLayoutCompat rootPanel = (LinearLayoutCompat) objArr[0];
        rootPanel.setTag(null);
        AppCompatTextView textView = (AppCompatTextView) objArr[1];
        titleView = textView;
        textView.setTag(null);
        AppCompatTextView textView1 = (AppCompatTextView) objArr[2];
        messageView = textView1;
        textView1.setTag(null);
        AppCompatButton button = (AppCompatButton) objArr[3];
        positiveButton = button;
        button.setTag(null);
        AppCompatButton button1 = (AppCompatButton) objArr[4];
        negativeButton = button1;
        button1.setTag(null);
        t(view);
        // The numbers 1 and 2 are the ids onPositionClicked switches on: the positive button's
        // listener calls confirm(), and the negative one's calls refresh().
        positiveClickListener = new ClickPositionListener(this, 1);
        negativeClickListener = new ClickPositionListener(this, 2);
        l();
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                SessionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.refresh();
                }
            }
            return;
        }
        SessionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.confirm();
        }
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change marked while this pass
            // runs stays set for the next pass.
            this.mDirtyFlags = 0;
        }
        SessionViewModel viewModel = this.viewModel;
        String str = null;
        SpannableStringBuilder spannableStringBuilder;
        // Masks 13 (1|4|8) and 14 (2|4|8) split the work. After setViewModel the flags are 4,
        // which hits both, so both LiveData values are re-read. A lone title change gives 2, and 2
        // & 13 is 0, so the message is left alone.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                MutableLiveData<SpannableStringBuilder> textData = viewModel != null ? viewModel.textData : null;
                // Local field 0 here pairs with bit 1 in o(), and local field 1 below pairs with
                // bit 2.
                v(0, textData);
                if (textData != null) {
                    spannableStringBuilder = textData.getValue();
                } else {
                    spannableStringBuilder = null;
                }
            } else {
                spannableStringBuilder = null;
            }
            if ((flags & 14) != 0) {
                MutableLiveData<String> titleData = viewModel != null ? viewModel.titleData : null;
                v(1, titleData);
                if (titleData != null) {
                    str = titleData.getValue();
                }
            }
        } else {
            spannableStringBuilder = null;
        }
        if ((flags & 14) != 0) {
            TextViewBindingAdapter.setText(titleView, str);
        }
        if ((flags & 13) != 0) {
            TextViewBindingAdapter.setText(messageView, spannableStringBuilder);
        }
        // Only the full-rebind bit installs the listeners, so later data changes leave them as
        // they are.
        if ((flags & 8) != 0) {
            positiveButton.setOnClickListener(positiveClickListener);
            negativeButton.setOnClickListener(negativeClickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced. Bit 8 alone is enough,
            // because every mask tested in e() includes it.
            this.mDirtyFlags = 8;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object viewModelObj) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData liveData = (LiveData) viewModelObj;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        LiveData liveData2 = (LiveData) viewModelObj;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }

    @Override
    public final void setViewModel(SessionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        d(18);
        q();
    }
}
