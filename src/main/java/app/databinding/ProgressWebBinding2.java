/*
 * Attaches two click handlers, one on an icon and one on a label, and each posts an Event to the
 * current WebViewModel's events LiveData. Bit 1 of the dirty word marks a new view model and bit 2
 * a full pass. e() acts only on bit 2, because the handlers look up viewModel when clicked rather
 * than when attached. The progress bar and web view go to the superclass untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import callback.ClickCallback;
import app.webview.WebViewModel;

import com.garvanix.android.R;
import com.garvanix.android.models.Event;

import im.delight.android.webview.AdvancedWebView;

import java.io.Serializable;

import kotlin.Unit;

public final class ProgressWebBinding2 extends WebViewBinding3 implements ClickCallback.ClickListener {
    public final ClickCallback clickHandler2;
    public final ClickCallback clickHandler;
    public long dirtyFlags;

    /**
     * Ids map to indices 3 and 4 of the bindings array; indices 0 to 2 (root, icon, label) are
     * read directly.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final AppCompatTextView labelView;
    static {
        viewIdMap.put(R.id.progressBar, 3);
        viewIdMap.put(R.id.webView, 4);
    }

    public ProgressWebBinding2(f1.d_2 binding, View view) {
        this(binding, view, n(binding, view, 5, null, viewIdMap));
    }

    private ProgressWebBinding2(f1.d_2 binding, View view, Object[] bindings) {
        super(binding, view, (ProgressBar) bindings[3], (AdvancedWebView) bindings[4]);
        // All bits are set at first, then replaced by 2 in l() at the end of the constructor.
        this.dirtyFlags = -1L;

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.iconView = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.labelView = appCompatTextView;
        appCompatTextView.setTag(null);
        t(view);
        // Id 1 goes with the icon and id 2 with the label in e(); both handlers exist before l()
        // marks the pass that attaches them.
        this.clickHandler = new ClickCallback(this, 1);
        this.clickHandler2 = new ClickCallback(this, 2);
        l();
    }

    @Override
    public void onClick(int i) {
        // Ids 1 and 2 lead to the same event; any other id, or a null viewModel, does nothing.
        if (i == 1) {
            WebViewModel webViewModel = this.viewModel;
            if (webViewModel != null) {
                webViewModel.events.setValue(new Event<>(Unit.INSTANCE));
            }
        } else if (i == 2) {
            WebViewModel webViewModel2 = this.viewModel;
            if (webViewModel2 != null) {
                webViewModel2.events.setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    @Override
    public void e() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // setViewModel sets only bit 1, which misses this test, so a new view model triggers no
        // view work here.
        if ((j & 2L) != 0) {
            this.iconView.setOnClickListener(this.clickHandler);
            this.labelView.setOnClickListener(this.clickHandler2);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel webViewModel) {
        this.viewModel = webViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        d(18);
        q();
    }
}
