/*
 * Holds two buttons, a frame container, an image and a web view, plus an EnrollmentViewModel item.
 * getData returns whatever mItem holds, and subclasses decide how setData applies a new item.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.belmenia.EnrollmentViewModel;
import binding.BindingBase;
import binding.BindingComponent;

public abstract class ButtonsLayoutBinding extends BindingBase {

    public final AppCompatButton buttonNegative;
    public final AppCompatButton buttonPositive;
    public final FrameLayout container;
    public final AppCompatImageView image;
    public EnrollmentViewModel mItem;
    public final WebView webView;

    public ButtonsLayoutBinding(BindingComponent bindingComponent, View view,
            AppCompatButton appCompatButton, AppCompatButton appCompatButton2,
            FrameLayout frameLayout, AppCompatImageView appCompatImageView, WebView webView2) {
        super(bindingComponent, view, 1);
        // The first button argument becomes buttonPositive and the second becomes buttonNegative,
        // the reverse of the order the fields are declared in.
        this.buttonPositive = appCompatButton;
        this.buttonNegative = appCompatButton2;
        this.container = frameLayout;
        this.image = appCompatImageView;
        this.webView = webView2;
    }

    public EnrollmentViewModel getData() {
        // Returns null until some code assigns mItem.
        return mItem;
    }

    public abstract void setData(EnrollmentViewModel enrollmentViewModel);
}
