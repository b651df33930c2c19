package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/manage_saved_billers_add_content, the layout that its screen includes: one field per view
 * id.
 */
public final class ManageSavedBillersAddContentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSearchBiller;

  @NonNull
  public final AppCompatEditText txtSearchBiller3;

  @NonNull
  public final LinearLayoutCompat btnSearchBiller;

  @NonNull
  public final AppCompatImageView btnToggleView;

  @NonNull
  public final RecyclerView billerGroupGrid;

  @NonNull
  public final RecyclerView billerGroupList;

  @NonNull
  public final LinearLayoutCompat llBillerMainContainer;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialCardView categoryIconFrame;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final AppCompatTextView txtCategoryName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayoutCompat llBillerContainer;

  @NonNull
  public final LinearLayoutCompat rvBillerList;

  @NonNull
  public final RecyclerView rvBillers;

  @NonNull
  public final AppCompatTextView txtNoResults;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView billerList;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final AppCompatTextView searchHeader;

  @NonNull
  public final AppCompatTextView selectedBillerHeader;

  @NonNull
  public final LinearLayoutCompat formContainer;

  @NonNull
  public final AppCompatTextView formTitle;

  @NonNull
  public final View formDivider;

  @NonNull
  public final AppCompatButton changeBillerButton;

  @NonNull
  public final AppCompatTextView billerName;

  @NonNull
  public final AppCompatImageView billerLogo;

  public ManageSavedBillersAddContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSearchBiller,
      @NonNull AppCompatEditText txtSearchBiller3,
      @NonNull LinearLayoutCompat btnSearchBiller,
      @NonNull AppCompatImageView btnToggleView,
      @NonNull RecyclerView billerGroupGrid,
      @NonNull RecyclerView billerGroupList,
      @NonNull LinearLayoutCompat llBillerMainContainer,
      @NonNull AppCompatImageView btnBack,
      @NonNull MaterialCardView categoryIconFrame,
      @NonNull AppCompatImageView imgCategoryIcon,
      @NonNull AppCompatTextView txtCategoryName,
      @NonNull View viewDivider,
      @NonNull LinearLayoutCompat llBillerContainer,
      @NonNull LinearLayoutCompat rvBillerList,
      @NonNull RecyclerView rvBillers,
      @NonNull AppCompatTextView txtNoResults,
      @NonNull AppCompatButton btnSave,
      @NonNull AppCompatEditText searchInput,
      @NonNull RecyclerView categoryList,
      @NonNull RecyclerView billerList,
      @NonNull AppCompatTextView emptyView,
      @NonNull AppCompatTextView searchHeader,
      @NonNull AppCompatTextView selectedBillerHeader,
      @NonNull LinearLayoutCompat formContainer,
      @NonNull AppCompatTextView formTitle,
      @NonNull View formDivider,
      @NonNull AppCompatButton changeBillerButton,
      @NonNull AppCompatTextView billerName,
      @NonNull AppCompatImageView billerLogo) {
    this.rootView = rootView;
    this.llSearchBiller = llSearchBiller;
    this.txtSearchBiller3 = txtSearchBiller3;
    this.btnSearchBiller = btnSearchBiller;
    this.btnToggleView = btnToggleView;
    this.billerGroupGrid = billerGroupGrid;
    this.billerGroupList = billerGroupList;
    this.llBillerMainContainer = llBillerMainContainer;
    this.btnBack = btnBack;
    this.categoryIconFrame = categoryIconFrame;
    this.imgCategoryIcon = imgCategoryIcon;
    this.txtCategoryName = txtCategoryName;
    this.viewDivider = viewDivider;
    this.llBillerContainer = llBillerContainer;
    this.rvBillerList = rvBillerList;
    this.rvBillers = rvBillers;
    this.txtNoResults = txtNoResults;
    this.btnSave = btnSave;
    this.searchInput = searchInput;
    this.categoryList = categoryList;
    this.billerList = billerList;
    this.emptyView = emptyView;
    this.searchHeader = searchHeader;
    this.selectedBillerHeader = selectedBillerHeader;
    this.formContainer = formContainer;
    this.formTitle = formTitle;
    this.formDivider = formDivider;
    this.changeBillerButton = changeBillerButton;
    this.billerName = billerName;
    this.billerLogo = billerLogo;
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
  public static ManageSavedBillersAddContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSearchBiller;
      LinearLayoutCompat llSearchBiller = W1.a_2.a(id, rootView);
      if (llSearchBiller == null) {
        break missingId;
      }
      id = R.id.txtSearchBiller3;
      AppCompatEditText txtSearchBiller3 = W1.a_2.a(id, rootView);
      if (txtSearchBiller3 == null) {
        break missingId;
      }
      id = R.id.btnSearchBiller;
      LinearLayoutCompat btnSearchBiller = W1.a_2.a(id, rootView);
      if (btnSearchBiller == null) {
        break missingId;
      }
      id = R.id.btnToggleView;
      AppCompatImageView btnToggleView = W1.a_2.a(id, rootView);
      if (btnToggleView == null) {
        break missingId;
      }
      id = R.id.billerGroupGrid;
      RecyclerView billerGroupGrid = W1.a_2.a(id, rootView);
      if (billerGroupGrid == null) {
        break missingId;
      }
      id = R.id.billerGroupList;
      RecyclerView billerGroupList = W1.a_2.a(id, rootView);
      if (billerGroupList == null) {
        break missingId;
      }
      id = R.id.llBillerMainContainer;
      LinearLayoutCompat llBillerMainContainer = W1.a_2.a(id, rootView);
      if (llBillerMainContainer == null) {
        break missingId;
      }
      id = R.id.btnBack;
      AppCompatImageView btnBack = W1.a_2.a(id, rootView);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.categoryIconFrame;
      MaterialCardView categoryIconFrame = W1.a_2.a(id, rootView);
      if (categoryIconFrame == null) {
        break missingId;
      }
      id = R.id.imgCategoryIcon;
      AppCompatImageView imgCategoryIcon = W1.a_2.a(id, rootView);
      if (imgCategoryIcon == null) {
        break missingId;
      }
      id = R.id.txtCategoryName;
      AppCompatTextView txtCategoryName = W1.a_2.a(id, rootView);
      if (txtCategoryName == null) {
        break missingId;
      }
      id = R.id.viewDivider;
      View viewDivider = W1.a_2.a(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }
      id = R.id.llBillerContainer;
      LinearLayoutCompat llBillerContainer = W1.a_2.a(id, rootView);
      if (llBillerContainer == null) {
        break missingId;
      }
      id = R.id.rvBillerList;
      LinearLayoutCompat rvBillerList = W1.a_2.a(id, rootView);
      if (rvBillerList == null) {
        break missingId;
      }
      id = R.id.rvBillers;
      RecyclerView rvBillers = W1.a_2.a(id, rootView);
      if (rvBillers == null) {
        break missingId;
      }
      id = R.id.txtNoResults;
      AppCompatTextView txtNoResults = W1.a_2.a(id, rootView);
      if (txtNoResults == null) {
        break missingId;
      }
      id = R.id.btnSave;
      AppCompatButton btnSave = W1.a_2.a(id, rootView);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.searchInput;
      AppCompatEditText searchInput = W1.a_2.a(id, rootView);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.categoryList;
      RecyclerView categoryList = W1.a_2.a(id, rootView);
      if (categoryList == null) {
        break missingId;
      }
      id = R.id.billerList;
      RecyclerView billerList = W1.a_2.a(id, rootView);
      if (billerList == null) {
        break missingId;
      }
      id = R.id.emptyView;
      AppCompatTextView emptyView = W1.a_2.a(id, rootView);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.searchHeader;
      AppCompatTextView searchHeader = W1.a_2.a(id, rootView);
      if (searchHeader == null) {
        break missingId;
      }
      id = R.id.selectedBillerHeader;
      AppCompatTextView selectedBillerHeader = W1.a_2.a(id, rootView);
      if (selectedBillerHeader == null) {
        break missingId;
      }
      id = R.id.formContainer;
      LinearLayoutCompat formContainer = W1.a_2.a(id, rootView);
      if (formContainer == null) {
        break missingId;
      }
      id = R.id.formTitle;
      AppCompatTextView formTitle = W1.a_2.a(id, rootView);
      if (formTitle == null) {
        break missingId;
      }
      id = R.id.formDivider;
      View formDivider = W1.a_2.a(id, rootView);
      if (formDivider == null) {
        break missingId;
      }
      id = R.id.changeBillerButton;
      AppCompatButton changeBillerButton = W1.a_2.a(id, rootView);
      if (changeBillerButton == null) {
        break missingId;
      }
      id = R.id.billerName;
      AppCompatTextView billerName = W1.a_2.a(id, rootView);
      if (billerName == null) {
        break missingId;
      }
      id = R.id.billerLogo;
      AppCompatImageView billerLogo = W1.a_2.a(id, rootView);
      if (billerLogo == null) {
        break missingId;
      }
      return new ManageSavedBillersAddContentBinding((LinearLayoutCompat) rootView, llSearchBiller, txtSearchBiller3, btnSearchBiller, btnToggleView, billerGroupGrid, billerGroupList, llBillerMainContainer, btnBack, categoryIconFrame, imgCategoryIcon, txtCategoryName, viewDivider, llBillerContainer, rvBillerList, rvBillers, txtNoResults, btnSave, searchInput, categoryList, billerList, emptyView, searchHeader, selectedBillerHeader, formContainer, formTitle, formDivider, changeBillerButton, billerName, billerLogo);
    }
    String missingId = strings.StringTable.get(27744).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
