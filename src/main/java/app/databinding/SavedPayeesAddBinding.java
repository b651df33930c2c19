package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/saved_payees_add: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class SavedPayeesAddBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.appBarBinding, 1);
    VIEWS_WITH_IDS.put(R.id.backButton, 2);
    VIEWS_WITH_IDS.put(R.id.content, 3);
    VIEWS_WITH_IDS.put(R.id.formBinding, 4);
    VIEWS_WITH_IDS.put(R.id.saveButton, 5);
    VIEWS_WITH_IDS.put(R.id.scrollView, 6);
    VIEWS_WITH_IDS.put(R.id.accountNameError, 7);
    VIEWS_WITH_IDS.put(R.id.accountNameInput, 8);
    VIEWS_WITH_IDS.put(R.id.accountNumberError, 9);
    VIEWS_WITH_IDS.put(R.id.accountNumberHint, 10);
    VIEWS_WITH_IDS.put(R.id.accountNumberInput, 11);
    VIEWS_WITH_IDS.put(R.id.accountNumberSection, 12);
    VIEWS_WITH_IDS.put(R.id.appBar, 13);
    VIEWS_WITH_IDS.put(R.id.bankList, 14);
    VIEWS_WITH_IDS.put(R.id.bankSearchInput, 15);
    VIEWS_WITH_IDS.put(R.id.branchRow, 16);
    VIEWS_WITH_IDS.put(R.id.compactBankList, 17);
    VIEWS_WITH_IDS.put(R.id.descriptionText, 18);
    VIEWS_WITH_IDS.put(R.id.helperText, 19);
    VIEWS_WITH_IDS.put(R.id.iconImage, 20);
    VIEWS_WITH_IDS.put(R.id.infoRow, 21);
    VIEWS_WITH_IDS.put(R.id.nameSection, 22);
    VIEWS_WITH_IDS.put(R.id.nicknameError, 23);
    VIEWS_WITH_IDS.put(R.id.nicknameInput, 24);
    VIEWS_WITH_IDS.put(R.id.nicknameSection, 25);
    VIEWS_WITH_IDS.put(R.id.notFoundText, 26);
    VIEWS_WITH_IDS.put(R.id.saveIcon, 27);
    VIEWS_WITH_IDS.put(R.id.secondaryList, 28);
    VIEWS_WITH_IDS.put(R.id.sendingModeList, 29);
    VIEWS_WITH_IDS.put(R.id.toggleIcon, 30);
    VIEWS_WITH_IDS.put(R.id.extraRow, 31);
    VIEWS_WITH_IDS.put(R.id.headerText, 32);
    VIEWS_WITH_IDS.put(R.id.layoutPayeeForm, 33);
    VIEWS_WITH_IDS.put(R.id.noticeView, 34);
    VIEWS_WITH_IDS.put(R.id.payeeForm, 35);
  }

  public final View appBarBinding;
  public final AppCompatButton backButton;
  public final LinearLayoutCompat content;
  public final View formBinding;
  public final AppCompatButton saveButton;
  public final NestedScrollView scrollView;
  public final AppCompatTextView accountNameError;
  public final AppCompatEditText accountNameInput;
  public final AppCompatTextView accountNumberError;
  public final AppCompatTextView accountNumberHint;
  public final AppCompatEditText accountNumberInput;
  public final AppCompatTextView accountNumberSection;
  public final LinearLayoutCompat appBar;
  public final RecyclerView bankList;
  public final AppCompatEditText bankSearchInput;
  public final LinearLayoutCompat branchRow;
  public final RecyclerView compactBankList;
  public final AppCompatTextView descriptionText;
  public final AppCompatTextView helperText;
  public final AppCompatImageView iconImage;
  public final LinearLayoutCompat infoRow;
  public final AppCompatTextView nameSection;
  public final AppCompatTextView nicknameError;
  public final AppCompatEditText nicknameInput;
  public final AppCompatTextView nicknameSection;
  public final AppCompatTextView notFoundText;
  public final AppCompatImageView saveIcon;
  public final RecyclerView secondaryList;
  public final RecyclerView sendingModeList;
  public final AppCompatImageView toggleIcon;
  public final LinearLayoutCompat extraRow;
  public final AppCompatTextView headerText;
  public final LinearLayoutCompat layoutPayeeForm;
  public final LinearLayoutCompat noticeView;
  public final View payeeForm;

  public long mDirtyFlags = -1L;

  public SavedPayeesAddBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 36, null, VIEWS_WITH_IDS));
  }

  private SavedPayeesAddBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appBarBinding = (View) bindings[1];
    this.backButton = (AppCompatButton) bindings[2];
    this.content = (LinearLayoutCompat) bindings[3];
    this.formBinding = (View) bindings[4];
    this.saveButton = (AppCompatButton) bindings[5];
    this.scrollView = (NestedScrollView) bindings[6];
    this.accountNameError = (AppCompatTextView) bindings[7];
    this.accountNameInput = (AppCompatEditText) bindings[8];
    this.accountNumberError = (AppCompatTextView) bindings[9];
    this.accountNumberHint = (AppCompatTextView) bindings[10];
    this.accountNumberInput = (AppCompatEditText) bindings[11];
    this.accountNumberSection = (AppCompatTextView) bindings[12];
    this.appBar = (LinearLayoutCompat) bindings[13];
    this.bankList = (RecyclerView) bindings[14];
    this.bankSearchInput = (AppCompatEditText) bindings[15];
    this.branchRow = (LinearLayoutCompat) bindings[16];
    this.compactBankList = (RecyclerView) bindings[17];
    this.descriptionText = (AppCompatTextView) bindings[18];
    this.helperText = (AppCompatTextView) bindings[19];
    this.iconImage = (AppCompatImageView) bindings[20];
    this.infoRow = (LinearLayoutCompat) bindings[21];
    this.nameSection = (AppCompatTextView) bindings[22];
    this.nicknameError = (AppCompatTextView) bindings[23];
    this.nicknameInput = (AppCompatEditText) bindings[24];
    this.nicknameSection = (AppCompatTextView) bindings[25];
    this.notFoundText = (AppCompatTextView) bindings[26];
    this.saveIcon = (AppCompatImageView) bindings[27];
    this.secondaryList = (RecyclerView) bindings[28];
    this.sendingModeList = (RecyclerView) bindings[29];
    this.toggleIcon = (AppCompatImageView) bindings[30];
    this.extraRow = (LinearLayoutCompat) bindings[31];
    this.headerText = (AppCompatTextView) bindings[32];
    this.layoutPayeeForm = (LinearLayoutCompat) bindings[33];
    this.noticeView = (LinearLayoutCompat) bindings[34];
    this.payeeForm = (View) bindings[35];
    setRootTag(root);
    l();
  }

  /** Inflates layout/saved_payees_add; with attachToParent the root is added to parent. */
  public static SavedPayeesAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_payees_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SavedPayeesAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SavedPayeesAddBinding bind(View view) {
    return new SavedPayeesAddBinding(null, view);
  }

  @Override
  public final void e() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void l() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean u(Serializable variable) {
    return false;
  }
}
