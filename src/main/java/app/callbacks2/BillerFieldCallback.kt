/*
 * Picks, by the id given at construction, how to handle the one argument passed to invoke: id 0
 * styles a SpannableBuilder and appends prefixed text to it, and any other id returns the
 * fieldType of a BillerForm.
 */
package app.callbacks2

import StringLookup.StringTable
import android.content.pm.PackageManager
import app.spans.SpannableBuilder
import app.text.StringReplacer
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.models.BillerForm
import app.res.ResourceCompat

class BillerFieldCallback(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(responseFile: Any?): Any? {
        return when(id){
            0->{
                val replacement = StringTable.get(11989)
                responseFile as SpannableBuilder
                responseFile.apply {
                    color = getAppContext().getColor(2131100069)
                    typeface = ResourceCompat.getFont(getAppContext(), R.font.lato_bold)
                }
                // The source first has item replaced by replacement through StringReplacer, and
                // then each regex match is replaced with the same replacement. Only
                // NameNotFoundException falls back to the fixed string, so other exceptions
                // propagate.
                val suffix = try {
                    val source = StringTable.get(11991)
                    val item = StringTable.get(11992)
                    Regex(StringTable.get(11993)).replace(
                        StringReplacer.replace(
                            source,
                            item,
                            replacement,
                            false
                        ),
                        replacement
                    )
                }catch (e: PackageManager.NameNotFoundException ){
                    StringTable.get(11994)
                }
                responseFile.addText(StringTable.get(11995) + suffix)
                Unit
            }
            else-> {
                // Any argument that is not a BillerForm fails this cast; this branch returns the
                // field type, while branch 0 returns Unit.
                val form =  responseFile as BillerForm
                form.fieldType
            }
        }
    }
}
