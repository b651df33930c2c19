/*
 * Binds three text views found under a given view, after checking that two LinearLayoutCompat
 * children with fixed ids also exist; if any of these is missing, a NullPointerException names the
 * first missing id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import strings.StringPool;

public final class ThreeTextBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public ThreeTextBinding(AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Checks the ids in a fixed order and stops at the first miss. unmatchedId always holds the id
     * being checked, so the message names exactly that one. The two layouts are checked but not
     * kept, and a found child of another class throws ClassCastException at its cast.
     */
    public static ThreeTextBinding bind(View view) {
        int unmatchedId = 2131427813;
        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131427813) != null) {
            unmatchedId = 2131429832;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131429832) != null) {
                unmatchedId = 2131430061;
                AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131430061);
                if (firstText != null) {
                    unmatchedId = 2131430208;
                    AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131430208);
                    if (secondText != null) {
                        unmatchedId = 2131430279;
                        AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131430279);
                        if (thirdText != null) {
                            // The root view must be a ConstraintLayout
                            ConstraintLayout root = (ConstraintLayout) view;
                            return new ThreeTextBinding(firstText, secondText, thirdText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns unmatchedId into its
        // resource name, which is appended to the string from StringPool.
        throw new NullPointerException(StringPool.get(38500).concat(view.getResources().getResourceName(unmatchedId)));
    }

}
