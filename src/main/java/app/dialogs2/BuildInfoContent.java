package app.dialogs2;

import app.di.component.LinearAnimatorProvider;
import app.spans.SpannableBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds a single text part and appends it to the given builder.
 */
public final class BuildInfoContent implements Function1 {

    @Override
    public final Object invoke(Object o) {
        SpannableBuilder b = (SpannableBuilder) o;
        SpannableBuilder $this$copy1 = LinearAnimatorProvider.wrapChecked(b, hhk.g_2.a(18808), b);
        $this$copy1.text = hhk.g_2.a(18809);
        // The part is built before being appended to b; the function always returns Unit.
        $this$copy1.build();
        b.append($this$copy1);
        return Unit.INSTANCE;
    }
}
