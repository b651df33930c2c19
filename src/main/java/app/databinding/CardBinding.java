/*
 * A view-binding holder for a card layout. inflate inflates the layout without attaching it, looks
 * up each required child by id in a fixed order, and builds a CardBinding from the results. The
 * lookups form a chain of null checks. The id of the first child that is absent becomes its
 * resource name inside a thrown NullPointerException, so a layout that drops any of these children
 * fails at inflation and not later. The root CardView fills both the root and innerCard fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import strings.StringPool;

public final class CardBinding {
    /**
     * The inflated view itself; inflate also passes this same CardView as innerCard.
     */
    public final CardView root;

    public final AppCompatImageView imageView;

    public final MaterialCardView card;

    public final CardView innerCard;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView priceView;

    public final View divider;

    // The card's second label, looked up as addressText; the transaction rows show it for
    // unposted entries.
    public final AppCompatTextView unpostedLabel;

    public CardBinding(CardView rootView, AppCompatImageView imageView, MaterialCardView card,
                       CardView innerCard, AppCompatTextView titleView,
                       AppCompatTextView subtitleView, AppCompatTextView priceView, View divider,
                       AppCompatTextView unpostedLabel) {
        this.root = rootView;
        this.imageView = imageView;
        this.card = card;
        this.innerCard = innerCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.divider = divider;
        this.unpostedLabel = unpostedLabel;
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must add the returned root to parent itself; parent
        // only supplies layout parameters.
        View view = inflater.inflate(2131624447, parent, false);
        // Each required child is looked up in turn; the first missing one is reported
        int id = 2131428256;
        // Only the presence of this child is required; the constructor later receives the inflated
        // view, not this child.
        View rootView = ViewBindings.findChildViewById(view, 2131428256);
        if (rootView != null) {
            id = 2131428313;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131428313);
            if (iconView != null) {
                id = 2131428890;
                MaterialCardView cardOne = (MaterialCardView) ViewBindings.findChildViewById(view, 2131428890);
                if (cardOne != null) {
                    id = 2131429279;
                    // cardTwo must exist but is not stored; the innerCard slot is filled with
                    // rootView1 instead.
                    MaterialCardView cardTwo = (MaterialCardView) ViewBindings.findChildViewById(view, 2131429279);
                    if (cardTwo != null) {
                        // This cast throws ClassCastException if the layout's root is not a
                        // CardView, before the later lookups run.
                        CardView rootView1 = (CardView) view;
                        id = 2131430280;
                        AppCompatTextView addressText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131430280);
                        if (addressText != null) {
                            id = 2131430609;
                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131430609);
                            if (titleText != null) {
                                id = 2131430610;
                                AppCompatTextView cityPostcodeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131430610);
                                if (cityPostcodeText != null) {
                                    id = 2131430613;
                                    AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131430613);
                                    if (priceText != null) {
                                        id = 2131430696;
                                        View dividerView = ViewBindings.findChildViewById(view, 2131430696);
                                        if (dividerView != null) {
                                            // The inflated root is passed twice. titleText and
                                            // cityPostcodeText become titleView and subtitleView,
                                            // and addressText goes last as unpostedLabel.
                                            return new CardBinding(rootView1, iconView, cardOne, rootView1, titleText, cityPostcodeText, priceText, dividerView, addressText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed, and id still holds that child's id; for example, if
        // the titleText lookup returns null, id is 2131430609 and that id's resource name goes
        // into the message.
        String missingId = view.getResources().getResourceName(id);
        // The message is a prefix from StringPool with the resource name appended.
        throw new NullPointerException(StringPool.get(7930).concat(missingId));
    }

}
