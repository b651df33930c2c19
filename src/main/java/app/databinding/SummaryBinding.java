/*
 * A plain holder for a container with a title and a value text view; the constructor only stores
 * the three references it is given, with no lookup and no null check.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class SummaryBinding {

    public final LinearLayoutCompat container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public SummaryBinding(LinearLayoutCompat container
        , AppCompatTextView titleText
        , AppCompatTextView valueText
    ) {
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
