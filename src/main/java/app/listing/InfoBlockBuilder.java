/*
 * Lambda that adds one styled span to the SpannableBuilder it receives. It wraps a text from the
 * string table, sets a resolved color resource, a font loaded through the app context and a
 * display text, applies that styling, then appends the result to the same builder and returns
 * Unit.
 */
package app.listing;

import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.spans.SpannableBuilder;
import app.util.AppContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.res.ResourceCompat;

import StringLookup.StringTable;

public final class InfoBlockBuilder implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SpannableBuilder spannableBuilder = (SpannableBuilder) obj;
        SpannableBuilder wrapChecked = LinearAnimatorProvider.wrapChecked(spannableBuilder, StringTable.a(18639), spannableBuilder);
        wrapChecked.color = AccelerateAnimatorFactory.resolveColor(2131100066);
        wrapChecked.font = ResourceCompat.getFont(AppContextKt.getAppContext(), 2131296271);
        wrapChecked.text = StringTable.a(18640);
        wrapChecked.apply();
        spannableBuilder.append(wrapChecked);
        return Unit.INSTANCE;
    }
}
