/*
 * Base for a toolbar header binding: it keeps the Toolbar and the title, subtitle and action text
 * views given to the constructor, plus a QrFlowViewModel. The constructor leaves that model null,
 * and subclasses set it through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.manage.QrFlowViewModel;

public abstract class AbstractToolbarBinding2 extends binding.ViewBinding {

  public static final int DEFAULT_ID = 0;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final Toolbar toolbar;

  public final AppCompatTextView actionText;

  public QrFlowViewModel viewModel;

  public AbstractToolbarBinding2(binding.BindingComponent bindingComponent, View root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            Toolbar toolbar,
            AppCompatTextView actionText) {
    super(bindingComponent, root, 2);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.actionText = actionText;
  }

  public abstract void setViewModel(QrFlowViewModel ViewModel);
}
