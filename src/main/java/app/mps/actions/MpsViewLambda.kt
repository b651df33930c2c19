/*
 * Ignores the clicked view, sets the fragment's mpsType and mpsTitle, then submits the refno of
 * data's mobile entry.
 */
package app.mps.actions

import android.view.View
import app.stringlookup.StringTable
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment

class MpsViewLambda(
    private val data: MPSData,
    private val fragment: MPSFragment
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        val m = StringTable.get(23264)
        fragment.mpsType = m
        // When mobile is null, both values become the text "null".
        fragment.mpsTitle = data.mobile?.value.toString()
        fragment.submitAccountChange(data.mobile?.refno.toString())
    }
}
