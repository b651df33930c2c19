package app.text;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * Holds a regex and its input, and finds the regex's first match in that input only when invoke() is called.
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
        return this.regex.find(this.input, 0);
    }
}
