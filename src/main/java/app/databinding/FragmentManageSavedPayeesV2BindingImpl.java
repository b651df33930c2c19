package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import com.garvanix.android.R;

import java.io.Serializable;

/**
 * Binding of layout/fragment_manage_saved_payees_v2. DataBinderMapperImpl maps the views by
 * viewsWithIds, hands this binding the ones it keeps, then sets the flags, the root tag and the
 * first pass itself.
 */
public class FragmentManageSavedPayeesV2BindingImpl extends binding.ViewBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.firstTextView, 1);
    viewsWithIds.put(R.id.firstFrame, 2);
    viewsWithIds.put(R.id.secondFrame, 3);
    viewsWithIds.put(R.id.thirdFrame, 4);
    viewsWithIds.put(R.id.fourthFrame, 5);
    viewsWithIds.put(R.id.editText, 6);
    viewsWithIds.put(R.id.secondTextView, 7);
    viewsWithIds.put(R.id.recyclerView, 8);
  }

  public final AppCompatEditText editText;
  public final AppCompatTextView firstTextView;
  public final AppCompatTextView secondTextView;
  public final RecyclerView recyclerView;
  public final FrameLayout firstFrame;
  public final FrameLayout thirdFrame;
  public final FrameLayout fourthFrame;
  public final FrameLayout secondFrame;

  public long dirtyFlags = -1L;

  public FragmentManageSavedPayeesV2BindingImpl(View view, AppCompatEditText editText, AppCompatTextView firstTextView, AppCompatTextView secondTextView, RecyclerView recyclerView, FrameLayout firstFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, FrameLayout secondFrame, Object component) {
    super(component, view, 0);
    this.editText = editText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.firstFrame = firstFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.secondFrame = secondFrame;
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
      dirtyFlags = 1L;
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
