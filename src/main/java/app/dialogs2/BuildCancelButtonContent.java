package app.dialogs2;

import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.spans.SpannableBuilder;
import app.util.AppContextKt;

import app.res.ResourceCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds three styled parts, the middle one colored and with a resource,
 * and appends them to the given builder.
 */
public final class BuildCancelButtonContent implements Function1 {

    @Override
    public final Object invoke(Object o) {
        SpannableBuilder b = (SpannableBuilder) o;
        SpannableBuilder $this$copy1 = LinearAnimatorProvider.wrapChecked(b, hhk.g_2.a(19966), b);
        $this$copy1.text = hhk.g_2.a(19967);
        // Each part starts from the one before it, so moving these steps changes the order and
        // styling of the parts.
        SpannableBuilder $this$copy2 = LinearAnimatorFactory.appendAndCopy($this$copy1, b, $this$copy1, b);
        $this$copy2.color = AccelerateAnimatorFactory.resolveColor(2131100081);
        $this$copy2.setDrawable(ResourceCompat.getFont(AppContextKt.getAppContext(), 2131296271));
        $this$copy2.text = hhk.g_2.a(19968);
        SpannableBuilder tapListener1 = LinearAnimatorFactory.appendAndCopy($this$copy2, b, $this$copy2, b);
        tapListener1.text = hhk.g_2.a(19969);
        // Only the last part is built and appended to b; build runs first so the appended part is
        // finished.
        tapListener1.build();
        b.append(tapListener1);
        return Unit.INSTANCE;
    }
}
