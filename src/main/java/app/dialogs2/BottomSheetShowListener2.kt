package app.dialogs2

import android.content.DialogInterface
import android.view.View
import app.di.component.SheetAnimatorFactory.applyPeekHeight
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener2 : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
            applyPeekHeight(di, STATE_EXPANDED, it)
        }
    }
}
