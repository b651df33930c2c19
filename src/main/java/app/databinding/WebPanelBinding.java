/*
 * Declares the abstract binding for a web panel. It holds two buttons, a frame layout, an image
 * view and a WebView handed in by a subclass, plus an InvestmentViewModel field that setModel is
 * declared to supply.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.garvanix.android.base.viewmodel.BindingComponent;
import com.garvanix.android.base.viewmodel.ViewBinding;

import app.images.InvestmentViewModel;

public abstract class WebPanelBinding extends ViewBinding {
  public final AppCompatButton button1;
  public final AppCompatButton button2;
  public final FrameLayout frameLayout;
  public final AppCompatImageView imageView;
  public final WebView webView;

  /**
   * Public and mutable; null until assigned.
   */
  public InvestmentViewModel model;

  public WebPanelBinding(BindingComponent bindingComponent, View root,AppCompatButton button1,
      AppCompatButton button2, FrameLayout frameLayout, AppCompatImageView imageView,
      WebView webView) {
    super(bindingComponent, root, 1);
    this.button1 = button1;
    this.button2 = button2;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.webView = webView;
  }

  public abstract void setModel(InvestmentViewModel model);
}
