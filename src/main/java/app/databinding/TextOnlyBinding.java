/*
 * Binds a root view to the one text view it contains, found by a fixed resource id, and fails with
 * a NullPointerException naming that id when the view is missing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringDecoder;
import views.ViewFinder;

public final class TextOnlyBinding {
  public final AppCompatTextView textView;

  public TextOnlyBinding(AppCompatTextView textView) {
    this.textView = textView;
  }

  public static TextOnlyBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path, which reads
    // id, so id is set before the lookup.
    missingId: {
      id = 2131430055;
      AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildView(2131430055, rootView);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise; the cast value itself is not kept.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      return new TextOnlyBinding(textView);
    }
    // getResourceName turns the id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(36810).concat(missingId));
  }

}
