/*
 * Declares an abstract view-binding base holding a ZXingScannerView, an image view flashIcon and a
 * text view hintText, along with a nullable ObveTraViewModel that subclasses receive through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.transfer.viewmodel.ObveTraViewModel;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class AbstractScannerBinding extends f1.g_2 {
  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final AppCompatImageView flashIcon;

  @NonNull
  public final AppCompatTextView hintText;

  @Nullable
  public ObveTraViewModel viewModel;

  /**
   * Passes the component, the root and the constant 1 upward before storing the three views;
   * viewModel stays null here.
   */
  public AbstractScannerBinding(@NonNull final f1.d_2 bindingComponent,
      @NonNull final View root, @NonNull final ZXingScannerView scannerView,
      @NonNull final AppCompatImageView flashIcon, @NonNull final AppCompatTextView hintText) {
    super(bindingComponent, root, 1);
    this.scannerView = scannerView;
    this.flashIcon = flashIcon;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable final ObveTraViewModel viewModel);
}
