/*
 * Concrete binding that keeps a form in step with a VerifyUserViewModel. Three LiveData values
 * drive it: a styled message feeds the label, a loading flag trades the save and cancel buttons
 * for the progress bar, and an enabled flag sets the cancel button's state, background and text
 * colour. o(), setViewModel and l() record changes as bits in dirtyFlags, and e() later takes
 * those bits and updates only the views whose inputs changed. Clicks on four views come back
 * through onClick, which posts one of four Event objects to the model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import strings.StringTable;
import verifyuser.VerifyUserViewModel;

public final class LoginFormBinding2 extends TransferFormBindingBase implements callback.ClickCallback.ClickListener {

   /**
    * Pairs each key with a slot index from 7 to 25. The constructor asks f1.g_2.n for 26 slots, so
    * every index fits, and its super call reads several of these slots by number.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public final ProgressBar progressBar;
   public final callback.ClickCallback callbackOne;
   public final callback.ClickCallback callbackTwo;
   public final callback.ClickCallback callbackThree;
   public final callback.ClickCallback callbackFour;
   // Bits: 1 message, 2 loading state, 4 button enabled state, 8 view model, 16 full rebind.
   public long dirtyFlags = -1L;


   static {
      viewsWithIds.put(2131428258, 7);
      viewsWithIds.put(2131427946, 8);
      viewsWithIds.put(2131429053, 9);
      viewsWithIds.put(2131428826, 10);
      viewsWithIds.put(2131429052, 11);
      viewsWithIds.put(2131428485, 12);
      viewsWithIds.put(2131430631, 13);
      viewsWithIds.put(2131430632, 14);
      viewsWithIds.put(2131428879, 15);
      viewsWithIds.put(2131428480, 16);
      viewsWithIds.put(2131430412, 17);
      viewsWithIds.put(2131430413, 18);
      viewsWithIds.put(2131428880, 19);
      viewsWithIds.put(2131430420, 20);
      viewsWithIds.put(2131428636, 21);
      viewsWithIds.put(2131428477, 22);
      viewsWithIds.put(2131430179, 23);
      viewsWithIds.put(2131430180, 24);
      viewsWithIds.put(2131429657, 25);
   }

   public LoginFormBinding2(f1.d_2 component, View root) {

       this(component, root, f1.g_2.n(component, root, 26, (IncludedLayouts)null, viewsWithIds));

   }


   /**
    * Slots 0 to 6 are absent from viewsWithIds but are cast here too. Slot 0 is the root
    * ConstraintLayout, and the super call takes no ProgressBar, so slot 4 is kept in this class's
    * own progressBar field.
    */
   private LoginFormBinding2(f1.d_2 component, View root, Object[] bindings) {
            super(
            component, root, (AppCompatButton)bindings[5], (AppCompatButton)bindings[6], (AppCompatButton)bindings[3], (AppCompatImageView)bindings[1],
            (AppCompatTextView)bindings[19], (ConstraintLayout)bindings[25], (TextInputEditText)bindings[23], (AppCompatTextView)bindings[24],
            (TextInputEditText)bindings[17], (AppCompatTextView)bindings[18], (AppCompatTextView)bindings[2], (TextInputEditText)bindings[13],
            (AppCompatTextView)bindings[14]
      );
      this.saveButton.setTag((Object)null);
      this.cancelButton.setTag((Object)null);
      this.retryButton.setTag((Object)null);
      this.iconImage.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[4];
      this.progressBar.setTag((Object)null);
      this.labelTextView3.setTag((Object)null);
      this.t(root);
      // The four callbacks are built before l() sets bit 16, the bit under which e() attaches them
      // to the views. Each id matches a branch in onClick.
      this.callbackFour = new callback.ClickCallback(this, 4);
      this.callbackOne = new callback.ClickCallback(this, 1);
      this.callbackTwo = new callback.ClickCallback(this, 2);
      this.callbackThree = new callback.ClickCallback(this, 3);
      this.l();
   }

   /**
    * Applies pending changes in one pass. It copies and clears dirtyFlags under the lock, so a
    * change that arrives while views are being updated sets a fresh bit for a later pass. Each
    * input is read only when its mask matches: 25 for the message (bits 1, 8, 16), 26 for loading
    * (2, 8, 16) and 28 for the enabled state (4, 8, 16).
    */
   @Override
   public final void e() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      VerifyUserViewModel viewModel = this.viewModel;
      CharSequence labelText = null;
      boolean messageMissing = false;
      CharSequence message;
      int progressVisibility;
      int buttonsVisibility;
      Drawable buttonBackground;
      int buttonTextColor;
      boolean buttonEnabled;
      // Mask 31 covers all five bits. The defaults assigned in the else branches are never written
      // to views, because each write below checks the same mask as the matching read.
      if((flags & 31L) != 0L) {
         long messageFlags = flags & 25L;
         if(messageFlags != 0L) {
            MutableLiveData<SpannableStringBuilder> messageData = null;
            if(viewModel != null) {
               messageData = viewModel.styledMessage;
            }

            this.v(0, messageData);
            if(messageData != null) {
               message = messageData.getValue();
            } else {
               message = null;
            }

            // A null model, a null LiveData or a null value each leave message null, which makes
            // the label fall back to the StringTable text below.
            messageMissing = message == null;
            if(messageFlags != 0L) {
               if(messageMissing) {
                  flags |= 256L;
               } else {
                  flags |= 128L;
               }
            }
         } else {
            message = null;
            messageMissing = false;
         }

         long loadingFlags = flags & 26L;
         if(loadingFlags != 0L) {
            MutableLiveData<Boolean> loadingData = null;
            if(viewModel != null) {
               loadingData = viewModel.loading;
            }

            this.v(1, loadingData);
            boolean loading = f1.g_2.r(loadingData != null ? loadingData.getValue() : null);
            if(loadingFlags != 0L) {
               if(loading) {
                  flags |= 5120L;
               } else {
                  flags |= 2560L;
               }
            }

            // While loading, the progress bar shows and the buttons go invisible, keeping
            // their space. Otherwise the bar is gone and the buttons show.
            progressVisibility = loading ? View.VISIBLE : View.GONE;
            buttonsVisibility = loading ? View.INVISIBLE : View.VISIBLE;
         } else {
            progressVisibility = View.VISIBLE;
            buttonsVisibility = View.VISIBLE;
         }

         long enabledFlags = flags & 28L;
         if(enabledFlags != 0L) {
            MutableLiveData<Boolean> enabledData = null;
            if(viewModel != null) {
               enabledData = viewModel.buttonEnabled;
            }

            this.v(2, enabledData);
            buttonEnabled = f1.g_2.r(enabledData != null ? enabledData.getValue() : null);
            if(enabledFlags != 0L) {
               if(buttonEnabled) {
                  flags |= 16448L;
               } else {
                  flags |= 8224L;
               }
            }

            // The background drawable and the text colour are each picked from a pair by
            // buttonEnabled and resolved against the cancel button's context, so they change
            // together with setEnabled below.
            buttonBackground = AppCompatResources.getDrawable(this.cancelButton.getContext(), buttonEnabled ? 2131231001 : 2131230993);
            buttonTextColor = f1.g_2.h(buttonEnabled ? 2131101745 : 2131100069, this.cancelButton);
         } else {
            buttonBackground = null;
            buttonTextColor = 0;
            buttonEnabled = false;
         }
      } else {
         buttonBackground = null;
         message = null;
         buttonEnabled = false;
         progressVisibility = View.VISIBLE;
         buttonsVisibility = View.VISIBLE;
         buttonTextColor = 0;
      }

      long labelFlags = flags & 25L;
      if(labelFlags != 0L) {
         // Example: with no model set, message is null and messageMissing is true, so the label
         // shows StringTable.get(16279). Once styledMessage holds a non-null value, that value is
         // shown as it is.
         labelText = messageMissing ? StringTable.get(16279) : message;
      }

      if((flags & 16L) != 0L) {
         // Wiring: save posts resendEvent (id 3), cancel posts successEvent (id 4), retry posts
         // retryEvent (id 2) and the icon posts navigateEvent (id 1).
         this.saveButton.setOnClickListener(this.callbackThree);
         this.cancelButton.setOnClickListener(this.callbackFour);
         this.retryButton.setOnClickListener(this.callbackTwo);
         this.iconImage.setOnClickListener(this.callbackOne);
      }

      if((flags & 26L) != 0L) {
         this.saveButton.setVisibility(buttonsVisibility);
         this.cancelButton.setVisibility(buttonsVisibility);
         this.progressBar.setVisibility(progressVisibility);
      }

      if((flags & 28L) != 0L) {
         this.cancelButton.setBackground(buttonBackground);
         this.cancelButton.setEnabled(buttonEnabled);
         this.cancelButton.setTextColor(buttonTextColor);
      }

      if(labelFlags != 0L) {
         TextViewBindingAdapter.setText(this.labelTextView3, labelText);
      }

   }

   /**
    * Reports whether any dirty bit is still waiting for e(), including the 16 that l() sets.
    */
   @Override
   public final boolean j() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   /**
    * Requests a full rebind by replacing all bits with 16, a bit that every mask in e() includes,
    * and then calls q().
    */
   @Override
   public final void l() {
      synchronized(this) {
         this.dirtyFlags = 16L;
      }

      this.q();
   }

   /**
    * Turns a change report into a dirty bit: field indexes 0, 1 and 2 give bits 1, 2 and 4,
    * matching the message, loading and enabled LiveData passed to v() in e(). Only fieldId 0
    * counts; any other case returns false and sets nothing.
    */
   @Override
   public final boolean o(int fieldIndex, int fieldId, Object value) {
      if(fieldIndex != 0) {
         if(fieldIndex != 1) {
            if(fieldIndex == 2) {
               LiveData enabledData = (LiveData)value;
               if(fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            LiveData loadingData = (LiveData)value;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LiveData messageData = (LiveData)value;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Each id posts a new Event wrapping Unit.INSTANCE to one LiveData of the model: 1
    * navigateEvent, 2 retryEvent, 3 resendEvent, 4 successEvent. When no view model is set, a
    * click does nothing.
    */
   @Override
   public final void onClick(int callbackId) {
      if(callbackId != 1) {
         if(callbackId != 2) {
            if(callbackId != 3) {
               if(callbackId == 4) {
                  VerifyUserViewModel viewModel = this.viewModel;
                  if(viewModel != null) {
                     viewModel.successEvent.setValue(new Event<>(Unit.INSTANCE));
                     return;
                  }

               }
            } else {
               VerifyUserViewModel viewModel = this.viewModel;
               if(viewModel != null) {
                  viewModel.resendEvent.setValue(new Event<>(Unit.INSTANCE));
                  return;
               }

            }
         } else {
            VerifyUserViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               viewModel.retryEvent.setValue(new Event<>(Unit.INSTANCE));
               return;
            }

         }
      } else {
         VerifyUserViewModel viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.navigateEvent.setValue(new Event<>(Unit.INSTANCE));
         }

      }
   }

   @Override
   public final boolean u(Serializable serializable) {
      return false;
   }

   /**
    * Stores the model and sets bit 8, which lies in masks 25, 26 and 28, so the next e() reads all
    * three LiveData of the new model. It then calls d(18) and q().
    */
   @Override
   public final void setViewModel(VerifyUserViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.d(18);
      this.q();
   }
}
