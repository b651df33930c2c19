/*
 * Abstract binding for a share-account screen holding three FrameLayout containers, an icon, four
 * labels, an included AppBarBinder and a qrContainer. It also holds three strings and a
 * ShareAccountViewModel, which a subclass sets through the abstract setters. Its constructor takes
 * the component as a plain Object and passes 2 to the base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import carbon.widget.FrameLayout;

import app.share.account.ShareAccountViewModel;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.garvanix.android.R;

public abstract class SelectionBinding extends f1.g_2 {

   public final FrameLayout firstContainer;
   public final FrameLayout secondContainer;
   public final FrameLayout thirdContainer;
   public final AppCompatImageView icon;
   public final AppBarBinder content;
   public final AppCompatTextView labelOne;
   public final AppCompatTextView labelTwo;
   public final AppCompatTextView labelThree;
   public final AppCompatTextView labelFour;
   public final LinearLayoutCompat qrContainer;
   public String firstText;
   public String secondText;
   public String thirdText;
   public ShareAccountViewModel viewModel;

   public SelectionBinding(Object component, View root, FrameLayout firstContainer, FrameLayout secondContainer, FrameLayout thirdContainer, AppCompatImageView icon,
                           AppBarBinder content, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour) {
      super(component, root, 2);
      this.firstContainer = firstContainer;
      this.secondContainer = secondContainer;
      this.thirdContainer = thirdContainer;
      this.icon = icon;
      this.content = content;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      // qrContainer is the only view found by id in root instead of being passed in. findViewById
      // returns null if root has no such descendant, so this field may be null.
      this.qrContainer = root.findViewById(R.id.qrContainer);
   }

   public abstract void setFirstText(String text);

   public abstract void setSecondText(String text);

   public abstract void setThirdText(String text);

   public abstract void setViewModel(ShareAccountViewModel viewModel);
}
