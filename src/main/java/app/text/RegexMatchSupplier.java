package app.text;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * Holds a regex and its input, and runs regex.b on that input only when invoke() is called.
 */
public final class RegexMatchSupplier implements Function0 {
    public final Regex regex;
    public final CharSequence input;

    public RegexMatchSupplier(Regex regex, CharSequence charSequence) {
        this.regex = regex;
        this.input = charSequence;
    }

    @Override
    public final Object invoke() {
        int i = Regex.b;
        return this.regex.b(this.input);
    }
}
