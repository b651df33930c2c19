/*
 * Abstract base for a checkbook row binding. It holds the row's text views and icon, and two
 * fields, mCheckbook and mPresenter, that subclasses assign through the abstract setters and the
 * getters read back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.models.CheckbookData;

import app.checkbook.CheckbookViewModel;

public abstract class CheckbookBinding extends f1.g_2
{

    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Both fields start null, so each getter returns null until something assigns it.
     */
    public CheckbookData mCheckbook;
    public CheckbookViewModel mPresenter;

    /**
     * Arguments map in order to title, subtitle, date and amount text, then the icon, then the
     * status text. The image view sits fifth, between two text views, so subclasses must keep this
     * order.
     */
    public CheckbookBinding(Object bindingcomponent, View view, AppCompatTextView appcompattextview, AppCompatTextView appcompattextview1, AppCompatTextView appcompattextview2, AppCompatTextView appcompattextview3, AppCompatImageView appcompatimageview, AppCompatTextView appcompattextview4)
    {
        super(bindingcomponent, view, 1);
        titleText = appcompattextview;
        subtitleText = appcompattextview1;
        dateText = appcompattextview2;
        amountText = appcompattextview3;
        iconView = appcompatimageview;
        statusText = appcompattextview4;
    }

    public abstract void setCheckbook(CheckbookData checkbookdata);

    public abstract void setPresenter(CheckbookViewModel checkbookviewmodel);

  /** The value last given to setCheckbook. */
  public CheckbookData getCheckbook() {
    return mCheckbook;
  }

  /** The value last given to setPresenter. */
  public CheckbookViewModel getPresenter() {
    return mPresenter;
  }
}
