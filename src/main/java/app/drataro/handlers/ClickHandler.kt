package app.drataro.handlers

import android.view.View
import app.ui.callbacks5.UitfFragment
import com.skydoves.balloon.showAlignBottom

/**
 * Kind 1, the UITF screen's header icon: opens the screen's tooltip menu below the icon. Kind 1 is
 * the only one its caller makes.
 */
class ClickHandler(private val owner: UitfFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.binding.logo.showAlignBottom(owner.tooltip)
    }
}
