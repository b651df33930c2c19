/*
 * Styles a span and adds it to the SpannableBuilder it is called with. wrapChecked produces a
 * second builder from that builder and a StringTable text. The second builder gets a resolved
 * color, a font loaded through the app context and a StringTable label, and is committed. It is
 * then appended to the original builder, and the function returns Unit.
 */
package ui.sheet;

import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.util.AppContexts;

import StringLookup.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetContentInitializer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SpannableBuilder spannableBuilder = (SpannableBuilder) obj;
        SpannableBuilder spannableBuilder2 =  LinearAnimatorProvider.wrapChecked(spannableBuilder, StringTable.get(9753), spannableBuilder);
        spannableBuilder2.color = AccelerateAnimatorFactory.resolveColor(2131100069);
        spannableBuilder2.font = ResourceCompat.getFont(AppContexts.getAppContext(), 2131296271);
        spannableBuilder2.label = StringTable.get(9754);
        spannableBuilder2.commit();
        // The styled builder is appended only after commit() has run on it.
        spannableBuilder.append(spannableBuilder2);
        return Unit.INSTANCE;
    }
}
