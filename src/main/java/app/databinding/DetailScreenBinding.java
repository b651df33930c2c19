/*
 * Binds a detail layout's views to an InvestmentViewModel. Four click callbacks forward to the
 * model, and two LiveData flags, isSaving and isSessionActive, decide whether a status icon is
 * enabled and whether a container is visible. o(), setViewModel() and l() set bits in mDirtyFlags
 * under the object's lock. e() takes and clears those bits in one step and updates only the views
 * whose masks match. Click handlers read the current model at click time and ignore the click
 * while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import app.images.InvestmentViewModel;
import kotlin.Unit;
import callback.ClickCallback;

public final class DetailScreenBinding extends OrderDetailBinding implements ClickCallback.ClickListener {
   // View ids mapped to their binding index
   public static final SparseIntArray viewIdsMap = new SparseIntArray();
   public final ClickCallback callback1;
   public final ClickCallback callback2;
   public final ClickCallback callback3;
   public final ClickCallback callback4;
   /**
    * This field is declared here rather than in the superclass, so it is assigned in this
    * constructor from slot 5. It is the one view whose visibility e() sets.
    */
   public final LinearLayoutCompat containerLayout;
   // Bits: 1 = saving state, 2 = session state, 4 = view model, 8 = full rebind
   public long mDirtyFlags = -1L;

   static {
      viewIdsMap.put(2131428524, 6);
      viewIdsMap.put(2131428525, 7);
      viewIdsMap.put(2131429432, 8);
      viewIdsMap.put(2131429277, 9);
      viewIdsMap.put(2131428456, 10);
      viewIdsMap.put(2131430622, 11);
      viewIdsMap.put(2131429011, 12);
      viewIdsMap.put(2131427913, 13);
      viewIdsMap.put(2131428379, 14);
      viewIdsMap.put(2131428580, 15);
      viewIdsMap.put(2131427628, 16);
      viewIdsMap.put(2131428415, 17);
      viewIdsMap.put(2131428786, 18);
      viewIdsMap.put(2131427698, 19);
      viewIdsMap.put(2131428466, 20);
      viewIdsMap.put(2131429063, 21);
      viewIdsMap.put(2131427691, 22);
      viewIdsMap.put(2131428463, 23);
      viewIdsMap.put(2131429046, 24);
      viewIdsMap.put(2131427689, 25);
      viewIdsMap.put(2131428462, 26);
      viewIdsMap.put(2131429045, 27);
      viewIdsMap.put(2131427563, 28);
      viewIdsMap.put(2131428406, 29);
      viewIdsMap.put(2131428773, 30);
      viewIdsMap.put(2131428403, 31);
      viewIdsMap.put(2131428765, 32);
      viewIdsMap.put(2131428006, 33);
      viewIdsMap.put(2131429229, 34);
      viewIdsMap.put(2131428350, 35);
      viewIdsMap.put(2131430372, 36);
      viewIdsMap.put(2131430254, 37);
      viewIdsMap.put(2131429213, 38);
      viewIdsMap.put(2131428402, 39);
      viewIdsMap.put(2131430301, 40);
      viewIdsMap.put(2131429185, 41);
      viewIdsMap.put(2131430281, 42);
      viewIdsMap.put(2131430183, 43);
      viewIdsMap.put(2131430184, 44);
      viewIdsMap.put(2131430649, 45);
      viewIdsMap.put(2131427575, 46);
      viewIdsMap.put(2131428078, 47);
   }

   public DetailScreenBinding(f1.d_2 component, View view) {
      // 48 slots. Indices 0 to 5 are read by position, and 6 to 47 come from viewIdsMap.
      // Slots 6 and 7 may be empty. A header binding is created only when its view exists,
      // otherwise null is passed on.
      this(component, view, f1.g_2.n(component, view, 48, null, viewIdsMap));
   }

   private DetailScreenBinding(f1.d_2 component, View view, Object[] boundViews) {
      super(component, view, ((ConstraintLayout) boundViews[3]), ((ImageView) boundViews[46]), ((AppCompatImageView) boundViews[2]), ((ConstraintLayout) boundViews[4]), ((ConstraintLayout) boundViews[13]), ((FrameLayout) boundViews[33]), ((FrameLayout) boundViews[47]), ((boundViews[6]) != null ? HeaderBinding.bind((View) (boundViews[6])) : null), ((boundViews[7]) != null ? HeaderBinding.bind((View) (boundViews[7])) : null), ((AppCompatTextView) boundViews[12]), ((LinearLayoutCompat) boundViews[38]), ((LinearLayoutCompat) boundViews[34]),
            ((NestedScrollView) boundViews[8]), ((AppCompatImageView) boundViews[1]), ((AppCompatTextView) boundViews[43]), ((AppCompatTextView) boundViews[37]), ((AppCompatTextView) boundViews[42]), ((AppCompatTextView) boundViews[40]), (AppCompatTextView) boundViews[11], (RecyclerView) boundViews[45]);
      ConstraintLayout layout3 = (ConstraintLayout) boundViews[3];
      ConstraintLayout layout28 = (ConstraintLayout) boundViews[28];
      ImageView image46 = (ImageView) boundViews[46];
      ConstraintLayout layout16 = (ConstraintLayout) boundViews[16];
      AppCompatImageView icon2 = (AppCompatImageView) boundViews[2];
      ConstraintLayout layout4 = (ConstraintLayout) boundViews[4];
      ConstraintLayout layout25 = (ConstraintLayout) boundViews[25];
      ConstraintLayout layout22 = (ConstraintLayout) boundViews[22];
      ConstraintLayout layout19 = (ConstraintLayout) boundViews[19];
      ConstraintLayout layout13 = (ConstraintLayout) boundViews[13];
      FrameLayout frame33 = (FrameLayout) boundViews[33];
      FrameLayout frame47 = (FrameLayout) boundViews[47];
      AppCompatImageView icon35 = (AppCompatImageView) boundViews[35];
      AppCompatImageView icon14 = (AppCompatImageView) boundViews[14];
      AppCompatImageView icon39 = (AppCompatImageView) boundViews[39];
      AppCompatImageView icon31 = (AppCompatImageView) boundViews[31];
      AppCompatImageView icon29 = (AppCompatImageView) boundViews[29];
      AppCompatImageView icon17 = (AppCompatImageView) boundViews[17];
      AppCompatImageView icon10 = (AppCompatImageView) boundViews[10];
      AppCompatImageView icon26 = (AppCompatImageView) boundViews[26];
      AppCompatImageView icon23 = (AppCompatImageView) boundViews[23];
      AppCompatImageView icon20 = (AppCompatImageView) boundViews[20];
      Object firstHeaderView = boundViews[6];
      HeaderBinding firstHeader = firstHeaderView != null ? HeaderBinding.bind((View) firstHeaderView) : null;
      Object secondHeaderView = boundViews[7];
      HeaderBinding secondHeader = secondHeaderView != null ? HeaderBinding.bind((View) secondHeaderView) : null;
      AppCompatTextView label15 = (AppCompatTextView) boundViews[15];
      AppCompatTextView label32 = (AppCompatTextView) boundViews[32];
      AppCompatTextView label30 = (AppCompatTextView) boundViews[30];
      AppCompatTextView label18 = (AppCompatTextView) boundViews[18];
      AppCompatTextView label12 = (AppCompatTextView) boundViews[12];
      AppCompatTextView label27 = (AppCompatTextView) boundViews[27];
      AppCompatTextView label24 = (AppCompatTextView) boundViews[24];
      AppCompatTextView label21 = (AppCompatTextView) boundViews[21];
      LinearLayoutCompat row41 = (LinearLayoutCompat) boundViews[41];
      LinearLayoutCompat row38 = (LinearLayoutCompat) boundViews[38];
      LinearLayoutCompat row34 = (LinearLayoutCompat) boundViews[34];
      ConstraintLayout layout9 = (ConstraintLayout) boundViews[9];
      NestedScrollView scrollView8 = (NestedScrollView) boundViews[8];
      AppCompatImageView icon1 = (AppCompatImageView) boundViews[1];
      AppCompatTextView label43 = (AppCompatTextView) boundViews[43];
      AppCompatTextView label44 = (AppCompatTextView) boundViews[44];
      AppCompatTextView label37 = (AppCompatTextView) boundViews[37];
      AppCompatTextView label42 = (AppCompatTextView) boundViews[42];
      AppCompatTextView label40 = (AppCompatTextView) boundViews[40];
      AppCompatTextView label36 = (AppCompatTextView) boundViews[36];
      this.rootLayout.setTag(null);
      this.statusIcon.setTag(null);
      this.headerLayout.setTag(null);
      ((ConstraintLayout) boundViews[0]).setTag(null);
      this.containerLayout = (LinearLayoutCompat) boundViews[5];
      this.containerLayout.setTag(null);
      this.closeIcon.setTag(null);
      this.t(view);
      // Callback ids match handleCallback and the listeners set in e(): 1 is closeIcon (retry), 2
      // is statusIcon (confirm), 3 is rootLayout (reset), 4 is headerLayout (redemption empty event).
      this.callback3 = new ClickCallback(this, 3);
      this.callback4 = new ClickCallback(this, 4);
      this.callback1 = new ClickCallback(this, 1);
      this.callback2 = new ClickCallback(this, 2);
      this.l();
   }

   @Override
   public final void onClick(int callbackId) {
      if (callbackId != 1) {
         if (callbackId != 2) {
            if (callbackId != 3) {
               if (callbackId == 4) {
                  InvestmentViewModel viewModel = this.viewModel;
                  if (viewModel != null) {
                     viewModel.redemptionEmptyEvent.setValue(new Event<>(Unit.INSTANCE));
                     return;
                  }
               }
            } else {
               InvestmentViewModel viewModel = this.viewModel;
               if (viewModel != null) {
                  viewModel.resetEvent.setValue(new Event<>(Unit.INSTANCE));
                  return;
               }
            }
         } else {
            InvestmentViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.confirmEvent.setValue(new Event<>(Unit.INSTANCE));
               return;
            }
         }
      } else {
         InvestmentViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.notifyRetry();
         }
      }
   }

   @Override
   public final void e() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      InvestmentViewModel viewModel = this.viewModel;
      // Mask 15 includes bit 2, so a session-only change also re-reads isSaving. The session value
      // is never used without it.
      long savingFlags = dirtyFlags & 15L;
      Boolean noValue = null;
      int visibility = View.VISIBLE;
      boolean saving;
      boolean enabled;
      if (savingFlags != 0L) {
         MutableLiveData<Boolean> data;
         if (viewModel != null) {
            data = viewModel.isSaving;
         } else {
            data = null;
         }
         // Pairs with o(), where local field 0 sets bit 1.
         this.v(0, data);
         saving = f1.g_2.r(data != null ? data.getValue() : null);
         if (savingFlags != 0L) {
            if (saving) {
               // Bit 128 is what the session block below tests, so it marks the only case in which
               // isSessionActive is fetched.
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }
         // Mask 13 leaves out bit 2, because the icon's enabled state depends only on isSaving.
         // With only bit 2 dirty, enabled becomes false here, but the icon update below uses the
         // same mask and is skipped.
         if ((dirtyFlags & 13L) != 0L) {
            enabled = !saving;
         } else {
            enabled = false;
         }
      } else {
         enabled = false;
         saving = false;
      }

      // The session state is only read while saving
      boolean sessionActive;
      // Worked case: with dirty bit 1 and isSaving true, 128 is added, so isSessionActive is
      // fetched and passed to v with local field id 1. With isSaving false, only 64 is added and
      // sessionActive stays false.
      if ((128L & dirtyFlags) != 0L) {
         MutableLiveData<Boolean> data;
         if (viewModel != null) {
            data = viewModel.isSessionActive;
         } else {
            data = null;
         }
         // Pairs with o(), where local field 1 sets bit 2.
         this.v(1, data);
         sessionActive = f1.g_2.r(data != null ? data.getValue() : noValue);
      } else {
         sessionActive = false;
      }

      long visibilityFlags = dirtyFlags & 15L;
      if (visibilityFlags != 0L) {
         // Example: saving true with session true gives VISIBLE. Every other combination gives
         // GONE.
         if (!saving) {
            sessionActive = false;
         }
         if (visibilityFlags != 0L) {
            dirtyFlags |= sessionActive ? 32L : 16L;
         }
         if (!sessionActive) {
            visibility = View.GONE;
         }
      }

      // Only bit 8, set by l(), installs these three listeners. setViewModel() sets bit 4 and
      // skips them, since onClick() reads the model when the click happens.
      if ((8L & dirtyFlags) != 0L) {
         this.rootLayout.setOnClickListener(this.callback3);
         this.headerLayout.setOnClickListener(this.callback4);
         this.closeIcon.setOnClickListener(this.callback1);
      }

      // ViewBindingAdapter.setOnClick installs the listener and sets clickable to the given flag.
      // While saving, the status icon is therefore both disabled and not clickable. It is
      // reapplied on bits 1, 4 and 8.
      if ((13L & dirtyFlags) != 0L) {
         this.statusIcon.setEnabled(enabled);
         ViewBindingAdapter.setOnClick(this.statusIcon, this.callback2, enabled);
      }

      if ((dirtyFlags & 15L) != 0L) {
         // Any of the four bits refreshes the container, including a session-only change.
         this.containerLayout.setVisibility(visibility);
      }
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      synchronized (this) {
         this.mDirtyFlags = 8L;
      }
      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LiveData data = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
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
   public final void setViewModel(InvestmentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.d(18);
      this.q();
   }
}
