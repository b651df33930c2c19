/*
 * Styles a span builder as a version line: sets its color and font, derives a version string by a
 * literal replacement followed by a regex replacement, and puts a table string in front of it.
 */
package app.payee.dialog;

import android.content.pm.PackageManager;

import app.di.component.DecelerateAnimatorProvider;
import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.text.StringReplacer;
import app.util.AppContexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class AppVersionSetup implements Function1<SpannableBuilder, Unit> {
    public AppVersionSetup() {
    }

    @Override
    public final Unit invoke(SpannableBuilder version) {
        String versionName;
        String str;

        version.textColor = DecelerateAnimatorProvider.colorOf(version, StringLookup.StringTable.get(38125), 2131100069);
        version.typeface = ResourceCompat.loadFont(AppContexts.getAppContext(), 2131296277);
        str = StringLookup.StringTable.get(38124);
        try {
            // Never taken; keeps the checked catch below valid
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            // The literal replacement runs first on table strings and its result is then fed to
            // the regex, with str passed to both as replacement text.
            versionName = new Regex(StringLookup.StringTable.get(38128))
                    .replace(StringReplacer.replace(StringLookup.StringTable.get(38126), StringLookup.StringTable.get(38127), str, false), str);
        } catch (PackageManager.NameNotFoundException e) {
            versionName = StringLookup.StringTable.get(38129);
        }
        // The table prefix comes first and the derived version follows it.
        version.setContent(StringLookup.StringTable.get(38130).concat(versionName));
        return Unit.INSTANCE;
    }
}
