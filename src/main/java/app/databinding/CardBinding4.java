/*
 * Declares the views of a card layout bound to a CardlessWithdrawalViewModel item, leaving setItem
 * to a subclass. Fourteen views or bindings arrive through the constructor and are marked
 * @NonNull, while eight more text views are looked up by id on the root. getItem only reads mItem
 * back; nothing in this class writes it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.cardless.withdrawal.CardlessWithdrawalViewModel;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.R;

public abstract class CardBinding4 extends f1.g_2 {
  /**
   * Public and not assigned in this class, so its value depends on subclasses or outside code;
   * getItem returns it as is.
   */
  public CardlessWithdrawalViewModel mItem;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppBarBinder toolbarBinding;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView sixthText;

  @NonNull
  public final AppCompatTextView seventhText;

  @NonNull
  public final AppCompatTextView eighthText;
  public final AppCompatTextView detailText4;
  public final AppCompatTextView detailText6;
  public final AppCompatTextView detailText1;
  public final AppCompatTextView detailText2;
  public final AppCompatTextView detailText3;
  public final AppCompatTextView detailText5;
  public final AppCompatTextView primaryText;
  public final AppCompatTextView secondaryText;

  public CardBinding4(f1.d_2 component, View root, AppCompatImageView icon,
      AppBarBinder toolbarBinding, AppCompatTextView label, LinearLayoutCompat container,
      MaterialCardView card, LinearLayoutCompat footer, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText,
      AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText,
      AppCompatTextView eighthText) {
    super(component, root, 1);
    // Each passed view is stored as given, in parameter order rather than declaration order, with
    // no null check.
    this.icon = icon;
    this.toolbarBinding = toolbarBinding;
    this.label = label;
    this.container = container;
    this.card = card;
    this.footer = footer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.detailText4 = root.findViewById(R.id.detailText4);
    this.detailText6 = root.findViewById(R.id.detailText6);
    this.detailText1 = root.findViewById(R.id.detailText1);
    this.detailText2 = root.findViewById(R.id.detailText2);
    this.detailText3 = root.findViewById(R.id.detailText3);
    this.detailText5 = root.findViewById(R.id.detailText5);
    this.primaryText = root.findViewById(R.id.primaryText);
    this.secondaryText = root.findViewById(R.id.secondaryText);
  }

  /**
   * Each concrete binding decides how item is stored and shown; getItem sees a new value only if
   * that implementation assigns mItem.
   */
  public abstract void setItem(@Nullable CardlessWithdrawalViewModel item);

  /** The value last given to setItem. */
  public CardlessWithdrawalViewModel getItem() {
    return mItem;
  }
}
