/*
 * Abstract base for a bill-payment success screen's binding. The constructor stores fourteen views
 * supplied by a subclass and looks up nine more in root by resource id. The viewModelHolder view
 * is wrapped through ButtonHolderBinding.bind only when it is found. Subclasses implement
 * setTitle, setSubtitle and setDetail. translateButton reads the holder's primary button and the
 * scroll view, so it needs a layout that contains the holder.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import app.base.PayBillsSuccessViewModel;

import carbon.widget.FrameLayout;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatButton;

public abstract class InfoBinding extends g_2 {

    /**
     * A static final field, set to 0 once by the static block below.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Nothing in this class assigns detail; setDetail is left to subclasses.
     */
    public PayBillsSuccessViewModel detail;
    /**
     * title and subtitle start null; no code here assigns them.
     */
    public String title;
    public String subtitle;
    public final FrameBinding header;
    public final FrameLayout frameLayout;
    public final AppCompatTextView firstTextView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView secondTextView;
    public final LinearLayoutCompat linearLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    public final AppCompatTextView fifthTextView;
    public final AppCompatTextView sixthTextView;
    public final AppCompatTextView seventhTextView;
    public final AppCompatTextView eighthTextView;
    public final AppCompatTextView ninthTextView;
    public final ButtonHolderBinding viewModelHolder;
    public final LinearLayoutCompat accountDetails;
    public final AppCompatTextView statusTimestamp;
    public final AppCompatTextView accountName;
    public final AppCompatTextView accountDetailsValue;
    public final AppCompatTextView billName;
    public final AppCompatImageView billLogo;
    public final AppCompatTextView disclaimerText;
    public final AppCompatTextView disclaimerText2;

    static {
        DEFAULT_VALUE = 0;
    }

    public InfoBinding(d_2 bindings, View root, FrameBinding header, FrameLayout frameLayout, AppCompatTextView firstTextView, AppCompatImageView imageView, AppCompatTextView secondTextView, LinearLayoutCompat linearLayout, NestedScrollView scrollView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView, AppCompatTextView eighthTextView, AppCompatTextView ninthTextView) {
        super(bindings, root, 1);
        this.header = header;
        this.frameLayout = frameLayout;
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        // The holder is optional: when root lacks that id, findViewById returns null and
        // viewModelHolder stays null instead of binding a missing view.
        View viewModelHolderView = root.findViewById(R.id.viewModelHolder);
        this.viewModelHolder = viewModelHolderView != null ? ButtonHolderBinding.bind(viewModelHolderView) : null;
        // Each of these lookups returns null for an id absent from root, so code using these
        // fields must allow for null.
        this.accountDetails = root.findViewById(R.id.accountDetails);
        this.statusTimestamp = root.findViewById(R.id.statusTimestamp);
        this.accountName = root.findViewById(R.id.accountName);
        this.accountDetailsValue = root.findViewById(R.id.accountDetailsValue);
        this.billName = root.findViewById(R.id.billName);
        this.billLogo = root.findViewById(R.id.billLogo);
        this.disclaimerText = root.findViewById(R.id.disclaimerText);
        this.disclaimerText2 = root.findViewById(R.id.disclaimerText2);
    }

    /**
     * Keeps the primary button in view while the screen scrolls: when the button's place lies below
     * the scroll view's visible area it is moved up to that area's bottom edge, otherwise it stays
     * where the layout puts it. Run after the first layout pass and on every scroll.
     */
    public void translateButton() {
        // Requires viewModelHolder to be non-null, which holds only when root contained the holder
        // view.
        AppCompatButton button = viewModelHolder.btnPrimary;
        // The visible bottom edge is scrollY plus height. With scrollY 0, height 800 and a button
        // bottom of 1000, the offset is -200. With scrollY 300 the offset is +100.
        float offset = scrollView.getScrollY() + scrollView.getHeight() - button.getBottom();
        // Taking the minimum with 0 means the button is only ever pulled up, never pushed down:
        // -200 moves it up 200 px, and +100 clamps to 0.
        button.setTranslationY(Math.min(0f, offset));
    }

    public abstract void setTitle(String text);

    public abstract void setSubtitle(String text);

    public abstract void setDetail(PayBillsSuccessViewModel model);
}
