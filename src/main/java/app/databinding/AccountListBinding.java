package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.ProductListViewModel;
import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/account_list: one field per view id of the layout, found by mapBindings. The
 * presenter is held for the screen; the layout binds no expression, so a pass only clears the
 * flags.
 */
public class AccountListBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.avatar, 1);
    VIEWS_WITH_IDS.put(R.id.header, 2);
    VIEWS_WITH_IDS.put(R.id.scrollView, 3);
    VIEWS_WITH_IDS.put(R.id.swipeRefresh, 4);
    VIEWS_WITH_IDS.put(R.id.titleText, 5);
    VIEWS_WITH_IDS.put(R.id.accountList, 6);
    VIEWS_WITH_IDS.put(R.id.calbeTiaList, 7);
    VIEWS_WITH_IDS.put(R.id.casaBodyShimmer, 8);
    VIEWS_WITH_IDS.put(R.id.casaHeaderShimmer, 9);
    VIEWS_WITH_IDS.put(R.id.ccHeaderShimmer, 10);
    VIEWS_WITH_IDS.put(R.id.creditCardList, 11);
    VIEWS_WITH_IDS.put(R.id.cvAvailableCreditLimit, 12);
    VIEWS_WITH_IDS.put(R.id.cvDisclaimer, 13);
    VIEWS_WITH_IDS.put(R.id.investmentList, 14);
    VIEWS_WITH_IDS.put(R.id.llAvailableCreditLimit, 15);
    VIEWS_WITH_IDS.put(R.id.llCalbeTia, 16);
    VIEWS_WITH_IDS.put(R.id.llCalbeTiaShimmerBody, 17);
    VIEWS_WITH_IDS.put(R.id.llCalbeTiaShimmerHeader, 18);
    VIEWS_WITH_IDS.put(R.id.llCreditCard, 19);
    VIEWS_WITH_IDS.put(R.id.llCreditCardShimmerBody, 20);
    VIEWS_WITH_IDS.put(R.id.llUitfInvestment, 21);
    VIEWS_WITH_IDS.put(R.id.llUitfShimmerBody, 22);
    VIEWS_WITH_IDS.put(R.id.llUitfShimmerHeader, 23);
    VIEWS_WITH_IDS.put(R.id.sectionFour, 24);
    VIEWS_WITH_IDS.put(R.id.sectionFourCard, 25);
    VIEWS_WITH_IDS.put(R.id.sectionOne, 26);
    VIEWS_WITH_IDS.put(R.id.sectionOneCard, 27);
    VIEWS_WITH_IDS.put(R.id.sectionThree, 28);
    VIEWS_WITH_IDS.put(R.id.sectionThreeCard, 29);
    VIEWS_WITH_IDS.put(R.id.sectionTwo, 30);
    VIEWS_WITH_IDS.put(R.id.sectionTwoCard, 31);
    VIEWS_WITH_IDS.put(R.id.captionOne, 32);
    VIEWS_WITH_IDS.put(R.id.captionTwo, 33);
    VIEWS_WITH_IDS.put(R.id.cardOne, 34);
    VIEWS_WITH_IDS.put(R.id.rowOne, 35);
    VIEWS_WITH_IDS.put(R.id.rowTwo, 36);
    VIEWS_WITH_IDS.put(R.id.rvMygems, 37);
    VIEWS_WITH_IDS.put(R.id.captionThree, 38);
  }

  public final AppCompatImageView avatar;
  public final FrameBinding header;
  public final NestedScrollView scrollView;
  public final SwipeRefreshLayout swipeRefresh;
  public final AppCompatTextView titleText;
  public final RecyclerView accountList;
  public final RecyclerView calbeTiaList;
  public final LinearLayoutCompat casaBodyShimmer;
  public final LinearLayoutCompat casaHeaderShimmer;
  public final LinearLayoutCompat ccHeaderShimmer;
  public final RecyclerView creditCardList;
  public final AppCompatEditText cvAvailableCreditLimit;
  public final MaterialCardView cvDisclaimer;
  public final RecyclerView investmentList;
  public final AppCompatEditText llAvailableCreditLimit;
  public final LinearLayoutCompat llCalbeTia;
  public final LinearLayoutCompat llCalbeTiaShimmerBody;
  public final LinearLayoutCompat llCalbeTiaShimmerHeader;
  public final AppCompatEditText llCreditCard;
  public final LinearLayoutCompat llCreditCardShimmerBody;
  public final LinearLayoutCompat llUitfInvestment;
  public final LinearLayoutCompat llUitfShimmerBody;
  public final LinearLayoutCompat llUitfShimmerHeader;
  public final HeaderBinding sectionFour;
  public final TitleBinding sectionFourCard;
  public final HeaderBinding sectionOne;
  public final TitleBinding sectionOneCard;
  public final HeaderBinding sectionThree;
  public final TitleBinding sectionThreeCard;
  public final HeaderBinding sectionTwo;
  public final TitleBinding sectionTwoCard;
  public final AppCompatTextView captionOne;
  public final AppCompatTextView captionTwo;
  public final MaterialCardView cardOne;
  public final LinearLayoutCompat rowOne;
  public final LinearLayoutCompat rowTwo;
  public final RecyclerView rvMygems;
  public final AppCompatTextView captionThree;

  protected ProductListViewModel mPresenter;

  public long mDirtyFlags = -1L;

  public AccountListBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 39, null, VIEWS_WITH_IDS));
  }

  private AccountListBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.avatar = (AppCompatImageView) bindings[1];
    this.header = bindings[2] != null ? FrameBinding.bind((View) bindings[2]) : null;
    this.scrollView = (NestedScrollView) bindings[3];
    this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
    this.titleText = (AppCompatTextView) bindings[5];
    this.accountList = (RecyclerView) bindings[6];
    this.calbeTiaList = (RecyclerView) bindings[7];
    this.casaBodyShimmer = (LinearLayoutCompat) bindings[8];
    this.casaHeaderShimmer = (LinearLayoutCompat) bindings[9];
    this.ccHeaderShimmer = (LinearLayoutCompat) bindings[10];
    this.creditCardList = (RecyclerView) bindings[11];
    this.cvAvailableCreditLimit = (AppCompatEditText) bindings[12];
    this.cvDisclaimer = (MaterialCardView) bindings[13];
    this.investmentList = (RecyclerView) bindings[14];
    this.llAvailableCreditLimit = (AppCompatEditText) bindings[15];
    this.llCalbeTia = (LinearLayoutCompat) bindings[16];
    this.llCalbeTiaShimmerBody = (LinearLayoutCompat) bindings[17];
    this.llCalbeTiaShimmerHeader = (LinearLayoutCompat) bindings[18];
    this.llCreditCard = (AppCompatEditText) bindings[19];
    this.llCreditCardShimmerBody = (LinearLayoutCompat) bindings[20];
    this.llUitfInvestment = (LinearLayoutCompat) bindings[21];
    this.llUitfShimmerBody = (LinearLayoutCompat) bindings[22];
    this.llUitfShimmerHeader = (LinearLayoutCompat) bindings[23];
    this.sectionFour = bindings[24] != null ? HeaderBinding.bind((View) bindings[24]) : null;
    this.sectionFourCard = bindings[25] != null ? TitleBinding.bind((View) bindings[25]) : null;
    this.sectionOne = bindings[26] != null ? HeaderBinding.bind((View) bindings[26]) : null;
    this.sectionOneCard = bindings[27] != null ? TitleBinding.bind((View) bindings[27]) : null;
    this.sectionThree = bindings[28] != null ? HeaderBinding.bind((View) bindings[28]) : null;
    this.sectionThreeCard = bindings[29] != null ? TitleBinding.bind((View) bindings[29]) : null;
    this.sectionTwo = bindings[30] != null ? HeaderBinding.bind((View) bindings[30]) : null;
    this.sectionTwoCard = bindings[31] != null ? TitleBinding.bind((View) bindings[31]) : null;
    this.captionOne = (AppCompatTextView) bindings[32];
    this.captionTwo = (AppCompatTextView) bindings[33];
    this.cardOne = (MaterialCardView) bindings[34];
    this.rowOne = (LinearLayoutCompat) bindings[35];
    this.rowTwo = (LinearLayoutCompat) bindings[36];
    this.rvMygems = (RecyclerView) bindings[37];
    this.captionThree = (AppCompatTextView) bindings[38];
    setRootTag(root);
    l();
  }

  /** Inflates layout/account_list; with attachToParent the root is added to parent. */
  public static AccountListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountListBinding bind(View view) {
    return new AccountListBinding(null, view);
  }

  public ProductListViewModel getPresenter() {
    return mPresenter;
  }

  public void setPresenter(ProductListViewModel presenter) {
    mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    q();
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
    if ((Object) variable instanceof ProductListViewModel) {
      setPresenter((ProductListViewModel) (Object) variable);
      return true;
    }
    return false;
  }
}
