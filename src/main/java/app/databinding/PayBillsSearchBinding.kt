package app.databinding

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import carbon.widget.FrameLayout

/** The biller search screen's views, looked up once by PayBillsSearchActivity. */
class PayBillsSearchBinding(
    private val rootView: ConstraintLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val backButton: AppCompatImageView,
    @JvmField val frameLayout: FrameLayout,
    @JvmField val imageView: AppCompatImageView,
    @JvmField val textView: AppCompatTextView,
    @JvmField val title: AppCompatTextView,
    @JvmField val searchInput: AppCompatEditText,
    @JvmField val totalBillers: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
