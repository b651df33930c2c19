package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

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
      AppCompatTextView accountNameError = W1.a_2.a(id, rootView);
      if (accountNameError == null) {
        break missingId;
      }
      id = R.id.accountNameInput;
      AppCompatEditText accountNameInput = W1.a_2.a(id, rootView);
      if (accountNameInput == null) {
        break missingId;
      }
      id = R.id.accountNumberError;
      AppCompatTextView accountNumberError = W1.a_2.a(id, rootView);
      if (accountNumberError == null) {
        break missingId;
      }
      id = R.id.accountNumberHint;
      AppCompatTextView accountNumberHint = W1.a_2.a(id, rootView);
      if (accountNumberHint == null) {
        break missingId;
      }
      id = R.id.accountNumberInput;
      AppCompatEditText accountNumberInput = W1.a_2.a(id, rootView);
      if (accountNumberInput == null) {
        break missingId;
      }
      id = R.id.accountNumberSection;
      AppCompatTextView accountNumberSection = W1.a_2.a(id, rootView);
      if (accountNumberSection == null) {
        break missingId;
      }
      id = R.id.bankList;
      RecyclerView bankList = W1.a_2.a(id, rootView);
      if (bankList == null) {
        break missingId;
      }
      id = R.id.bankSearchInput;
      AppCompatEditText bankSearchInput = W1.a_2.a(id, rootView);
      if (bankSearchInput == null) {
        break missingId;
      }
      id = R.id.branchRow;
      LinearLayoutCompat branchRow = W1.a_2.a(id, rootView);
      if (branchRow == null) {
        break missingId;
      }
      id = R.id.compactBankList;
      RecyclerView compactBankList = W1.a_2.a(id, rootView);
      if (compactBankList == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      AppCompatTextView descriptionText = W1.a_2.a(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.helperText;
      AppCompatTextView helperText = W1.a_2.a(id, rootView);
      if (helperText == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage = W1.a_2.a(id, rootView);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.infoRow;
      LinearLayoutCompat infoRow = W1.a_2.a(id, rootView);
      if (infoRow == null) {
        break missingId;
      }
      id = R.id.nameSection;
      AppCompatTextView nameSection = W1.a_2.a(id, rootView);
      if (nameSection == null) {
        break missingId;
      }
      id = R.id.nicknameError;
      AppCompatTextView nicknameError = W1.a_2.a(id, rootView);
      if (nicknameError == null) {
        break missingId;
      }
      id = R.id.nicknameInput;
      AppCompatEditText nicknameInput = W1.a_2.a(id, rootView);
      if (nicknameInput == null) {
        break missingId;
      }
      id = R.id.nicknameSection;
      AppCompatTextView nicknameSection = W1.a_2.a(id, rootView);
      if (nicknameSection == null) {
        break missingId;
      }
      id = R.id.notFoundText;
      AppCompatTextView notFoundText = W1.a_2.a(id, rootView);
      if (notFoundText == null) {
        break missingId;
      }
      id = R.id.saveIcon;
      AppCompatImageView saveIcon = W1.a_2.a(id, rootView);
      if (saveIcon == null) {
        break missingId;
      }
      id = R.id.secondaryList;
      RecyclerView secondaryList = W1.a_2.a(id, rootView);
      if (secondaryList == null) {
        break missingId;
      }
      id = R.id.sendingModeList;
      RecyclerView sendingModeList = W1.a_2.a(id, rootView);
      if (sendingModeList == null) {
        break missingId;
      }
      id = R.id.toggleIcon;
      AppCompatImageView toggleIcon = W1.a_2.a(id, rootView);
      if (toggleIcon == null) {
        break missingId;
      }
      id = R.id.bankDetailsRow;
      LinearLayoutCompat bankDetailsRow = W1.a_2.a(id, rootView);
      if (bankDetailsRow == null) {
        break missingId;
      }
      id = R.id.bankHintView;
      AppCompatTextView bankHintView = W1.a_2.a(id, rootView);
      if (bankHintView == null) {
        break missingId;
      }
      id = R.id.bankArrowView;
      AppCompatImageView bankArrowView = W1.a_2.a(id, rootView);
      if (bankArrowView == null) {
        break missingId;
      }
      id = R.id.emptyBankView;
      AppCompatTextView emptyBankView = W1.a_2.a(id, rootView);
      if (emptyBankView == null) {
        break missingId;
      }
      id = R.id.accountNumberRow;
      LinearLayoutCompat accountNumberRow = W1.a_2.a(id, rootView);
      if (accountNumberRow == null) {
        break missingId;
      }
      id = R.id.accountNameRow;
      LinearLayoutCompat accountNameRow = W1.a_2.a(id, rootView);
      if (accountNameRow == null) {
        break missingId;
      }
      id = R.id.nicknameRow;
      LinearLayoutCompat nicknameRow = W1.a_2.a(id, rootView);
      if (nicknameRow == null) {
        break missingId;
      }
      id = R.id.nameText;
      AppCompatTextView nameText = W1.a_2.a(id, rootView);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.logoImage;
      AppCompatImageView logoImage = W1.a_2.a(id, rootView);
      if (logoImage == null) {
        break missingId;
      }
      return new SavedPayeesAddFormBinding((LinearLayoutCompat) rootView, accountNameError, accountNameInput, accountNumberError, accountNumberHint, accountNumberInput, accountNumberSection, bankList, bankSearchInput, branchRow, compactBankList, descriptionText, helperText, iconImage, infoRow, nameSection, nicknameError, nicknameInput, nicknameSection, notFoundText, saveIcon, secondaryList, sendingModeList, toggleIcon, bankDetailsRow, bankHintView, bankArrowView, emptyBankView, accountNumberRow, accountNameRow, nicknameRow, nameText, logoImage);
    }
    String missingId = strings.StringTable.get(27744).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
