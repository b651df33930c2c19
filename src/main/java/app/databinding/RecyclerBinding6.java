package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;
import carbon.widget.FrameLayout;
import com.garvanix.android.R;
import f1.d_2;
import f1.g_2;

/**
 * Binding of layout/activity_product_details, made by DataBinderMapperImpl: the ProfileFormBinding
 * views, one per view id of the layout, found by mapBindings. The layout binds no expression, so a
 * pass only clears the flags.
 */
public class RecyclerBinding6 extends ProfileFormBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.button, 1);
    VIEWS_WITH_IDS.put(R.id.titleView, 2);
    VIEWS_WITH_IDS.put(R.id.subtitleView, 3);
    VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
    VIEWS_WITH_IDS.put(R.id.frameLayout, 5);
    VIEWS_WITH_IDS.put(R.id.imageView, 6);
    VIEWS_WITH_IDS.put(R.id.captionView, 7);
  }

  public long dirtyFlags = -1L;

  public RecyclerBinding6(Object bindingComponent, View rootView) {
    this(bindingComponent, rootView, g_2.n(bindingComponent, rootView, 8, null, VIEWS_WITH_IDS));
  }

  private RecyclerBinding6(Object bindingComponent, View rootView, Object[] bindings) {
    super((d_2) bindingComponent, rootView, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3], (RecyclerView) bindings[4], (FrameLayout) bindings[5],
        (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7]);
    setRootTag(rootView);
    l();
  }

  @Override
  public final void setViewModel(OnboardingViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    d(18);
    q();
  }

  @Override
  public final void e() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void l() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean u(Serializable variable) {
    return false;
  }
}
