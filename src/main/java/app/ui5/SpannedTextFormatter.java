/*
 * Kotlin builder function that appends styled text to a SpannableBuilder. It adds a prefix span
 * built from a table string and the given prefix, then the value in a resource font and color,
 * then a suffix span in the same color. invoke takes the builder, appends the pieces in that order
 * and returns Unit.
 */
package app.ui5;

import app.res.ResourceCompat;
import app.di.component.DecelerateAnimatorFactory;
import app.di.component.LinearAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.spans.SpannableBuilder;
import app.strings.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpannedTextFormatter implements Function1 {
    public final String value;
    public final TransferInfoFragment fragment;
    public final String prefix;

    public SpannedTextFormatter(String prefix, String value, TransferInfoFragment fragment) {
        this.prefix = prefix;
        this.value = value;
        this.fragment = fragment;

    }

    @Override
    public Object invoke(Object __) {
        SpannableBuilder builder = ((SpannableBuilder) __);
        SpannableBuilder prefixSpan = LinearAnimatorProvider.create(builder, StringTable.get(11202), builder);
        DecelerateAnimatorFactory.appendAndSend(new StringBuilder(), prefix, ' ', prefixSpan);
        // The style is applied before the span is appended, so the builder receives the finished
        // prefix span.
        prefixSpan.applyStyle();
        builder.append(prefixSpan);
        SpannableBuilder spannable = new SpannableBuilder(builder);
        // String.valueOf turns a null value into the text "null" instead of throwing.
        spannable.text = String.valueOf(value);
        // requireContext and requireActivity throw when the fragment is detached, so invoke must
        // run while the fragment is attached.
        spannable.font = ResourceCompat.getFont(fragment.requireContext(), 2131296271);
        spannable.color = fragment.requireActivity().getColor(2131100078);
        SpannableBuilder suffixSpan = LinearAnimatorFactory.chain(spannable, builder, spannable, builder);
        suffixSpan.text = StringTable.get(11203);
        suffixSpan.color = fragment.requireActivity().getColor(2131100078);
        // The suffix uses the same color resource as the value, so the two read as one highlighted
        // run.
        suffixSpan.applyStyle();
        builder.append(suffixSpan);
        return Unit.INSTANCE;
    }
}
