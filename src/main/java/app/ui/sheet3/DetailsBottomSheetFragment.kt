package app.ui.sheet3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvanix.android.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The user-advisory banner's sheet (fragment_user_advisory_banner_dialog), opened from the
 * dashboard banner. Its layout binds no variable and names no view, so the sheet only shows it;
 * a swipe or an outside tap closes it.
 */
class DetailsBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_advisory_banner_dialog, container, false)
}
