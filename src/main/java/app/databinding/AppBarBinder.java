/*
 * Finds the toolbar and its title text inside an app bar root, holds all three views, and throws
 * when a child id is absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import carbon.beta.AppBarLayout;

import com.garvanix.android.R;

public final class AppBarBinder {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView title;

  public AppBarBinder(@NonNull AppBarLayout appBar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView title) {
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.title = title;
  }

  @NonNull
  public AppBarLayout getRoot() {
    return appBar;
  }

  @NonNull
  public static AppBarBinder bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left by break it names whichever child
    // was not found; a root that is not an AppBarLayout fails at the cast instead.
    missingId: {
      AppBarLayout appBar = (AppBarLayout) rootView;
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar != null) {
        id = R.id.toolbar_title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
        if (title != null) {
          return new AppBarBinder(appBar, toolbar, title);
        }
      }
      break missingId;
    }
    // The message joins a StringTable prefix with the resource name of the missing id.
    String missingId = strings.StringTable.get(27744).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
