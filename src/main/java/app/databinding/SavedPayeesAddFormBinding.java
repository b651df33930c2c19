package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvanix.android.R;

/**
 * Binding of layout/saved_payees_add_form, the layout that its screen includes: one field per view
 * id.
 */
public final class SavedPayeesAddFormBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView accountNameError;

  @NonNull
  public final AppCompatEditText accountNameInput;

  @NonNull
  public final AppCompatTextView accountNumberError;

  @NonNull
  public final AppCompatTextView accountNumberHint;

  @NonNull
  public final AppCompatEditText accountNumberInput;

  @NonNull
  public final AppCompatTextView accountNumberSection;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final AppCompatEditText bankSearchInput;

  @NonNull
  public final LinearLayoutCompat branchRow;

  @NonNull
  public final RecyclerView compactBankList;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView helperText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayoutCompat infoRow;

  @NonNull
  public final AppCompatTextView nameSection;

  @NonNull
  public final AppCompatTextView nicknameError;

  @NonNull
  public final AppCompatEditText nicknameInput;

  @NonNull
  public final AppCompatTextView nicknameSection;

  @NonNull
  public final AppCompatTextView notFoundText;

  @NonNull
  public final AppCompatImageView saveIcon;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final RecyclerView sendingModeList;

  @NonNull
  public final AppCompatImageView toggleIcon;

  @NonNull
  public final LinearLayoutCompat bankDetailsRow;

  @NonNull
  public final AppCompatTextView bankHintView;

  @NonNull
  public final AppCompatImageView bankArrowView;

  @NonNull
  public final AppCompatTextView emptyBankView;

  @NonNull
  public final LinearLayoutCompat accountNumberRow;

  @NonNull
  public final LinearLayoutCompat accountNameRow;

  @NonNull
  public final LinearLayoutCompat nicknameRow;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView logoImage;

  public SavedPayeesAddFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView accountNameError,
      @NonNull AppCompatEditText accountNameInput,
      @NonNull AppCompatTextView accountNumberError,
      @NonNull AppCompatTextView accountNumberHint,
      @NonNull AppCompatEditText accountNumberInput,
      @NonNull AppCompatTextView accountNumberSection,
      @NonNull RecyclerView bankList,
      @NonNull AppCompatEditText bankSearchInput,
      @NonNull LinearLayoutCompat branchRow,
      @NonNull RecyclerView compactBankList,
      @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView helperText,
      @NonNull AppCompatImageView iconImage,
      @NonNull LinearLayoutCompat infoRow,
      @NonNull AppCompatTextView nameSection,
      @NonNull AppCompatTextView nicknameError,
      @NonNull AppCompatEditText nicknameInput,
      @NonNull AppCompatTextView nicknameSection,
      @NonNull AppCompatTextView notFoundText,
      @NonNull AppCompatImageView saveIcon,
      @NonNull RecyclerView secondaryList,
      @NonNull RecyclerView sendingModeList,
      @NonNull AppCompatImageView toggleIcon,
      @NonNull LinearLayoutCompat bankDetailsRow,
      @NonNull AppCompatTextView bankHintView,
      @NonNull AppCompatImageView bankArrowView,
      @NonNull AppCompatTextView emptyBankView,
      @NonNull LinearLayoutCompat accountNumberRow,
      @NonNull LinearLayoutCompat accountNameRow,
      @NonNull LinearLayoutCompat nicknameRow,
      @NonNull AppCompatTextView nameText,
      @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.accountNameError = accountNameError;
    this.accountNameInput = accountNameInput;
    this.accountNumberError = accountNumberError;
    this.accountNumberHint = accountNumberHint;
    this.accountNumberInput = accountNumberInput;
    this.accountNumberSection = accountNumberSection;
    this.bankList = bankList;
    this.bankSearchInput = bankSearchInput;
    this.branchRow = branchRow;
    this.compactBankList = compactBankList;
    this.descriptionText = descriptionText;
    this.helperText = helperText;
    this.iconImage = iconImage;
    this.infoRow = infoRow;
    this.nameSection = nameSection;
    this.nicknameError = nicknameError;
    this.nicknameInput = nicknameInput;
    this.nicknameSection = nicknameSection;
    this.notFoundText = notFoundText;
    this.saveIcon = saveIcon;
    this.secondaryList = secondaryList;
    this.sendingModeList = sendingModeList;
    this.toggleIcon = toggleIcon;
    this.bankDetailsRow = bankDetailsRow;
    this.bankHintView = bankHintView;
    this.bankArrowView = bankArrowView;
    this.emptyBankView = emptyBankView;
    this.accountNumberRow = accountNumberRow;
    this.accountNameRow = accountNameRow;
    this.nicknameRow = nicknameRow;
    this.nameText = nameText;
    this.logoImage = logoImage;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * rootView must be the included layout's root. id tracks the view being looked up, so the
   * exception names the first view that was not found, in field order.
   */
  @NonNull
  public static SavedPayeesAddFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountNameError;
      AppCompatTextView accountNameError = ViewBindings.findChildViewById(rootView, id);
      if (accountNameError == null) {
        break missingId;
      }
      id = R.id.accountNameInput;
      AppCompatEditText accountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInput == null) {
        break missingId;
      }
      id = R.id.accountNumberError;
      AppCompatTextView accountNumberError = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberError == null) {
        break missingId;
      }
      id = R.id.accountNumberHint;
      AppCompatTextView accountNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberHint == null) {
        break missingId;
      }
      id = R.id.accountNumberInput;
      AppCompatEditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }
      id = R.id.accountNumberSection;
      AppCompatTextView accountNumberSection = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberSection == null) {
        break missingId;
      }
      id = R.id.bankList;
      RecyclerView bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }
      id = R.id.bankSearchInput;
      AppCompatEditText bankSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (bankSearchInput == null) {
        break missingId;
      }
      id = R.id.branchRow;
      LinearLayoutCompat branchRow = ViewBindings.findChildViewById(rootView, id);
      if (branchRow == null) {
        break missingId;
      }
      id = R.id.compactBankList;
      RecyclerView compactBankList = ViewBindings.findChildViewById(rootView, id);
      if (compactBankList == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.helperText;
      AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.infoRow;
      LinearLayoutCompat infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }
      id = R.id.nameSection;
      AppCompatTextView nameSection = ViewBindings.findChildViewById(rootView, id);
      if (nameSection == null) {
        break missingId;
      }
      id = R.id.nicknameError;
      AppCompatTextView nicknameError = ViewBindings.findChildViewById(rootView, id);
      if (nicknameError == null) {
        break missingId;
      }
      id = R.id.nicknameInput;
      AppCompatEditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }
      id = R.id.nicknameSection;
      AppCompatTextView nicknameSection = ViewBindings.findChildViewById(rootView, id);
      if (nicknameSection == null) {
        break missingId;
      }
      id = R.id.notFoundText;
      AppCompatTextView notFoundText = ViewBindings.findChildViewById(rootView, id);
      if (notFoundText == null) {
        break missingId;
      }
      id = R.id.saveIcon;
      AppCompatImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }
      id = R.id.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }
      id = R.id.sendingModeList;
      RecyclerView sendingModeList = ViewBindings.findChildViewById(rootView, id);
      if (sendingModeList == null) {
        break missingId;
      }
      id = R.id.toggleIcon;
      AppCompatImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }
      id = R.id.bankDetailsRow;
      LinearLayoutCompat bankDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsRow == null) {
        break missingId;
      }
      id = R.id.bankHintView;
      AppCompatTextView bankHintView = ViewBindings.findChildViewById(rootView, id);
      if (bankHintView == null) {
        break missingId;
      }
      id = R.id.bankArrowView;
      AppCompatImageView bankArrowView = ViewBindings.findChildViewById(rootView, id);
      if (bankArrowView == null) {
        break missingId;
      }
      id = R.id.emptyBankView;
      AppCompatTextView emptyBankView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBankView == null) {
        break missingId;
      }
      id = R.id.accountNumberRow;
      LinearLayoutCompat accountNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberRow == null) {
        break missingId;
      }
      id = R.id.accountNameRow;
      LinearLayoutCompat accountNameRow = ViewBindings.findChildViewById(rootView, id);
      if (accountNameRow == null) {
        break missingId;
      }
      id = R.id.nicknameRow;
      LinearLayoutCompat nicknameRow = ViewBindings.findChildViewById(rootView, id);
      if (nicknameRow == null) {
        break missingId;
      }
      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      return new SavedPayeesAddFormBinding((LinearLayoutCompat) rootView, accountNameError, accountNameInput, accountNumberError, accountNumberHint, accountNumberInput, accountNumberSection, bankList, bankSearchInput, branchRow, compactBankList, descriptionText, helperText, iconImage, infoRow, nameSection, nicknameError, nicknameInput, nicknameSection, notFoundText, saveIcon, secondaryList, sendingModeList, toggleIcon, bankDetailsRow, bankHintView, bankArrowView, emptyBankView, accountNumberRow, accountNameRow, nicknameRow, nameText, logoImage);
    }
    String missingId = strings.StringTable.get(27744).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
