/*
 * Binds a toolbar screen's name, date and status text views to a PaymentsViewModel with two
 * LiveData flags, isSaving and isConfirming. Clicking the date text sets a cancel event, with
 * saving true and confirming false. Clicking the status text sets a delete-success event and does
 * the reverse, so the two flags end up opposite. e takes and clears a dirty mask fed by o (1 for
 * isSaving, 2 for isConfirming), setViewModel (4) and l (8). It then restyles the date text from
 * saving and the status and name texts from confirming.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.payments.PaymentsViewModel;

import carbon.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class SubscriptionTabsBinding extends AbstractToolbarBinding implements ClickCallback.ClickListener {
   public static final SparseIntArray sViewIds;
   public final ClickCallback mCallback1;
   public final ClickCallback mCallback2;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      // Slots 4 to 8 are listed; the constructor reads slots 0 to 3 directly, using slots 1 to 3
      // as text views.
      ids.put(2131428039, 4);
      ids.put(2131427462, 5);
      ids.put(2131429981, 6);
      ids.put(2131429983, 7);
      ids.put(2131429318, 8);
   }

   public SubscriptionTabsBinding(f1.d_2 bindingComponent, View view) {
      this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 9, null, sViewIds));
   }

   private SubscriptionTabsBinding(f1.d_2 bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (Toolbar)bindings[6], (AppCompatTextView)bindings[7]);
      AppBarLayout appBarLayout = (AppBarLayout)bindings[5];
      FrameLayout frameLayout = (FrameLayout)bindings[4];
      FragmentContainerView fragmentContainer = (FragmentContainerView)bindings[8];
      // -1 marks every bit dirty until l replaces the mask with 8.
      this.mDirtyFlags = -1L;
      this.nameText.setTag((Object)null);
      this.dateText.setTag((Object)null);
      this.statusText.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.t(view);
      // The second argument is the sourceId that onClick tests: 1 for the status text and 2 for
      // the date text, as wired at the end of e.
      this.mCallback1 = new ClickCallback(this, 1);
      this.mCallback2 = new ClickCallback(this, 2);
      this.l();
   }

   @Override
   public final void onClick(int sourceId) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            PaymentsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.cancelEvent.setValue(new Event<>(Unit.INSTANCE));
               // Afterwards saving is true and confirming false. The next e pass gives the date
               // text the bold font and a background, and the status text the medium font and no
               // background.
               viewModel.isSaving.setValue(true);
               viewModel.isConfirming.setValue(false);
            }
         }
      } else {
         PaymentsViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.deleteSuccessEvent.setValue(new Event<>(Unit.INSTANCE));
            // The reverse of the cancel branch: confirming becomes true and saving false.
            viewModel.isConfirming.setValue(true);
            viewModel.isSaving.setValue(false);
         }
      }
   }

   @Override
   public final void e() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PaymentsViewModel viewModel = this.viewModel;
      int statusColor = 0;
      String nameLabel = null;
      PaymentsViewModel.FontStyle dateFont;
      Drawable dateBackground;
      int dateColor;
      PaymentsViewModel.FontStyle statusFont;
      Drawable statusBackground;
      // 0xf covers all four source bits. With none set, every style keeps its default and every
      // update block below is skipped, since each later mask lies inside 0xf.
      if ((0xfL & dirtyFlags) != 0L) {
         // 0xd is bits 1, 4 and 8: the date style depends on isSaving, the view model and a full
         // rebind, but not on isConfirming's bit 2.
         long savingFlags = dirtyFlags & 0xdL;
         if (savingFlags != 0L) {
            MutableLiveData<Boolean> isSaving;
            if (viewModel != null) {
               isSaving = viewModel.isSaving;
            } else {
               isSaving = null;
            }

            this.v(0, isSaving);
            boolean saving = f1.g_2.r(isSaving != null ? isSaving.getValue() : null);
            if (savingFlags != 0L) {
               // None of the bits ORed here fall inside 0xf, so the masks tested later are
               // unchanged.
               dirtyFlags |= saving ? 10272L : 5136L;
            }

            dateFont = saving ? PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_BOLD : PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_MEDIUM;
            // A null background clears any background set while saving.
            dateBackground = saving ? AppCompatResources.getDrawable(this.dateText.getContext(), 2131230982) : null;
            dateColor = saving ? f1.g_2.h(2131100078, this.dateText) : f1.g_2.h(2131099700, this.dateText);
         } else {
            dateColor = 0;
            dateFont = null;
            dateBackground = null;
         }

         // 0xe is bits 2, 4 and 8, the status counterpart of 0xd.
         long confirmingFlags = dirtyFlags & 0xeL;
         if (confirmingFlags != 0L) {
            MutableLiveData<Boolean> isConfirming;
            if (viewModel != null) {
               isConfirming = viewModel.isConfirming;
            } else {
               isConfirming = null;
            }

            this.v(1, isConfirming);
            boolean confirming = f1.g_2.r(isConfirming != null ? isConfirming.getValue() : null);
            if (confirmingFlags != 0L) {
               dirtyFlags |= confirming ? 164480L : 82240L;
            }

            statusBackground = confirming ? AppCompatResources.getDrawable(this.statusText.getContext(), 2131230982) : null;
            nameLabel = confirming ? hhk.g_2.a(30882) : hhk.g_2.a(30883);
            statusFont = confirming ? PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_BOLD : PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_MEDIUM;
            statusColor = confirming ? f1.g_2.h(2131100078, this.statusText) : f1.g_2.h(2131099700, this.statusText);
         } else {
            statusBackground = null;
            statusFont = null;
         }
      } else {
         dateColor = 0;
         statusBackground = null;
         dateFont = null;
         dateBackground = null;
         statusFont = null;
      }

      // Same mask that computed nameLabel, statusBackground, statusColor and statusFont, so these
      // are never applied at their defaults.
      if ((0xeL & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.nameText, nameLabel);
         this.statusText.setBackground(statusBackground);
         this.statusText.setTextColor(statusColor);
         PaymentsViewModel.setFont(this.statusText, statusFont);
      }

      if ((dirtyFlags & 0xdL) != 0L) {
         this.dateText.setBackground(dateBackground);
         this.dateText.setTextColor(dateColor);
         PaymentsViewModel.setFont(this.dateText, dateFont);
      }

      // Bit 8 comes from l, so listeners are attached on a full rebind; the date text gets
      // callback 2 and the status text callback 1.
      if ((dirtyFlags & 8L) != 0L) {
         this.dateText.setOnClickListener(this.mCallback2);
         this.statusText.setOnClickListener(this.mCallback1);
      }
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      synchronized(this) {
         // Both 0xd and 0xe include 8, so a full rebind restyles the date and status texts even
         // though earlier bits are replaced.
         this.mDirtyFlags = 8L;
      }

      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      // Local field 0 is isSaving and 1 is isConfirming, matching the ids passed to v in e; each
      // marks its own bit only for fieldId 0.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LiveData liveData = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean u(Serializable serializable) {
      return false;
   }

   @Override
   public final void setViewModel(PaymentsViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 4 lies in both 0xd and 0xe, so a new view model restyles all three texts.
         this.mDirtyFlags |= 4L;
      }

      this.d(18);
      this.q();
   }
}
