/*
 * Builds a two-segment styled line into the given span builder: a first segment with its own
 * color, font and style is chained to a second segment with a different color and font, then
 * appended.
 */
package app.di.component;

import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.util.AppContexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionRowBuilder implements Function1<SpannableBuilder, Unit> {
    public ActionRowBuilder() {
    }

    @Override
    public final Unit invoke(SpannableBuilder text) {
        SpannableBuilder block;

        block = LinearAnimatorFactory.text(text, StringLookup.StringTable.get(20071), text);
        block.textColor = AccelerateAnimatorFactory.resolveColor(2131099700);
        block.typeface = ResourceCompat.loadFont(AppContexts.getAppContext(), 2131296271);
        block.style = 7;
        block.text = StringLookup.StringTable.get(20072);
        // Chaining returns the next segment; the color, font and text set below apply to it, not
        // to the first.
        block = LinearAnimatorFactory.chain(block, text, block, text);
        block.textColor = AccelerateAnimatorFactory.resolveColor(2131100069);
        block.typeface = ResourceCompat.loadFont(AppContexts.getAppContext(), 2131296277);
        block.text = StringLookup.StringTable.get(20073);
        block.finish();

        text.append(block);
        return Unit.INSTANCE;
    }
}
