/*
 * Holds direct references to a detail screen's views for subclasses: a title text view, seven
 * value text views, a constraint root layout and a nested scroll view. The constructor only stores
 * what it is given and hands the root view and binding component to ViewDataBinding, so nothing is
 * bound here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {

   public final AppCompatTextView titleView;
   public final NestedScrollView scrollView;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView valueViewOne;
   public final AppCompatTextView valueViewTwo;
   public final AppCompatTextView valueViewThree;
   public final AppCompatTextView valueViewFour;
   public final AppCompatTextView valueViewFive;
   public final AppCompatTextView valueViewSix;
   public final AppCompatTextView valueViewSeven;


   /**
    * Arguments arrive in a different order from the field declarations: root, title, the seven
    * value views in order, then root layout, scroll view and binding component. Callers must
    * follow this signature, not the field order.
    */
   public BaseDetailBinding(View root, AppCompatTextView titleView, AppCompatTextView valueViewOne, AppCompatTextView valueViewTwo, AppCompatTextView valueViewThree, AppCompatTextView valueViewFour, AppCompatTextView valueViewFive, AppCompatTextView valueViewSix, AppCompatTextView valueViewSeven,  ConstraintLayout rootLayout ,NestedScrollView scrollView, DataBindingComponent bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.scrollView = scrollView;
      this.rootLayout = rootLayout;
      this.valueViewOne = valueViewOne;
      this. valueViewTwo = valueViewTwo;
      this.valueViewThree = valueViewThree;
      this.valueViewFour = valueViewFour;
      this.valueViewFive = valueViewFive;
      this.valueViewSix = valueViewSix;
      this.valueViewSeven = valueViewSeven;
   }
}
