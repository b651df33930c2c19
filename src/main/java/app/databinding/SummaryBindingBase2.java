/*
 * Holds the view references for a summary layout of cards, labels and eleven value texts, for a
 * concrete subclass to bind. The constructor passes 0 to the ViewBinding super constructor and
 * stores its twenty-three view arguments in the matching fields by position. It then looks up six
 * more views, four cards and two linear layouts, by id under the root view it was given. No
 * binding logic lives here; the class only fixes which view each field refers to.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import databinding.BindingComponent;
import databinding.ViewBinding;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class SummaryBindingBase2 extends ViewBinding {
   public final MaterialCardView cardSummary;
   public final MaterialCardView cardFees;
   public final MaterialCardView cardTotal;
   public final MaterialCardView cardNotes;
   public final ConstraintLayout contentLayout;
   public final TextView labelOne;
   public final TextView labelTwo;
   public final TextView labelThree;
   public final TextView labelFour;
   public final MaterialCardView cardDetails;
   public final MaterialCardView cardFooter;
   public final NestedScrollView scrollView;
   public final AppCompatTextView valueText1;
   public final AppCompatTextView valueText2;
   public final AppCompatTextView valueText3;
   public final AppCompatTextView valueText4;
   public final AppCompatTextView valueText5;
   public final AppCompatTextView valueText6;
   public final AppCompatTextView valueText7;
   public final AppCompatTextView valueText8;
   public final AppCompatTextView valueText9;
   public final AppCompatTextView valueText10;
   public final AppCompatTextView valueText11;
   /**
    * These six are not constructor arguments; the constructor finds them by id under the root
    * view. findViewById returns null when the hierarchy has no view with that id, so each of these
    * may be null.
    */
   public final MaterialCardView cvSourcePeso;
   public final MaterialCardView cvSource;
   public final MaterialCardView cvSourceDollar;
   public final MaterialCardView cvSourceDollarNew;
   public final LinearLayoutCompat llPeso;
   public final LinearLayoutCompat llDollar;

   /**
    * Arguments land in fields by position, not by name, because the parameter names differ from
    * the field names. Changing the order at a call site moves views between fields.
    */
   public SummaryBindingBase2(BindingComponent component, View viewRootIgnored, MaterialCardView billPaymentCard, MaterialCardView materialDivider, MaterialCardView contactList, MaterialCardView bankTransferCard, ConstraintLayout autoText, TextView bakongLogo, TextView messagesText, TextView deviceModelText, TextView deviceNameText, MaterialCardView popupLayout, MaterialCardView contactsCard, NestedScrollView settingsPasswordText, AppCompatTextView settingsOldPassText, AppCompatTextView settingsNewPassText, AppCompatTextView settingsSameOldText, AppCompatTextView settingsConfirmText, AppCompatTextView paymentTypeText, AppCompatTextView serviceNameText, AppCompatTextView senderPhoneText, AppCompatTextView transactionCodeText, AppCompatTextView receiverPhoneText, AppCompatTextView bankNameText, AppCompatTextView paymentAmountText) {
      super(component, viewRootIgnored, 0);
      this.cardSummary = billPaymentCard;
      this.cardFees = materialDivider;
      this.cardTotal = contactList;
      this.cardNotes = bankTransferCard;
      this.contentLayout = autoText;
      this.labelOne = bakongLogo;
      this.labelTwo = messagesText;
      this.labelThree = deviceModelText;
      this.labelFour = deviceNameText;
      this.cardDetails = popupLayout;
      this.cardFooter = contactsCard;
      this.scrollView = settingsPasswordText;
      this.valueText1 = settingsOldPassText;
      this.valueText2 = settingsNewPassText;
      this.valueText3 = settingsSameOldText;
      this.valueText4 = settingsConfirmText;
      this.valueText5 = paymentTypeText;
      this.valueText6 = serviceNameText;
      this.valueText7 = senderPhoneText;
      this.valueText8 = transactionCodeText;
      this.valueText9 = receiverPhoneText;
      this.valueText10 = bankNameText;
      this.valueText11 = paymentAmountText;
      // The lookups search the same root that was handed to the super constructor. A layout
      // without one of these ids therefore leaves only that field null, and the positional fields
      // above are unaffected.
      this.cvSourcePeso = viewRootIgnored.findViewById(R.id.cvSourcePeso);
      this.cvSource = viewRootIgnored.findViewById(R.id.cvSource);
      this.cvSourceDollar = viewRootIgnored.findViewById(R.id.cvSourceDollar);
      this.cvSourceDollarNew = viewRootIgnored.findViewById(R.id.cvSourceDollarNew);
      this.llPeso = viewRootIgnored.findViewById(R.id.llPeso);
      this.llDollar = viewRootIgnored.findViewById(R.id.llDollar);
   }
}
