/*
 * Holds the views of one inflated payment layout. The static inflate builds the view tree, looks
 * up each required child by resource id in a fixed order, and either returns a full binding or
 * throws on the first missing child, naming its resource. The constructor stores the root and
 * nineteen views. It then exposes the same view objects a second time under another set of names,
 * plus a title view it finds on root by itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import strings.StringTable;
import views.ViewFinder;

public final class PaymentItemBinding {
  /**
   * inflate casts the inflated root to ConstraintLayout, so a layout with any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView textA;

  @NonNull
  public final AppCompatTextView textB;

  @NonNull
  public final AppCompatTextView textC;

  @NonNull
  public final LinearLayoutCompat layoutRowA;

  @NonNull
  public final LinearLayoutCompat layoutRowB;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textD;

  @NonNull
  public final AppCompatTextView textE;

  @NonNull
  public final AppCompatTextView textF;

  @NonNull
  public final AppCompatTextView textG;

  @NonNull
  public final AppCompatTextView textH;

  @NonNull
  public final AppCompatTextView textI;

  @NonNull
  public final AppCompatTextView textJ;

  @NonNull
  public final AppCompatTextView textK;

  @NonNull
  public final AppCompatTextView textL;

  @NonNull
  public final AppCompatTextView textM;
  /**
   * These alias fields carry no NonNull mark. Each one refers to the same view object as one of
   * the fields above, so a change made through either name affects one view.
   */
  public final AppCompatButton btnAccept;
  public final AppCompatButton btnReject;
  public final ProgressBar progress;
  public final AppCompatTextView textLabel6;
  public final AppCompatTextView textLabel8;
  public final AppCompatTextView textLabel1;
  public final AppCompatTextView textLabel2;
  public final AppCompatTextView textLabel3;
  public final AppCompatTextView textLabel4;
  public final AppCompatTextView textLabel5;
  public final AppCompatTextView textLabel7;
  public final AppCompatTextView textLabel9;
  public final AppCompatTextView textMessage;
  public final AppCompatTextView textTransactionId;
  public final AppCompatTextView textLabel10;
  public final AppCompatTextView textAmount;
  /**
   * Found on root rather than passed in, so it is null if no child has that id. On the inflate
   * path, a child with this same id was already required as headerText, so the lookup has a view
   * to find.
   */
  public final AppCompatTextView textTitle;

  /**
   * Does no lookups apart from the title, so any caller other than inflate must supply every
   * NonNull view itself, in this parameter order.
   */
  public PaymentItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatTextView textA, @NonNull AppCompatTextView textB,
      @NonNull AppCompatTextView textC, @NonNull LinearLayoutCompat layoutRowA,
      @NonNull LinearLayoutCompat layoutRowB, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView textD,
      @NonNull AppCompatTextView textE, @NonNull AppCompatTextView textF,
      @NonNull AppCompatTextView textG, @NonNull AppCompatTextView textH,
      @NonNull AppCompatTextView textI, @NonNull AppCompatTextView textJ,
      @NonNull AppCompatTextView textK, @NonNull AppCompatTextView textL,
      @NonNull AppCompatTextView textM) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.layoutRowA = layoutRowA;
    this.layoutRowB = layoutRowB;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.textL = textL;
    this.textM = textM;
    // The names the MFA sheets read, on the views found by inflate.
    this.btnAccept = btnConfirm;
    this.btnReject = btnCancel;
    this.progress = progressBar;
    this.textLabel6 = textI;
    this.textLabel8 = textK;
    this.textLabel1 = textD;
    this.textLabel2 = textE;
    this.textLabel3 = textF;
    this.textLabel4 = textG;
    this.textLabel5 = textH;
    this.textLabel7 = textJ;
    this.textLabel9 = textL;
    this.textMessage = textA;
    this.textTransactionId = textB;
    this.textLabel10 = textM;
    this.textAmount = textC;
    this.textTitle = root.findViewById(2131428659);
  }

  /**
   * Inflates the layout and looks up every required child view; a missing one ends in a
   * {@link NullPointerException} naming its resource.
   */
  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the result is a detached tree that the
    // caller has to place in a hierarchy.
    View root = inflater.inflate(2131624232, null, false);
    // The id is set before each lookup, so after any break it holds exactly the id that was not
    // found.
    int id;
    // Labeled block: every break skips the return and falls to the throw after the block, and
    // getting through all the checks always returns.
    missingId: {
      id = 2131427557;
      // The cast comes before the null check, so a view found under this id but of another type
      // throws ClassCastException instead of the missing-view exception.
      AppCompatButton btnCancel = (AppCompatButton) ViewFinder.findChildView(2131427557, root);
      if (btnCancel == null) {
        break missingId;
      }

      id = 2131427654;
      AppCompatButton btnConfirm = (AppCompatButton) ViewFinder.findChildView(2131427654, root);
      if (btnConfirm == null) {
        break missingId;
      }

      id = 2131428044;
      // Like this card, fourteen of the looked-up views, including the image and the extra
      // layouts, are only checked for presence and never stored. The layout must still contain
      // them, or inflate throws.
      MaterialCardView cardSection = (MaterialCardView) ViewFinder.findChildView(2131428044, root);
      if (cardSection == null) {
        break missingId;
      }

      id = 2131428426;
      AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildView(2131428426, root);
      if (imageView == null) {
        break missingId;
      }

      id = 2131428590;
      AppCompatTextView textA = (AppCompatTextView) ViewFinder.findChildView(2131428590, root);
      if (textA == null) {
        break missingId;
      }

      id = 2131428605;
      AppCompatTextView textB = (AppCompatTextView) ViewFinder.findChildView(2131428605, root);
      if (textB == null) {
        break missingId;
      }

      id = 2131428659;
      // The constructor later reads this same id again with findViewById into textTitle.
      AppCompatTextView headerText = (AppCompatTextView) ViewFinder.findChildView(2131428659, root);
      if (headerText == null) {
        break missingId;
      }

      id = 2131428665;
      AppCompatTextView textC = (AppCompatTextView) ViewFinder.findChildView(2131428665, root);
      if (textC == null) {
        break missingId;
      }

      id = 2131428666;
      AppCompatTextView subHeaderText = (AppCompatTextView) ViewFinder.findChildView(2131428666, root);
      if (subHeaderText == null) {
        break missingId;
      }

      id = 2131428940;
      AppCompatTextView labelText = (AppCompatTextView) ViewFinder.findChildView(2131428940, root);
      if (labelText == null) {
        break missingId;
      }

      id = 2131428986;
      AppCompatTextView hintText = (AppCompatTextView) ViewFinder.findChildView(2131428986, root);
      if (hintText == null) {
        break missingId;
      }

      id = 2131429027;
      AppCompatTextView noteText = (AppCompatTextView) ViewFinder.findChildView(2131429027, root);
      if (noteText == null) {
        break missingId;
      }

      id = 2131429121;
      LinearLayoutCompat topLayout = (LinearLayoutCompat) ViewFinder.findChildView(2131429121, root);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131429127;
      LinearLayoutCompat layoutRowA = (LinearLayoutCompat) ViewFinder.findChildView(2131429127, root);
      if (layoutRowA == null) {
        break missingId;
      }

      id = 2131429164;
      LinearLayoutCompat middleLayout = (LinearLayoutCompat) ViewFinder.findChildView(2131429164, root);
      if (middleLayout == null) {
        break missingId;
      }

      id = 2131429166;
      LinearLayoutCompat detailsLayout = (LinearLayoutCompat) ViewFinder.findChildView(2131429166, root);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131429167;
      LinearLayoutCompat layoutRowB = (LinearLayoutCompat) ViewFinder.findChildView(2131429167, root);
      if (layoutRowB == null) {
        break missingId;
      }

      id = 2131429253;
      LinearLayoutCompat summaryLayout = (LinearLayoutCompat) ViewFinder.findChildView(2131429253, root);
      if (summaryLayout == null) {
        break missingId;
      }

      id = 2131429262;
      LinearLayoutCompat infoLayout = (LinearLayoutCompat) ViewFinder.findChildView(2131429262, root);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131429266;
      LinearLayoutCompat extraLayout = (LinearLayoutCompat) ViewFinder.findChildView(2131429266, root);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131429282;
      LinearLayoutCompat bottomLayout = (LinearLayoutCompat) ViewFinder.findChildView(2131429282, root);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131429319;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewFinder.findChildView(2131429319, root);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131429677;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(2131429677, root);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131430131;
      AppCompatTextView textD = (AppCompatTextView) ViewFinder.findChildView(2131430131, root);
      if (textD == null) {
        break missingId;
      }

      id = 2131430144;
      AppCompatTextView textE = (AppCompatTextView) ViewFinder.findChildView(2131430144, root);
      if (textE == null) {
        break missingId;
      }

      id = 2131430218;
      AppCompatTextView textF = (AppCompatTextView) ViewFinder.findChildView(2131430218, root);
      if (textF == null) {
        break missingId;
      }

      id = 2131430223;
      AppCompatTextView textG = (AppCompatTextView) ViewFinder.findChildView(2131430223, root);
      if (textG == null) {
        break missingId;
      }

      id = 2131430224;
      AppCompatTextView textH = (AppCompatTextView) ViewFinder.findChildView(2131430224, root);
      if (textH == null) {
        break missingId;
      }

      id = 2131430335;
      AppCompatTextView textI = (AppCompatTextView) ViewFinder.findChildView(2131430335, root);
      if (textI == null) {
        break missingId;
      }

      id = 2131430337;
      AppCompatTextView textJ = (AppCompatTextView) ViewFinder.findChildView(2131430337, root);
      if (textJ == null) {
        break missingId;
      }

      id = 2131430495;
      AppCompatTextView textK = (AppCompatTextView) ViewFinder.findChildView(2131430495, root);
      if (textK == null) {
        break missingId;
      }

      id = 2131430551;
      AppCompatTextView textL = (AppCompatTextView) ViewFinder.findChildView(2131430551, root);
      if (textL == null) {
        break missingId;
      }

      id = 2131430615;
      AppCompatTextView textM = (AppCompatTextView) ViewFinder.findChildView(2131430615, root);
      if (textM == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, which differ from the lookup
      // order; for example, layoutRowA and layoutRowB are passed before fragmentContainer.
      return new PaymentItemBinding((ConstraintLayout) root, btnCancel, btnConfirm,
          textA, textB,
          textC, layoutRowA, layoutRowB, fragmentContainer, progressBar,
          textD, textE, textF, textG, textH, textI, textJ, textK, textL, textM);
    }
    // Reached only through a break. getResourceName turns the id into its full name, of the form
    // package:type/entry.
    String missingId = root.getResources().getResourceName(id);
    // The message is a table string with that resource name appended, so a log shows which view
    // the layout lacked.
    throw new NullPointerException(StringTable.get(22864).concat(missingId));
  }
}
