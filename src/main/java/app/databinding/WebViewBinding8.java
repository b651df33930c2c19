package app.databinding;

import android.view.View;

/**
 * Binding of layout/activity_web, made by DataBinderMapperImpl: the web screen's
 * databinding.WebViewBinding, with its views found by mapBindings.
 */
public class WebViewBinding8 extends databinding.WebViewBinding {

  public WebViewBinding8(Object bindingComponent, View rootView) {
    super(bindingComponent, rootView);
  }
}
