package app.productflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FeatureAdapter
import com.garvanix.android.R
import com.garvanix.android.models.Features
import com.garvanix.android.models.ProductTypeData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The product sheet AccountConfirmFragment shows before the next step: the chosen account type's
 * name and description over its feature rows; the button closes the sheet and runs positiveBtn.
 */
class ProductApproveBottomSheet : BottomSheetDialogFragment() {
    private var featureList: List<Features> = emptyList()
    private var accountType: List<ProductTypeData> = emptyList()
    private var positiveBtn: () -> Unit = {}

    companion object {
        fun create(featureList: ArrayList<Features>, accountType: ArrayList<ProductTypeData>, positiveBtn: () -> Unit) =
            ProductApproveBottomSheet().apply {
                this.featureList = featureList
                this.accountType = accountType
                this.positiveBtn = positiveBtn
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        accountType.firstOrNull()?.let { product ->
            root.addView(AppCompatTextView(context).apply { text = product.name; textSize = 18f })
            root.addView(AppCompatTextView(context).apply { text = product.description })
        }
        val featureAdapter = FeatureAdapter().apply { setItems(featureList) }
        root.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = featureAdapter
        })
        root.addView(AppCompatButton(context).apply {
            setText(R.string.button_proceed)
            setOnClickListener {
                dismiss()
                positiveBtn()
            }
        })
        return root
    }
}
