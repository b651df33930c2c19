/*
 * Abstract binding that holds the views of one result layout: a nested header binding, two cards,
 * a scroll view, a plain frame and many text views, all fixed at construction. Two variables, a
 * CheckbookResultViewModel and an OrderCheckbookResultData, are supplied later through abstract
 * setters that subclasses implement. getOrderResult reads the result field back.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.garvanix.android.models.OrderCheckbookResultData;

import order.checkbook.result.CheckbookResultViewModel;
import f1.d_2;
import f1.g_2;

public abstract class CheckbookOrderBinding3 extends g_2 {

    public final FrameLayout dateLayout;
    public final FrameBinding header;
    /**
     * leftCard and rightCard use the fully qualified carbon.widget FrameLayout, not the imported
     * android.widget.FrameLayout that dateLayout uses.
     */
    public final carbon.widget.FrameLayout leftCard;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView statusText;
    public final carbon.widget.FrameLayout rightCard;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final NestedScrollView scrollView;
    public final AppCompatTextView footerText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView totalText;
    public CheckbookResultViewModel orderModel;
    public OrderCheckbookResultData checkbookResult;

    /**
     * Parameter order differs from field order: the plain FrameLayout argument becomes dateLayout
     * and the NestedScrollView becomes scrollView. The two cards are taken left first, then right.
     */
    public CheckbookOrderBinding3(d_2 bindingComponent, View view, FrameBinding header, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText, FrameLayout frameLayout, carbon.widget.FrameLayout leftCard, carbon.widget.FrameLayout rightCard, AppCompatTextView statusText, AppCompatTextView labelText, AppCompatTextView valueText, NestedScrollView nestedScrollView, AppCompatTextView footerText, AppCompatTextView noteText, AppCompatTextView detailText, AppCompatTextView totalText) {
        super(bindingComponent, view, 2);
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateLayout = frameLayout;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.scrollView = nestedScrollView;
        this.footerText = footerText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.totalText = totalText;
    }

    public abstract void setOrderResult(OrderCheckbookResultData orderCheckbookResultData);

    public abstract void setOrderModel(CheckbookResultViewModel checkbookResultViewModel);

  /** The value last given to setOrderResult. */
  public OrderCheckbookResultData getOrderResult() {
    // checkbookResult has no initializer, so this returns null until a subclass stores a value in
    // it.
    return checkbookResult;
  }
}
