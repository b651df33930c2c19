package com.garvanix.android.utils.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose touch scrolling can be switched off, as screens do while loading.
 * While scrollEnabled is false, touches are neither intercepted nor consumed.
 */
public class LockableNestedScrollView extends NestedScrollView {

  private boolean scrollEnabled = true;

  public LockableNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isScrollEnabled() {
    return scrollEnabled;
  }

  public void setScrollEnabled(boolean scrollEnabled) {
    this.scrollEnabled = scrollEnabled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return scrollEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return scrollEnabled && super.onTouchEvent(ev);
  }
}
