/*
 * Abstract holder for an order-result screen that keeps final references to the title, message and
 * detail views, five value text views, the root layout and the scroll view, plus a public
 * mOrderResult slot. Subclasses must implement setOrderResult, while getOrderResult reads the slot
 * back, so the two agree only if the subclass's setter writes mOrderResult.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.garvanix.android.models.OrderCheckbookResultData;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class BaseOrderResultBinding extends ViewDataBinding {

   /**
    * The constructor leaves this unset, so getOrderResult returns null until something assigns it.
    */
   public OrderCheckbookResultData mOrderResult;
   public final AppCompatTextView titleView;
   public final AppCompatTextView messageView;
   public final AppCompatTextView detailView;
   public final NestedScrollView scrollView;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView valueViewOne;
   public final AppCompatTextView valueViewTwo;
   public final AppCompatTextView valueViewThree;
   public final AppCompatTextView valueViewFour;
   public final AppCompatTextView valueViewFive;

   /**
    * Parameter order differs from field order: title, message, detail, the five value views, root
    * layout, scroll view, then the binding component.
    */
   public BaseOrderResultBinding(View root, AppCompatTextView titleView, AppCompatTextView messageView, AppCompatTextView detailView, AppCompatTextView valueViewOne, AppCompatTextView valueViewTwo, AppCompatTextView valueViewThree, AppCompatTextView valueViewFour, AppCompatTextView valueViewFive,  ConstraintLayout rootLayout ,NestedScrollView scrollView, DataBindingComponent bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.messageView = messageView;
      this.detailView = detailView;
      this.scrollView = scrollView;
      this.rootLayout = rootLayout;
      this.valueViewOne = valueViewOne;
      this. valueViewTwo = valueViewTwo;
      this.valueViewThree = valueViewThree;
      this.valueViewFour = valueViewFour;
      this.valueViewFive = valueViewFive;
   }

   public abstract void setOrderResult(OrderCheckbookResultData orderResult);

   public OrderCheckbookResultData getOrderResult() {
      return mOrderResult;
   }
}
