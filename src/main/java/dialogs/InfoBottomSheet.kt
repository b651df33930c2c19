/*
 * Shows a bottom sheet whose title and subtitle are built from span callbacks, whose refresh
 * events start an intent, and whose icon is sized once the view is laid out. onCreate must set
 * sourceTag before onViewCreated, because ClickCallback mode 0 reads it while building the
 * subtitle. The binding is assigned in onCreateView, and every callback wired here reaches it
 * through this fragment.
 */
package dialogs

import app.base.sheet.InjectedSheetFragment as BaseSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.auth.ErrorDialogManager
import app.databinding.ItemActionBinding2
import app.spans.buildSpanText
import app.ui3.SessionViewModel
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import strings.StringPool

class InfoBottomSheet : BaseSheetFragment() {

     var sourceTag: String? = null

    private val viewModel: SessionViewModel by viewModels()

    lateinit var binding: ItemActionBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, the sheet keeps its default cancelable state and style, and sourceTag
        // stays null.
        arguments?.let { args ->
            isCancelable = false
            setStyle(STYLE_NO_TITLE, R.style.BottomSheetManager)
            sourceTag = args.getString(StringPool.get(11941))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.action_modal,
            container, false, null
        )
        binding.s(viewLifecycleOwner)
        binding.item = viewModel
        return binding.d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            ErrorDialogManager.applyOnShowListener(dialog)
            hideKeyboard()

            binding.titleText.setText(buildSpanText(ExtraDelegate()))
            binding.subtitleText.setText(buildSpanText(ClickCallback(this@InfoBottomSheet, 0)))

            // The observer is tied to the view lifecycle, so it is removed when the sheet's view
            // is destroyed.
            viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver(ActionCallback(this@InfoBottomSheet, 0)))

            // Posting defers the sizing until the root view is attached, so requireActivity and
            // the window metrics are available.
            binding.d.post (SheetTask(this@InfoBottomSheet, 0))
    }
}
