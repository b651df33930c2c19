package app.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import app.terms.TncViewModel;

/** Base of ActionPanelBinding2: holds the views it maps and its viewModel. */
public abstract class ActionPanelBindingBase extends f1.g_2 {
    public final AppCompatButton actionOk;
    public final AppCompatButton actionCancel;
    public final AppCompatImageView unitClose;
    public final WebView webView;
    public TncViewModel viewModel;

    protected ActionPanelBindingBase(Object bindingComponent, View root, AppCompatButton actionOk, AppCompatButton actionCancel, AppCompatImageView unitClose, WebView webView) {
        super(bindingComponent, root, 1);
        this.actionOk = actionOk;
        this.actionCancel = actionCancel;
        this.unitClose = unitClose;
        this.webView = webView;
    }

    public abstract void setViewModel(TncViewModel viewModel);
}
