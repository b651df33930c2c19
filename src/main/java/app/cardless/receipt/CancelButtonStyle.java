/*
 * Kotlin callback that adds a cancel-styled span to the SpannableBuilder it receives. It wraps the
 * builder under a StringTable key, sets the fallback cancel background color, a font and table
 * text, applies the style and appends the span, then returns Unit.
 */
package app.cardless.receipt;

import android.content.Context;

import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.spans.SpannableBuilder;
import app.strings.StringTable;
import app.util.AppContextKt;
import com.garvanix.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection KotlinInternalInJava, WeakerAccess*/
public final class CancelButtonStyle implements Function1
{

    public CancelButtonStyle() {}

    @Override
    public final Object invoke(Object param)
    {
        SpannableBuilder builder = (SpannableBuilder) param;
        SpannableBuilder button = LinearAnimatorProvider.wrapChecked(builder, StringTable.get(8324), builder);
        button.color = AccelerateAnimatorFactory.resolveColor(R.color.fallback_cancel_background_color);
        Context context = AppContextKt.getAppContext();
        // The font is loaded through the application context, so no view or activity is needed at
        // this point.
        button.font = androidx.core.content.res.ResourcesCompat.getFont(context, 2131296271);
        button.text = StringTable.get(8325);
        button.applyStyle();
        builder.append(button);
        return Unit.INSTANCE;
    }
}
