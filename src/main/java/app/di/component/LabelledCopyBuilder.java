/*
 * Adds a message body followed by a labelled block to a span builder, using the GlobalMessageData
 * item and label captured at construction.
 */
package app.di.component;

import app.spans.SpanBuilderKt;
import app.spans.SpannableBuilder;
import app.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelledCopyBuilder implements Function1<SpannableBuilder, Unit> {
    public final GlobalMessageDialog.GlobalMessageData item;
    public final String label;

    public LabelledCopyBuilder(GlobalMessageDialog.GlobalMessageData item, String label) {
        this.item = item;
        this.label = label;
    }

    @Override
    public final Unit invoke(SpannableBuilder outer) {
        SpannableBuilder el1;

        el1 = LinearAnimatorFactory.text(outer, StringLookup.StringTable.get(18977), outer);
        // Strips a table suffix from the content when present, trims it and ends it with a
        // newline, so the labelled block appended below starts on its own line.
        el1.setContent(StringUtils.trim(StringUtils.removeSuffix(item.getContent(), StringLookup.StringTable.get(18978))).toString() + "\n");
        el1.finish();
        outer.append(el1);
        SpanBuilderKt.appendBlock(outer, new BaseCameraBinding(label, 0));
        return Unit.INSTANCE;
    }
}
