/*
 * Shows a web page inside a bottom sheet that can't be cancelled and whose peek height is set when
 * it is shown. onCreateView inflates the binding, and onViewCreated then sets up the web view and
 * loads url. FragmentWebViewClient reads the binding back to hide the progress bar. The fragment
 * also forwards lifecycle calls and activity results to the web view, and shows a toast after a
 * download request.
 */
package app.webview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.context.AppContextProvider
import databinding.WebViewBinding
import app.ui4.makeToast
import app.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.EventObserver
import im.delight.android.webview.AdvancedWebView
import java.lang.ref.WeakReference

class WebViewDialogFragment : BottomSheetDialogFragment(), AdvancedWebView.a_2 {

    lateinit var binding: WebViewBinding

    /**
     * This is loaded only once, in onViewCreated, so callers must assign it before the view is
     * created; later changes are not loaded.
     */
    var url: String = hhk.g_2.a(26634)

    private val viewModel by viewModels<WebViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the sheet won't dismiss it.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, 2132083294)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is set here because onViewCreated runs before the dialog is shown in onStart, so
        // the listener is in place for the first show.
        dialog?.setOnShowListener(BottomSheetShowListener())

        hideKeyboard()

        binding.webView.apply {
            settings.apply {
                useWideViewPort = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                // Every load goes to the network instead of the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // Register this fragment as the web view's listener, with the file picker request code
            val hostActivity = requireActivity()
            a = WeakReference(hostActivity)
            b = this@WebViewDialogFragment
            f = 51426
            setMixedContentAllowed(false)
            webViewClient = FragmentWebViewClient(this@WebViewDialogFragment)
            loadUrl(this@WebViewDialogFragment.url)
        }
        viewModel.events.observe(viewLifecycleOwner, EventObserver(::handleEvents))
    }

    private fun handleEvents(unit: Unit?) {
    }

    /**
     * Detaching the view first and ignoring any failure, such as a parent that isn't a ViewGroup,
     * lets destroy() run in every case.
     */
    override fun onDestroy() {
        binding.webView.apply {
            try {
                (parent as ViewGroup).removeView(this)
            } catch (e: Exception) {
            }
            try {
                removeAllViews()
            } catch (e: Exception) {
            }
            destroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    /**
     * Results are passed on to the web view unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        binding.webView.c(requestCode, resultCode, intent)
    }

    override fun f() {

    }

    override fun g(downloadUrl: String?, fileName: String?) {
        // The toast shown depends on the boolean this call returns; if the fragment is detached,
        // the app context is used instead.
        if(AdvancedWebView.b(requireContext(), downloadUrl, fileName))
            (context ?: AppContextProvider.getAppContext()).makeToast("You have successfully download $fileName").show()
        else
        (context ?: AppContextProvider.getAppContext()).makeToast("We are unable to process your request, Please try again later.").show()
    }

}
