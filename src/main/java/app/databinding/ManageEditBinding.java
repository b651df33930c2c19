/*
 * Abstract binding base for an account edit screen with a header, labels, and name, masked phone,
 * email and address inputs. It also holds a ManageEditActivity.ManageData listener and a
 * PaymentsViewModel item model, which subclasses store through the two abstract setters. The
 * constructor keeps every view and also exposes three of the inputs under a second field name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import carbon.widget.FrameLayout;

import com.garvanix.android.ui.manage.ManageEditActivity;
import com.santalu.maskara.widget.MaskEditText;

import bindingcore.BindingComponent;
import bindingcore.ViewBinding;
import app.payments.PaymentsViewModel;

public abstract class ManageEditBinding extends ViewBinding {

  public final FrameLayout container;

  public final AppCompatImageView iconView;

  public final AppBarBinder headerView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView hintView;

  public final AppCompatTextView footerView;

  public final AppCompatEditText nameInput;

  public final AppCompatTextView nameLabel;

  public final MaskEditText phoneInput;

  public final AppCompatTextView phoneLabel;

  public final AppCompatTextView emailLabel;

  public final AppCompatEditText emailInput;

  public final AppCompatTextView addressLabel;

  public final AppCompatEditText addressInput;

  public final AppCompatTextView noteLabel;
  // The screen's names for three of the inputs above (ManageEditActivity reads them; the concrete
  // binding fills nameInput with the account name, phoneInput with the number, addressInput with
  // the alias).
  public final AppCompatEditText txtAccountName;
  public final MaskEditText txtAccountNumber;
  public final AppCompatEditText txtNickname;

  /**
   * Public and written by a subclass's setListener; it stays null until that runs.
   */
  public ManageEditActivity.ManageData listener;

  public PaymentsViewModel itemModel;

  /**
   * Arguments are stored by position. Nine text views and three edit texts share types, so a
   * misordered call compiles but puts views in the wrong fields.
   */
  public ManageEditBinding(final BindingComponent bindingComponent,
      final View root_, final FrameLayout container, final AppCompatImageView iconView,
      final AppBarBinder headerView, final AppCompatTextView titleView,
      final AppCompatTextView subtitleView, final AppCompatTextView hintView,
      final AppCompatTextView footerView, final AppCompatEditText nameInput,
      final AppCompatTextView nameLabel, final MaskEditText phoneInput,
      final AppCompatTextView phoneLabel, final AppCompatTextView emailLabel,
      final AppCompatEditText emailInput, final AppCompatTextView addressLabel,
      final AppCompatEditText addressInput, final AppCompatTextView noteLabel) {
    super(bindingComponent, root_, 2);
    this.container = container;
    this.iconView = iconView;
    this.headerView = headerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.footerView = footerView;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.emailLabel = emailLabel;
    this.emailInput = emailInput;
    this.addressLabel = addressLabel;
    this.addressInput = addressInput;
    this.noteLabel = noteLabel;
    // These assignments reuse the constructor arguments, so each alias is the very same object as
    // nameInput, phoneInput or addressInput. Text set or listeners added through either name
    // affect one view.
    this.txtAccountName = nameInput;
    this.txtAccountNumber = phoneInput;
    this.txtNickname = addressInput;
  }

  public abstract void setListener(final ManageEditActivity.ManageData listener);

  public abstract void setItemModel(final PaymentsViewModel itemModel);
}
