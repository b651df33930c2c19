/*
 * Binds a root CardView holding three image-and-text child cards and checks that two further child
 * ids exist. It returns the three child bindings, or throws a NullPointerException naming the
 * first id not found.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import strings.StringTable;
import views.ViewFinder;

public final class ThreeCardLayout {
    public final ImageThreeTextBinding firstCard;
    public final ImageThreeTextBinding secondCard;
    public final ImageThreeTextBinding thirdCard;

    public ThreeCardLayout(ImageThreeTextBinding card1, ImageThreeTextBinding card2, ImageThreeTextBinding card3) {
        this.firstCard = card1;
        this.secondCard = card2;
        this.thirdCard = card3;
    }

    public static ThreeCardLayout bind(View rootView) {
        // missingId is moved forward before each lookup, so at the throw it holds the id that
        // failed. Example: if the first two cards bind but the third lookup returns null, the
        // message ends with the resource name of 2131428517.
        int missingId = 2131428500;
        View view = ViewFinder.findChildView(2131428500, rootView);
        if (view != null) {
            final ImageThreeTextBinding card1 = ImageThreeTextBinding.bind(view);
            missingId = 2131428511;
            View view2 = ViewFinder.findChildView(2131428511, rootView);
            if (view2 != null) {
                final ImageThreeTextBinding card2 = ImageThreeTextBinding.bind(view2);
                missingId = 2131428517;
                View view3 = ViewFinder.findChildView(2131428517, rootView);
                if (view3 != null) {
                    // The root is cast to CardView only after this third bind, so a root of
                    // another class throws ClassCastException here and never reaches the
                    // NullPointerException.
                    final ImageThreeTextBinding card3 = ImageThreeTextBinding.bind(view3);
                    // The root view has to be a CardView.
                    CardView cardView = (CardView) rootView;
                    missingId = 2131430696;
                    if (ViewFinder.findChildView(2131430696, rootView) != null) {
                        missingId = 2131430697;
                        if (ViewFinder.findChildView(2131430697, rootView) != null) {
                            return new ThreeCardLayout(card1, card2, card3);
                        }
                    }
                }
            }
        }
        // The message joins StringTable.get(9890) with the resource name. The two last ids produce
        // no binding; they only gate success.
        throw new NullPointerException((StringTable.get(9890).concat(rootView.getResources().getResourceName(missingId))));
    }
}
