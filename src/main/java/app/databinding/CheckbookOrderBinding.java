/*
 * Holds the views of a checkbook-order result screen for subclasses that bind a
 * CheckbookResultViewModel and an OrderCheckbookResultData. Ten views come in through the
 * constructor, and seven more are looked up by id under root. The two data fields are left for the
 * subclass setters to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import carbon.widget.FrameLayout;

import com.garvanix.android.models.OrderCheckbookResultData;

import f1.d_2;
import f1.g_2;

import order.checkbook.result.CheckbookResultViewModel;
import com.garvanix.android.R;

public abstract class CheckbookOrderBinding
        extends g_2 {

    /**
     * A nested binding object rather than a plain view, so its own views are reached through it.
     */
    public final FrameBinding frame;

    public final AppCompatTextView headerText;

    public final AppCompatTextView subheaderText;

    public final AppCompatTextView messageText;

    public final FrameLayout contentFrame;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final AppCompatTextView fourthText;

    public final AppCompatTextView fifthText;
    public final AppCompatTextView header;
    public final AppCompatTextView refNumberText;
    public final AppCompatTextView authPersonText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView accountNumberText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView totalText;

    /**
     * Stays null until something assigns it. The abstract setPresenter is the declared way to
     * supply it.
     */
    public CheckbookResultViewModel presenter;

    /**
     * Stays null until assigned. The abstract setCheckbookResult is the declared way to supply it.
     */
    public OrderCheckbookResultData checkbookResult;


    public CheckbookOrderBinding(
            d_2 dataBindingComponent,
            View root,
            FrameBinding frame,
            AppCompatTextView headerText,
            AppCompatTextView subheaderText,
            AppCompatTextView messageText,
            FrameLayout contentFrame,
            AppCompatTextView firstText,
            AppCompatTextView secondText,
            AppCompatTextView thirdText,
            AppCompatTextView fourthText,
            AppCompatTextView fifthText) {

        super(dataBindingComponent, root, 1);

        this.frame = frame;
        this.headerText = headerText;
        this.subheaderText = subheaderText;
        this.messageText = messageText;
        this.contentFrame = contentFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        // findViewById returns null when root holds no view with that id, so these seven fields
        // can be null and need a check before use. A view with that id but of another class throws
        // ClassCastException here.
        this.header = root.findViewById(R.id.header);
        this.refNumberText = root.findViewById(R.id.refNumberText);
        this.authPersonText = root.findViewById(R.id.authPersonText);
        this.dateText = root.findViewById(R.id.dateText);
        this.accountNumberText = root.findViewById(R.id.accountNumberText);
        this.feeText = root.findViewById(R.id.feeText);
        this.totalText = root.findViewById(R.id.totalText);
    }

    /**
     * Implementations decide whether to store the value in checkbookResult. This class never
     * writes that field.
     */
    public abstract void setCheckbookResult(OrderCheckbookResultData newValue);

    public abstract void setPresenter(CheckbookResultViewModel newValue);
}
