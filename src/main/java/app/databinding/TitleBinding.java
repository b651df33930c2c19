/*
 * Holds the single title text view found under a LinearLayoutCompat root; bind looks it up by id
 * and fails at once when it is absent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import strings.StringLookup;
import views.ViewFinder;

public final class TitleBinding {
  public final AppCompatTextView titleView;

  public TitleBinding(AppCompatTextView titleView) {
    this.titleView = titleView;
  }

  public static TitleBinding bind(View rootView) {
    AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildView(2131428622, rootView);
    // A missing title throws NullPointerException with the resource name appended to a looked-up
    // prefix, instead of returning a binding that holds a null view.
    if (titleView == null) {
      String resourceName = rootView.getResources().getResourceName(2131428622);
      throw new NullPointerException(StringLookup.get(5307).concat(resourceName));
    }
    // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;
    return new TitleBinding(titleView);
  }
}
