package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Base of CardDetailBinding3: holds the views it maps. */
public abstract class CardBindingBase extends f1.g_2 {
    public final ConstraintLayout rootContent;
    public final NestedScrollView scrollView;
    public final AppCompatTextView accountText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView classificationText;
    public final AppCompatTextView copText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView disclaimerText;
    public final AppCompatTextView fundNameText;
    public final AppCompatTextView holdingText;
    public final AppCompatTextView refNoText;
    public final AppCompatTextView riskText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView dateView;
    public final LinearLayoutCompat captureLayout;

    protected CardBindingBase(Object bindingComponent, View root, ConstraintLayout rootContent, NestedScrollView scrollView, AppCompatTextView accountText, AppCompatTextView amountText, AppCompatTextView classificationText, AppCompatTextView copText, AppCompatTextView descriptionText, AppCompatTextView disclaimerText, AppCompatTextView fundNameText, AppCompatTextView holdingText, AppCompatTextView refNoText, AppCompatTextView riskText, AppCompatTextView typeText, AppCompatTextView labelFour) {
        super(bindingComponent, root, 0);
        this.rootContent = rootContent;
        this.scrollView = scrollView;
        this.accountText = accountText;
        this.amountText = amountText;
        this.classificationText = classificationText;
        this.copText = copText;
        this.descriptionText = descriptionText;
        this.disclaimerText = disclaimerText;
        this.fundNameText = fundNameText;
        this.holdingText = holdingText;
        this.refNoText = refNoText;
        this.riskText = riskText;
        this.typeText = typeText;
        this.labelFour = labelFour;
        this.dateView = root.findViewById(R.id.dateView);
        this.captureLayout = root.findViewById(R.id.captureLayout);
    }
}
