/*
 * Shows a non-cancelable bottom sheet that fills its header texts from viewPinData and closes when
 * its close image, its button or the view model's action event fires. viewPinData must be set
 * before the view is created, since it is read once in onViewCreated. The layout binds to
 * ViewPinViewModel, and the show listener applies the expanded peek height once the sheet appears.
 */
package app.viewpin

import app.base.sheet.InjectedSheetFragment as BaseBottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.databinding.ItemHeaderBinding
import app.util.hideKeyboard
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ViewPinData

class ViewPinDialogFragment : BaseBottomSheetFragment() {

    val viewModel: ViewPinViewModel by viewModels()
    lateinit var binding: ItemHeaderBinding

    var viewPinData: ViewPinData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches don't close the sheet; only the dismiss paths below do.
        isCancelable = false
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemHeaderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener(BottomSheetShowListener())

        hideKeyboard()

        // Each detail is matched by its code; unknown codes are skipped, and a repeated code
        // overwrites the earlier text, so two VCCP_004 entries leave the last disclaimer in
        // textView4.
        viewPinData?.otherDetails?.forEach {
            when (it.code) {
                "VCCP_004" -> {
                    binding.textView4.text = it.disclaimer
                }
                "VCCP_005" -> {
                    binding.textView5.text = it.disclaimer
                }
                "VCCP_006" -> {
                    binding.textView1.text = it.disclaimer
                    binding.textView2.text = it.disclaimerv2
                    binding.textView3.text = it.disclaimerv3
                }
            }
        }

        binding.imageView.setOnClickListener {
            dismiss()
        }

        binding.button.setOnClickListener {
            dismiss()
        }

        viewModel.actionEvents.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
    }
}
