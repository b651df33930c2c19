package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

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
      LinearLayoutCompat llSearchBiller = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBiller == null) {
        break missingId;
      }
      id = R.id.txtSearchBiller3;
      AppCompatEditText txtSearchBiller3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBiller3 == null) {
        break missingId;
      }
      id = R.id.btnSearchBiller;
      LinearLayoutCompat btnSearchBiller = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBiller == null) {
        break missingId;
      }
      id = R.id.btnToggleView;
      AppCompatImageView btnToggleView = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleView == null) {
        break missingId;
      }
      id = R.id.billerGroupGrid;
      RecyclerView billerGroupGrid = ViewBindings.findChildViewById(rootView, id);
      if (billerGroupGrid == null) {
        break missingId;
      }
      id = R.id.billerGroupList;
      RecyclerView billerGroupList = ViewBindings.findChildViewById(rootView, id);
      if (billerGroupList == null) {
        break missingId;
      }
      id = R.id.llBillerMainContainer;
      LinearLayoutCompat llBillerMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBillerMainContainer == null) {
        break missingId;
      }
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.categoryIconFrame;
      MaterialCardView categoryIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconFrame == null) {
        break missingId;
      }
      id = R.id.imgCategoryIcon;
      AppCompatImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }
      id = R.id.txtCategoryName;
      AppCompatTextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      id = R.id.llBillerContainer;
      LinearLayoutCompat llBillerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBillerContainer == null) {
        break missingId;
      }
      id = R.id.rvBillerList;
      LinearLayoutCompat rvBillerList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillerList == null) {
        break missingId;
      }
      id = R.id.rvBillers;
      RecyclerView rvBillers = ViewBindings.findChildViewById(rootView, id);
      if (rvBillers == null) {
        break missingId;
      }
      id = R.id.txtNoResults;
      AppCompatTextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }
      id = R.id.billerList;
      RecyclerView billerList = ViewBindings.findChildViewById(rootView, id);
      if (billerList == null) {
        break missingId;
      }
      id = R.id.emptyView;
      AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.searchHeader;
      AppCompatTextView searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      id = R.id.selectedBillerHeader;
      AppCompatTextView selectedBillerHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectedBillerHeader == null) {
        break missingId;
      }
      id = R.id.formContainer;
      LinearLayoutCompat formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }
      id = R.id.formTitle;
      AppCompatTextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }
      id = R.id.formDivider;
      View formDivider = ViewBindings.findChildViewById(rootView, id);
      if (formDivider == null) {
        break missingId;
      }
      id = R.id.changeBillerButton;
      AppCompatButton changeBillerButton = ViewBindings.findChildViewById(rootView, id);
      if (changeBillerButton == null) {
        break missingId;
      }
      id = R.id.billerName;
      AppCompatTextView billerName = ViewBindings.findChildViewById(rootView, id);
      if (billerName == null) {
        break missingId;
      }
      id = R.id.billerLogo;
      AppCompatImageView billerLogo = ViewBindings.findChildViewById(rootView, id);
      if (billerLogo == null) {
        break missingId;
      }
      return new ManageSavedBillersAddContentBinding((LinearLayoutCompat) rootView, llSearchBiller, txtSearchBiller3, btnSearchBiller, btnToggleView, billerGroupGrid, billerGroupList, llBillerMainContainer, btnBack, categoryIconFrame, imgCategoryIcon, txtCategoryName, viewDivider, llBillerContainer, rvBillerList, rvBillers, txtNoResults, btnSave, searchInput, categoryList, billerList, emptyView, searchHeader, selectedBillerHeader, formContainer, formTitle, formDivider, changeBillerButton, billerName, billerLogo);
    }
    String missingId = strings.StringTable.get(27744).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
