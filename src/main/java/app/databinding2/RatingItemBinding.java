/*
 * Fills a rated row from a CountedItem: icon, date, rating, subtitle and title. u() stores the
 * item and sets bit 1, and l() sets the flags to 2. e() takes and clears the flags under the lock,
 * reads all five values, then writes them when bit 1 or 2 was pending.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import app.R;
import app.items.CountedItem;

import f1.d_2;

import java.io.Serializable;

public final class RatingItemBinding extends RatingItemBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0, since nothing here calls l() at construction.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.marker, 6);
    sViewsWithIds.put(R.id.reserved1, 7);
    sViewsWithIds.put(R.id.reserved2, 8);
  }

  public RatingItemBinding(d_2 bindingComponent, View root, ImageView iconView,
      TextView dateView, AppCompatRatingBar ratingBar, TextView subtitleView,
      TextView titleView) {
    super(bindingComponent, root, iconView, dateView, ratingBar, subtitleView, titleView);
  }

  @Override
  public final boolean u(Serializable variable) {
    // The cast fails for values that are not CountedItem. Null clears every view on the next e().
    this.mData = (CountedItem) variable;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    d(6);
    q();
    return true;
  }

  @Override
  public final void e() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CountedItem item = mData;
    String dateDate = null;
    Drawable iconIcon = null;
    String reserved4Subtitle = null;
    String reserved6Text = null;
    // Zero is the rating applied when there is no item.
    int ratingBarCount = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        reserved4Subtitle = item.getSubtitle();
        dateDate = item.getDate();
        iconIcon = item.getIcon();
        reserved6Text = item.getText();
        ratingBarCount = item.getCount();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      mIconView.setImageDrawable(iconIcon);
      TextViewBindingAdapter.setText(mDateView, dateDate);
      // getRating() returns a float, which is compared with the int count. setRating runs only on
      // a change: for example, a count of 4 with a rating of 4.0 makes no call.
      if (mRatingBar.getRating() != ratingBarCount) {
        mRatingBar.setRating(ratingBarCount);
      }
      // The item's subtitle goes to mSubtitleView and its text goes to mTitleView.
      TextViewBindingAdapter.setText(mSubtitleView, reserved4Subtitle);
      TextViewBindingAdapter.setText(mTitleView, reserved6Text);
    }
  }

  @Override
  public final void l() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    q();
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
