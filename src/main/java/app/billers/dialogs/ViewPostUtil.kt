package app.billers.dialogs

import android.view.View
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignTop

/** Shows a tooltip above a view once the view has been laid out. */
object ViewPostUtil {
    @JvmStatic
    fun postAction(anchor: View, balloon: Balloon) {
        anchor.post { anchor.showAlignTop(balloon) }
    }
}
