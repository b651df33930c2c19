/*
 * Builds a two-segment styled line: the first segment's text, color and font are set, a second
 * segment is chained from it with another color and font, and the finished result is appended to
 * the outer builder.
 */
package app.di.component;

import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.util.AppContexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonRowBuilder implements Function1<SpannableBuilder, Unit> {
    @Override
    public final Unit invoke(SpannableBuilder block) {
        SpannableBuilder el1;
        SpannableBuilder el2;

        el1 = LinearAnimatorFactory.text(block, StringLookup.StringTable.get(20082), block);
        el1.text = StringLookup.StringTable.get(20083);
        el1.textColor = AccelerateAnimatorFactory.resolveColor(2131099700);
        el1.typeface = ResourceCompat.loadFont(AppContexts.getAppContext(), 2131296277);
        el2 = LinearAnimatorFactory.chain(el1, block, el1, block);
        el2.textColor = AccelerateAnimatorFactory.resolveColor(2131100078);
        el2.typeface = ResourceCompat.loadFont(AppContexts.getAppContext(), 2131296271);
        el2.text = StringLookup.StringTable.get(20084);
        el2.finish();

        // Appended only after finish(), so the outer builder receives the completed segment chain.
        block.append(el2);
        return Unit.INSTANCE;
    }
}
