/*
 * Abstract holder for the five views of a rated row (icon, date, rating bar, subtitle and title),
 * which a subclass fills from the CountedItem kept in mData.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import app.items.CountedItem;

import f1.d_2;
import f1.g_2;

public abstract class RatingItemBase extends g_2 {
  // fields
  public final ImageView mIconView;
  public final TextView mDateView;
  public final AppCompatRatingBar mRatingBar;
  public final TextView mSubtitleView;
  public final TextView mTitleView;
  // variables
  public CountedItem mData;

  public RatingItemBase(d_2 bindingComponent, View root, ImageView iconView,
      TextView dateView, AppCompatRatingBar ratingBar, TextView subtitleView,
      TextView titleView) {
    // Passes 0 as the third argument to g_2. The views are stored as passed, in the order of the
    // constructor's parameters.
    super(bindingComponent, root, 0);
    this.mIconView = iconView;
    this.mDateView = dateView;
    this.mRatingBar = ratingBar;
    this.mSubtitleView = subtitleView;
    this.mTitleView = titleView;
  }
}
