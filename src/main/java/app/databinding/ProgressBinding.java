package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/progress: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class ProgressBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.btnAccept, 1);
    VIEWS_WITH_IDS.put(R.id.btnReject, 2);
    VIEWS_WITH_IDS.put(R.id.callButton, 3);
    VIEWS_WITH_IDS.put(R.id.holderImage, 4);
    VIEWS_WITH_IDS.put(R.id.layoutAccountDetails, 5);
    VIEWS_WITH_IDS.put(R.id.layoutAccountNumberChecking, 6);
    VIEWS_WITH_IDS.put(R.id.layoutAccountNumberSaving, 7);
    VIEWS_WITH_IDS.put(R.id.loadingView, 8);
    VIEWS_WITH_IDS.put(R.id.messageText, 9);
    VIEWS_WITH_IDS.put(R.id.mfaButtons, 10);
    VIEWS_WITH_IDS.put(R.id.okButton, 11);
    VIEWS_WITH_IDS.put(R.id.sendEmailButton, 12);
    VIEWS_WITH_IDS.put(R.id.smsButton, 13);
    VIEWS_WITH_IDS.put(R.id.tipsButton, 14);
    VIEWS_WITH_IDS.put(R.id.tvAccountNumSaving, 15);
    VIEWS_WITH_IDS.put(R.id.tvAccountNumSavingTitle, 16);
    VIEWS_WITH_IDS.put(R.id.tvAccountNumberChecking, 17);
    VIEWS_WITH_IDS.put(R.id.tvAccountNumberCheckingTitle, 18);
    VIEWS_WITH_IDS.put(R.id.tvAccountNumberSaving, 19);
    VIEWS_WITH_IDS.put(R.id.tvDateTime, 20);
    VIEWS_WITH_IDS.put(R.id.tvLocation, 21);
    VIEWS_WITH_IDS.put(R.id.tvPrimaryAccount, 22);
    VIEWS_WITH_IDS.put(R.id.tvPrimaryAccountTitle, 23);
    VIEWS_WITH_IDS.put(R.id.tvSecondaryAccountTitle, 24);
    VIEWS_WITH_IDS.put(R.id.tvTitleModal, 25);
    VIEWS_WITH_IDS.put(R.id.tvTraceNumber, 26);
    VIEWS_WITH_IDS.put(R.id.waitProgressBar, 27);
    VIEWS_WITH_IDS.put(R.id.primaryButton, 28);
    VIEWS_WITH_IDS.put(R.id.progressBar, 29);
    VIEWS_WITH_IDS.put(R.id.secondaryButton, 30);
  }

  public final AppCompatButton btnAccept;
  public final AppCompatButton btnReject;
  public final AppCompatButton callButton;
  public final AppCompatImageView holderImage;
  public final LinearLayoutCompat layoutAccountDetails;
  public final AppCompatTextView layoutAccountNumberChecking;
  public final AppCompatTextView layoutAccountNumberSaving;
  public final LinearLayoutCompat loadingView;
  public final AppCompatTextView messageText;
  public final AppCompatButton mfaButtons;
  public final AppCompatButton okButton;
  public final AppCompatButton sendEmailButton;
  public final AppCompatButton smsButton;
  public final AppCompatButton tipsButton;
  public final AppCompatTextView tvAccountNumSaving;
  public final AppCompatTextView tvAccountNumSavingTitle;
  public final AppCompatTextView tvAccountNumberChecking;
  public final AppCompatTextView tvAccountNumberCheckingTitle;
  public final AppCompatTextView tvAccountNumberSaving;
  public final AppCompatTextView tvDateTime;
  public final AppCompatTextView tvLocation;
  public final AppCompatTextView tvPrimaryAccount;
  public final AppCompatTextView tvPrimaryAccountTitle;
  public final AppCompatTextView tvSecondaryAccountTitle;
  public final AppCompatTextView tvTitleModal;
  public final AppCompatTextView tvTraceNumber;
  public final ProgressBar waitProgressBar;
  public final AppCompatButton primaryButton;
  public final ProgressBar progressBar;
  public final AppCompatButton secondaryButton;

  public long mDirtyFlags = -1L;

  public ProgressBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 31, null, VIEWS_WITH_IDS));
  }

  private ProgressBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnAccept = (AppCompatButton) bindings[1];
    this.btnReject = (AppCompatButton) bindings[2];
    this.callButton = (AppCompatButton) bindings[3];
    this.holderImage = (AppCompatImageView) bindings[4];
    this.layoutAccountDetails = (LinearLayoutCompat) bindings[5];
    this.layoutAccountNumberChecking = (AppCompatTextView) bindings[6];
    this.layoutAccountNumberSaving = (AppCompatTextView) bindings[7];
    this.loadingView = (LinearLayoutCompat) bindings[8];
    this.messageText = (AppCompatTextView) bindings[9];
    this.mfaButtons = (AppCompatButton) bindings[10];
    this.okButton = (AppCompatButton) bindings[11];
    this.sendEmailButton = (AppCompatButton) bindings[12];
    this.smsButton = (AppCompatButton) bindings[13];
    this.tipsButton = (AppCompatButton) bindings[14];
    this.tvAccountNumSaving = (AppCompatTextView) bindings[15];
    this.tvAccountNumSavingTitle = (AppCompatTextView) bindings[16];
    this.tvAccountNumberChecking = (AppCompatTextView) bindings[17];
    this.tvAccountNumberCheckingTitle = (AppCompatTextView) bindings[18];
    this.tvAccountNumberSaving = (AppCompatTextView) bindings[19];
    this.tvDateTime = (AppCompatTextView) bindings[20];
    this.tvLocation = (AppCompatTextView) bindings[21];
    this.tvPrimaryAccount = (AppCompatTextView) bindings[22];
    this.tvPrimaryAccountTitle = (AppCompatTextView) bindings[23];
    this.tvSecondaryAccountTitle = (AppCompatTextView) bindings[24];
    this.tvTitleModal = (AppCompatTextView) bindings[25];
    this.tvTraceNumber = (AppCompatTextView) bindings[26];
    this.waitProgressBar = (ProgressBar) bindings[27];
    this.primaryButton = (AppCompatButton) bindings[28];
    this.progressBar = (ProgressBar) bindings[29];
    this.secondaryButton = (AppCompatButton) bindings[30];
    setRootTag(root);
    l();
  }

  /** Inflates layout/progress; with attachToParent the root is added to parent. */
  public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressBinding bind(View view) {
    return new ProgressBinding(null, view);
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
