/*
 * Same span-building lambda as InfoBlockBuilder, but with its own color resource and texts. It
 * wraps a string-table text, styles it with the color and a font from the app context, sets the
 * display text, applies it, and appends the result back onto the builder it was given.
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

public final class OfferBlockBuilder implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SpannableBuilder spannableBuilder = (SpannableBuilder) obj;
        SpannableBuilder wrapChecked = LinearAnimatorProvider.wrapChecked(spannableBuilder, StringTable.a(18351), spannableBuilder);
        wrapChecked.color = AccelerateAnimatorFactory.resolveColor(2131100078);
        wrapChecked.font = ResourceCompat.getFont(AppContextKt.getAppContext(), 2131296271);
        wrapChecked.text = StringTable.a(18352);
        wrapChecked.apply();
        spannableBuilder.append(wrapChecked);
        return Unit.INSTANCE;
    }
}
