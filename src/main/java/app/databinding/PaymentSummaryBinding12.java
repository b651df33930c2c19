/*
 * Binds a cardless withdrawal payment summary screen. It fills seven text views from a
 * PaymentSummary and a CardlessWithdrawalViewModel, marks two option views with a background
 * drawable, and turns three view clicks into view model events. Setters and LiveData callbacks set
 * bits in dirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. LiveData values are
 * registered as slots 0 to 2 there, and onFieldChange maps those slots back to dirty bits 1, 2 and
 * 4; click listeners are attached on the bit-32 rebind that invalidateAll schedules.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;
import com.garvanix.android.models.PaymentSummary;

import databinding.BindingComponent;

import java.io.Serializable;

import kotlin.Unit;

import resources.DrawableLoader;

import strings.StringTable;

import app.cardless.withdrawal.CardlessWithdrawalViewModel;

public final class PaymentSummaryBinding12 extends PaymentSummaryBinding11 implements ClickCallback.ClickListener {
   /**
    * Maps view resource ids to bindings-array slots 13 through 28. The private constructor reads
    * these slots back by index, so a slot number here must match the index used there.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public final AppCompatImageView mboundView1;
   public final AppCompatImageView mboundView2;
   /**
    * Starts with every bit set, but the constructor's invalidateAll call replaces it with 32
    * before any binding runs.
    */
   public long dirtyFlags = -1L;
   /**
    * Each ClickCallback carries the id that onClick switches on: alert is 1, dismiss is 2 and
    * refresh is 3.
    */
   public final ClickCallback alertListener;
   public final ClickCallback dismissListener;
   public final ClickCallback refreshListener;

   static {
      viewIdMap.put(2131429432, 13);
      viewIdMap.put(2131428453, 14);
      viewIdMap.put(2131429037, 15);
      viewIdMap.put(2131428067, 16);
      viewIdMap.put(2131428985, 17);
      viewIdMap.put(2131428068, 18);
      viewIdMap.put(2131428590, 19);
      viewIdMap.put(2131428012, 20);
      viewIdMap.put(2131428621, 21);
      viewIdMap.put(2131428017, 22);
      viewIdMap.put(2131428675, 23);
      viewIdMap.put(2131430229, 24);
      viewIdMap.put(2131428726, 25);
      viewIdMap.put(2131428983, 26);
      viewIdMap.put(2131428699, 27);
      viewIdMap.put(2131428078, 28);
   }

   /**
    * The private constructor reads slots 0 to 28, which is the 29 requested here.
    */
   public PaymentSummaryBinding12(BindingComponent component, View root) {
      this(component, root, n(component, root, 29, null, viewIdMap));
   }

   private PaymentSummaryBinding12(BindingComponent component, View root, Object[] bindings) {
      super(component, root, (FrameLayout)bindings[12], (FrameLayout)bindings[8], (MaterialCardView)bindings[10], 
         (FrameLayout)bindings[28], (AppCompatTextView)bindings[15], 
         (NestedScrollView)bindings[13], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[24], 
         (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], 
         (AppCompatTextView)bindings[1]);
      // Views that are bound but not stored in fields
      FrameLayout frameLayout20 = (FrameLayout)bindings[20];
      MaterialCardView cardView22 = (MaterialCardView)bindings[22];
      FrameLayout frameLayout16 = (FrameLayout)bindings[16];
      MaterialCardView cardView18 = (MaterialCardView)bindings[18];
      AppCompatImageView imageView14 = (AppCompatImageView)bindings[14];
      AppCompatTextView textView19 = (AppCompatTextView)bindings[19];
      AppCompatTextView textView21 = (AppCompatTextView)bindings[21];
      AppCompatTextView textView23 = (AppCompatTextView)bindings[23];
      AppCompatTextView textView27 = (AppCompatTextView)bindings[27];
      AppCompatTextView textView25 = (AppCompatTextView)bindings[25];
      AppCompatTextView textView26 = (AppCompatTextView)bindings[26];
      AppCompatTextView textView17 = (AppCompatTextView)bindings[17];
      this.contentFrame.setTag(null);
      this.headerFrame.setTag(null);
      this.summaryCard.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // mboundView1 comes from slot 11 and mboundView2 from slot 9. executeBindings paints the
      // second option's mark on mboundView1 and the first option's mark on mboundView2.
      this.mboundView1 = (AppCompatImageView)bindings[11];
      this.mboundView1.setTag(null);
      this.mboundView2 = (AppCompatImageView)bindings[9];
      this.mboundView2.setTag(null);
      this.totalText.setTag(null);
      this.dateText.setTag(null);
      this.referenceText.setTag(null);
      this.recipientText.setTag(null);
      this.accountText.setTag(null);
      this.descriptionText.setTag(null);
      this.statusText.setTag(null);
      this.setRootTag(root);
      // Listeners are created here but are attached to views only in executeBindings, when bit 32
      // is set.
      this.dismissListener = new ClickCallback(this, 2);
      this.refreshListener = new ClickCallback(this, 3);
      this.alertListener = new ClickCallback(this, 1);
      // Schedules the first full bind, which sets every text, both option marks and the three
      // click listeners.
      this.invalidateAll();
   }

   @Override
   public final void onClick(int sourceId) {
      // With no view model set, each case does nothing. Cases 1 and 2 each post a one-shot Event
      // and also set their option flag to true; once executeBindings has registered that LiveData,
      // this marks dirty bit 4 or 1 and redraws that option's mark. Case 3 only posts backEvent.
      switch(sourceId) {
         case 1:
            CardlessWithdrawalViewModel model = this.details;
            if (model != null) {
               model.initSuccess.setValue(new Event<>(Unit.INSTANCE));
               model.firstOptionSelected.setValue(Boolean.TRUE);
            }
            break;
         case 2:
            model = this.details;
            if (model != null) {
               model.finishEvent.setValue(new Event<>(Unit.INSTANCE));
               model.secondOptionSelected.setValue(Boolean.TRUE);
            }
            break;
         case 3:
            model = this.details;
            if (model != null) {
               model.backEvent.setValue(new Event<>(Unit.INSTANCE));
            }
            break;
         default:
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // The bits are copied and cleared in one locked step. A change that arrives while views
         // are being updated sets a fresh bit and is bound on the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Dirty bits: 1 = second option selected, 2 = display text, 4 = first option selected,
      // 8 = payment summary, 16 = view model, 32 = full rebind
      PaymentSummary summary = this.paymentSummary;
      CardlessWithdrawalViewModel model = this.details;
      String sourceAccountName;
      String sourceAccountNumber;
      String referenceNumber;
      String cashCode;
      String transactionDateTime;
      String amount;
      // 40 is 8 | 32, so the six summary strings are read when the summary changes or on a full
      // rebind. A null summary leaves them all null, and null is then passed to each text adapter.
      if ((flags & 40L) != 0L && summary != null) {
         sourceAccountName = summary.getSourceAccountName();
         sourceAccountNumber = summary.getSourceAccountNumber();
         referenceNumber = summary.getReferenceNumber();
         cashCode = summary.getCashCode();
         transactionDateTime = summary.getTransactionDateTime();
         amount = summary.getAmount();
      } else {
         amount = null;
         sourceAccountName = null;
         sourceAccountNumber = null;
         referenceNumber = null;
         cashCode = null;
         transactionDateTime = null;
      }

      Drawable secondIndicator;
      int textMissing;
      SpannableStringBuilder builder;
      Drawable firstIndicator;
      // 55 covers bits 1, 2, 4, 16 and 32, so this block runs when any option or text LiveData
      // fires, when the view model is replaced, or when everything is invalidated. Worked case:
      // setPaymentSummary alone gives flags 8. Because 8 & 55 is 0, this block is skipped, and
      // because 8 & 49, 8 & 52 and 8 & 50 are also 0, neither option mark nor referenceText is
      // touched.
      if ((flags & 55L) != 0L) {
         long secondFlags = flags & 49L;
         if (secondFlags != 0L) {
            MutableLiveData<Boolean> secondSelected;
            if (model != null) {
               secondSelected = model.secondOptionSelected;
            } else {
               secondSelected = null;
            }

            // Registering slot 0 before reading means later setValue calls on this LiveData reach
            // onFieldChange case 0 and set bit 1.
            this.updateLiveDataRegistration(0, secondSelected);
            boolean selected = safeUnbox(secondSelected != null ? secondSelected.getValue() : null);
            if (secondFlags != 0L) {
               flags |= selected ? 512L : 256L;
            }

            // The same drawable resource marks whichever option is selected. A null background
            // clears the mark when the option is not selected.
            if (selected) {
               secondIndicator = DrawableLoader.getDrawable(this.mboundView1.getContext(), 2131230981);
            } else {
               secondIndicator = null;
            }
         } else {
            secondIndicator = null;
         }

         long textFlags = flags & 50L;
         if (textFlags != 0L) {
            MutableLiveData<SpannableStringBuilder> displayText;
            if (model != null) {
               displayText = model.getSpannedText();
            } else {
               displayText = null;
            }

            // textMissing drops to 0 only when the LiveData exists and holds a builder. Its value
            // later chooses between the StringTable fallback and the spanned text.
            textMissing = 1;
            this.updateLiveDataRegistration(1, displayText);
            if (displayText != null) {
               builder = displayText.getValue();
            } else {
               builder = null;
            }

            if (builder != null) {
               textMissing = 0;
            }

            if (textFlags != 0L) {
               flags |= textMissing != 0 ? 128L : 64L;
            }
         } else {
            textMissing = 0;
            builder = null;
         }

         // 52 is 4 | 16 | 32. This block mirrors the second-option block, using LiveData slot 2
         // and dirty bit 4.
         long firstFlags = flags & 52L;
         if (firstFlags != 0L) {
            MutableLiveData<Boolean> firstSelected;
            if (model != null) {
               firstSelected = model.firstOptionSelected;
            } else {
               firstSelected = null;
            }

            this.updateLiveDataRegistration(2, firstSelected);
            boolean selected = safeUnbox(firstSelected != null ? firstSelected.getValue() : null);
            if (firstFlags != 0L) {
               flags |= selected ? 2048L : 1024L;
            }

            if (selected) {
               firstIndicator = DrawableLoader.getDrawable(this.mboundView2.getContext(), 2131230981);
            } else {
               firstIndicator = null;
            }
         } else {
            firstIndicator = null;
         }
      } else {
         textMissing = 0;
         secondIndicator = null;
         firstIndicator = null;
         builder = null;
      }

      long displayFlags = flags & 50L;
      // Worked case: with flags 32 and a view model whose spanned-text LiveData holds null,
      // displayFlags is 32 and textMissing is 1, so referenceText gets StringTable.get(36363).
      // Once the LiveData holds a builder and fires, flags 2 make the builder itself the text.
      // When displayFlags is 0, this value is not applied.
      CharSequence text = displayFlags != 0L ? textMissing != 0 ? StringTable.get(36363) : builder : null;
      // Bit 32 comes only from invalidateAll here. The three listeners are therefore attached on a
      // full rebind and are left alone on later partial ones.
      if ((flags & 32L) != 0L) {
         this.contentFrame.setOnClickListener(this.refreshListener);
         this.headerFrame.setOnClickListener(this.alertListener);
         this.summaryCard.setOnClickListener(this.dismissListener);
      }

      if ((flags & 49L) != 0L) {
         this.mboundView1.setBackground(secondIndicator);
      }

      if ((flags & 52L) != 0L) {
         this.mboundView2.setBackground(firstIndicator);
      }

      // The pairing of summary values to views is fixed here: amount goes to totalText, cash code
      // to dateText, transaction time to descriptionText and reference number to statusText.
      if ((flags & 40L) != 0L) {
         BindingAdapters.setText(this.totalText, amount);
         BindingAdapters.setText(this.dateText, cashCode);
         BindingAdapters.setText(this.recipientText, sourceAccountName);
         BindingAdapters.setText(this.accountText, sourceAccountNumber);
         BindingAdapters.setText(this.descriptionText, transactionDateTime);
         BindingAdapters.setText(this.statusText, referenceNumber);
      }

      if (displayFlags != 0L) {
         BindingAdapters.setText(this.referenceText, text);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs, so pending partial bits are dropped. That is harmless
         // because 32 lies inside the 40, 49, 50, 52 and 55 masks, so the full rebind rereads
         // every input.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int sourceId, Object object) {
      // Only changes reported with sourceId 0 are counted. Any other id, or an unknown slot,
      // returns false and leaves dirtyFlags unchanged.
      switch(localFieldId) {
         case 0:
            object = (LiveData)object;
            if (sourceId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
            break;
         case 1:
            object = (LiveData)object;
            if (sourceId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
            break;
         case 2:
            object = (LiveData)object;
            if (sourceId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
      }

      return false;
   }

   @Override
   public final boolean setVariable(Serializable object) {
      // No variables are accepted by this generic route: any object yields false. The summary and
      // the view model must come through their typed setters.
      return false;
   }

   @Override
   public final void setPaymentSummary(PaymentSummary item) {
      // The field is written before the dirty bit is set, so the rebind that follows reads the new
      // summary.
      this.paymentSummary = item;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(13);
      this.requestRebind();
   }

   @Override
   public final void setDetails(CardlessWithdrawalViewModel item) {
      // Bit 16 lies inside the 49, 50 and 52 masks. The rebind therefore reads all three LiveData
      // values from the new model and registers them.
      this.details = item;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
   }
}
