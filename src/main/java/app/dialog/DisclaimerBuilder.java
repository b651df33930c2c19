/*
 * Fills a SpannableBuilder with a transaction's disclaimer text, then a fixed line from
 * StringTable, then a clickable block tied to the fragment and the type string, and returns Unit
 * as a Kotlin Function1.
 */
package app.dialog;

import app.concurrent.handler.SpanClickAction;
import app.di.component.LinearAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.spans.SpanBuilderKt;
import app.spans.SpannableBuilder;
import app.strings.StringTable;
import com.garvanix.android.models.UITFData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection KotlinInternalInJava*/
public final class DisclaimerBuilder implements Function1
{
    public final UITFData transaction;
    public final AccountsFragment fragment;
    public final String type;

    public DisclaimerBuilder(UITFData transaction, AccountsFragment fragment, String type)
    {
        this.transaction = transaction;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Object invoke(Object param)
    {
        SpannableBuilder builder = (SpannableBuilder) param;
        SpannableBuilder disclaimer = LinearAnimatorProvider.wrapChecked(builder, StringTable.get(31354), builder);
        disclaimer.text = String.valueOf(transaction.getDisclaimer());
        // The next span comes from the disclaimer span through appendAndCopy; its text is set and
        // styled before it is appended.
        SpannableBuilder line = LinearAnimatorFactory.appendAndCopy(disclaimer, builder, disclaimer, builder);
        line.text = StringTable.get(31355);
        line.applyStyle();
        builder.append(line);
        // The click block is appended last, after the fixed line; SpanClickAction gets 1 along
        // with this builder's fragment and type.
        SpanBuilderKt.appendBlock(builder, new SpanClickAction(1, fragment, type));
        return Unit.INSTANCE;
    }
}
