/*
 * Binds two selectable views, subtitle and amount, to the view model's isRedemptionLoading and
 * isProfileSaving LiveData, and turns clicks on them and on the logo into view model actions. A
 * click on subtitle or amount sets its own flag true and the other false, so after the rebind one
 * view shows the selected style and the other the plain one. Dirty bits are 1 for
 * isRedemptionLoading, 2 for isProfileSaving, 4 for a new view model and 8 for a full
 * invalidation, which also attaches the three listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import drawables.DrawableLoader;

import java.io.Serializable;

import kotlin.Unit;

import app.images.InvestmentViewModel;
import callback.ClickCallback;

public final class OrderActionBinding extends ViewBindingBase implements ClickCallback.ClickListener {
   /**
    * Pairs each listed view id with a slot from 4 to 21 in the view array; slots 0 to 3 are read
    * directly by the constructor.
    */
   public static final SparseIntArray visibilityIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ClickCallback primaryClickListener;
   public final ClickCallback secondaryClickListener;
   public final ClickCallback tertiaryClickListener;

   static {
      visibilityIds.put(2131427575, 4);
      visibilityIds.put(2131428078, 5);
      visibilityIds.put(2131429432, 6);
      visibilityIds.put(2131429201, 7);
      visibilityIds.put(2131429277, 8);
      visibilityIds.put(2131430597, 9);
      visibilityIds.put(2131428003, 10);
      visibilityIds.put(2131429199, 11);
      visibilityIds.put(2131428639, 12);
      visibilityIds.put(2131428017, 13);
      visibilityIds.put(2131428675, 14);
      visibilityIds.put(2131430229, 15);
      visibilityIds.put(2131429173, 16);
      visibilityIds.put(2131428960, 17);
      visibilityIds.put(2131430509, 18);
      visibilityIds.put(2131428004, 19);
      visibilityIds.put(2131429193, 20);
      visibilityIds.put(2131429318, 21);
   }

   public OrderActionBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 22, null, visibilityIds));
   }

   private OrderActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView) bindings[4], (FrameLayout) bindings[0], (carbon.widget.FrameLayout) bindings[5], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (NestedScrollView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[18]);
      // The remaining mapped views are only checked for their expected types.
      carbon.widget.FrameLayout frameLayout = (carbon.widget.FrameLayout) bindings[10];
      carbon.widget.FrameLayout otherFrameLayout = (carbon.widget.FrameLayout) bindings[19];
      MaterialCardView cardView = (MaterialCardView) bindings[13];
      AppCompatTextView textView = (AppCompatTextView) bindings[14];
      AppCompatTextView otherTextView = (AppCompatTextView) bindings[17];
      LinearLayout linearLayout = (LinearLayout) bindings[16];
      LinearLayoutCompat compatLayout = (LinearLayoutCompat) bindings[20];
      LinearLayoutCompat otherCompatLayout = (LinearLayoutCompat) bindings[11];
      ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
      carbon.widget.FrameLayout thirdFrameLayout = (carbon.widget.FrameLayout) bindings[8];
      FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[21];
      AppCompatTextView thirdTextView = (AppCompatTextView) bindings[9];
      this.containerLayout.setTag(null);
      this.subtitleView.setTag(null);
      this.amountView.setTag(null);
      this.logoView.setTag(null);
      this.setRootTag(root);
      // These ids are what onClick receives: 2 for the amount view's callback, 3 for the
      // subtitle's and 1 for the logo's, as wired in executeBindings.
      this.primaryClickListener = new ClickCallback(this, 2);
      this.secondaryClickListener = new ClickCallback(this, 3);
      this.tertiaryClickListener = new ClickCallback(this, 1);
      this.invalidateAll();
   }

   /**
    * Id 3 fires deleteEvent and selects the subtitle flag, id 2 fires saveEvent and selects the
    * amount flag, and id 1 calls notifyRetry. A null view model or any other id does nothing.
    * Writing both flags on each selection keeps them mutually exclusive.
    */
   @Override
   public final void onClick(int sourceId) {
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               InvestmentViewModel model = this.viewModel;
               if (model != null) {
                  model.getDeleteEvent().setValue(new Event<>(Unit.INSTANCE));
                  model.isRedemptionLoading().setValue(Boolean.TRUE);
                  model.isProfileSaving().setValue(Boolean.FALSE);
                  return;
               }
            }
         } else {
            InvestmentViewModel model = this.viewModel;
            if (model != null) {
               model.getSaveEvent().setValue(new Event<>(Unit.INSTANCE));
               model.isProfileSaving().setValue(Boolean.TRUE);
               model.isRedemptionLoading().setValue(Boolean.FALSE);
               return;
            }
         }
      } else {
         InvestmentViewModel model = this.viewModel;
         if (model != null) {
            model.notifyRetry();
         }
      }
   }

   /**
    * Example: if both flag changes arrive, flags is 3, so 0xd and 0xe both match and the two views
    * repaint, while 8 misses and the listeners are left as set.
    */
   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      InvestmentViewModel model = this.viewModel;
      int subtitleColor = 0;
      Drawable subtitleBackground = null;
      int amountColor = 0;
      Drawable amountBackground = null;
      // 0xf covers all four bits, so nothing is computed when no bit is set; neither view is
      // touched then, because each apply block tests a subset of 0xf.
      if ((0xfL & flags) != 0L) {
         // The subtitle style depends on isRedemptionLoading (1), a new view model (4) and a full
         // invalidation (8).
         long subtitleChanged = flags & 0xdL;
         if (subtitleChanged != 0L) {
            MutableLiveData<Boolean> redemptionLoading;
            if (model != null) {
               redemptionLoading = model.isRedemptionLoading();
            } else {
               redemptionLoading = null;
            }

            // Slot 0 is the isRedemptionLoading registration, and o maps its changes to bit 1.
            this.updateLiveDataRegistration(0, redemptionLoading);
            boolean selected = ViewDataBinding.safeUnbox(redemptionLoading != null ? redemptionLoading.getValue() : null);
            if (subtitleChanged != 0L) {
               flags |= selected ? 640L : 320L;
            }

            // When selected, the subtitle gets the drawable loaded for its context; otherwise its
            // background is null, so deselecting clears the highlight. The text color argument is
            // chosen between two resource ids by the same flag.
            subtitleBackground = selected ? DrawableLoader.getDrawable(this.subtitleView.getContext(), 2131230982) : null;
            subtitleColor = selected ? ViewDataBinding.h(2131100078, this.subtitleView) : ViewDataBinding.h(2131099700, this.subtitleView);
         }

         // The amount style uses isProfileSaving (2) together with bits 4 and 8, and the same two
         // resource choices as the subtitle.
         long amountChanged = flags & 0xeL;
         if (amountChanged != 0L) {
            MutableLiveData<Boolean> profileSaving;
            if (model != null) {
               profileSaving = model.isProfileSaving();
            } else {
               profileSaving = null;
            }

            // Slot 1 is the isProfileSaving registration, and o maps its changes to bit 2.
            this.updateLiveDataRegistration(1, profileSaving);
            boolean selected = ViewDataBinding.safeUnbox(profileSaving != null ? profileSaving.getValue() : null);
            if (amountChanged != 0L) {
               flags |= selected ? 2080L : 1040L;
            }

            AppCompatTextView amount = this.amountView;
            amountColor = selected ? ViewDataBinding.h(2131100078, amount) : ViewDataBinding.h(2131099700, amount);
            // The background is left null when not selected, so setBackground removes any earlier
            // highlight.
            if (selected) {
               amountBackground = DrawableLoader.getDrawable(this.amountView.getContext(), 2131230982);
            }
         }
      }

      if ((flags & 0xdL) != 0L) {
         this.subtitleView.setBackground(subtitleBackground);
         this.subtitleView.setTextColor(subtitleColor);
      }

      // Listeners are attached only on a full invalidation, because the callbacks are final.
      if ((8L & flags) != 0L) {
         this.subtitleView.setOnClickListener(this.secondaryClickListener);
         this.amountView.setOnClickListener(this.primaryClickListener);
         this.logoView.setOnClickListener(this.tertiaryClickListener);
      }

      if ((flags & 0xeL) != 0L) {
         this.amountView.setBackground(amountBackground);
         this.amountView.setTextColor(amountColor);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Sets the flags to 8 outright; 0xd, 0xe and 8 all include that bit, so every block runs on the
    * next pass.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   /**
    * Slot 0 with fieldId 0 marks bit 1 and slot 1 with fieldId 0 marks bit 2, each returning true;
    * anything else returns false.
    */
   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LiveData data = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean u(Serializable variable) {
      return false;
   }

   /**
    * Marks bit 4, which re-registers both LiveData slots and recomputes both styles, then notifies
    * observers and schedules a rebind.
    */
   @Override
   public final void setViewModel(InvestmentViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(18);
      this.requestRebind();
   }
}
