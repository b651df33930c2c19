/*
 * Fills the given span builder itself, not a child segment, with the captured text wrapped between
 * table strings, in the dialog activity's color and a fixed font.
 */
package app.di.component;

import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.ui.helpers.InsetsListener;
import app.util.AppContexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlainTextBuilder implements Function1<SpannableBuilder, Unit> {
    public final String text;
    public final GlobalMessageDialog fragment;

    public PlainTextBuilder(GlobalMessageDialog fragment, String text) {
        this.text = text;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SpannableBuilder text) {
        // The parameter shadows the field, so this.text is the captured string while text is the
        // builder.
        text.setContent(InsetsListener.newStringBuilder(text, StringLookup.StringTable.get(18862), StringLookup.StringTable.get(18863)).append(this.text).append(StringLookup.StringTable.get(18864)).toString());
        // requireActivity throws IllegalStateException if the dialog is not attached to an
        // activity.
        text.textColor = fragment.requireActivity().getColor(2131100078);
        text.typeface = ResourceCompat.loadFont(AppContexts.getAppContext(), 2131296271);
        return Unit.INSTANCE;
    }
}
