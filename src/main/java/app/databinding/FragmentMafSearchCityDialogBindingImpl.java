package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvanix.android.R;

import java.io.Serializable;

/**
 * Binding of layout/fragment_maf_search_city_dialog. DataBinderMapperImpl maps the views by
 * viewsWithIds, hands this binding the ones it keeps, then sets the flags, the root tag and the
 * first pass itself.
 */
public class FragmentMafSearchCityDialogBindingImpl extends binding.ViewBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.firstTextView, 1);
    viewsWithIds.put(R.id.imageView, 2);
    viewsWithIds.put(R.id.editText, 3);
    viewsWithIds.put(R.id.recyclerView, 4);
    viewsWithIds.put(R.id.secondTextView, 5);
  }

  public final AppCompatImageView imageView;
  public final RecyclerView recyclerView;
  public final AppCompatTextView secondTextView;
  public final AppCompatEditText editText;

  public long dirtyFlags = -1L;

  public FragmentMafSearchCityDialogBindingImpl(Object component, View view, AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView secondTextView, AppCompatEditText editText) {
    super(component, view, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.secondTextView = secondTextView;
    this.editText = editText;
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
