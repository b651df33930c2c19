/*
 * Holds a FrameLayout root and the text label inside it, and builds both through bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import carbon.widget.FrameLayout;

public final class FrameBinding {
  public final FrameLayout frame;

  public final AppCompatTextView label;

  public FrameBinding(FrameLayout frame, AppCompatTextView label) {
    this.frame = frame;
    this.label = label;
  }

  public FrameLayout getRoot() {
    return frame;
  }

  /**
   * Looks up the label by ID under view. If it is absent, the break carries that ID out of the
   * block and a NullPointerException names the resource. The view itself must be the FrameLayout,
   * or the cast throws.
   */
  public static FrameBinding bind(View view) {
    int id;
    missingId: {
      AppCompatTextView label = (AppCompatTextView) views.ViewFinder.findChildView(2131429983, view);
      if (label == null) {
        id = 2131429983;
        break missingId;
      }

      return new FrameBinding((FrameLayout) view, label);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringTable.get(27215).concat(missingId));
  }
}
