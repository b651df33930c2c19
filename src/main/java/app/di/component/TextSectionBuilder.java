/*
 * Sets content directly on the given span builder, but first strips a table prefix and a table
 * suffix from the captured text before wrapping it between table strings.
 */
package app.di.component;

import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.text.StringUtils;
import app.ui.helpers.InsetsListener;
import app.util.AppContexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSectionBuilder implements Function1<SpannableBuilder, Unit> {
    public final String text;
    public final GlobalMessageDialog fragment;

    public TextSectionBuilder(GlobalMessageDialog fragment, String text) {
        this.text = text;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SpannableBuilder text) {
        // Prefix removal runs before suffix removal; the stripped text sits between the builder's
        // opening strings and a closing table string.
        text.setContent(InsetsListener.newStringBuilder(text, StringLookup.StringTable.get(18854), StringLookup.StringTable.get(18855))
                .append(StringUtils.removeSuffix(StringUtils.removePrefix(this.text, StringLookup.StringTable.get(18856)), StringLookup.StringTable.get(18857))).append(StringLookup.StringTable.get(18858)).toString());
        // Needs the dialog attached, because requireActivity throws IllegalStateException
        // otherwise.
        text.textColor = fragment.requireActivity().getColor(2131100078);
        text.typeface = ResourceCompat.loadFont(AppContexts.getAppContext(), 2131296271);
        return Unit.INSTANCE;
    }
}
