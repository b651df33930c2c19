/*
 * Hosts a WebView that loads a URL taken from the launching intent's extras, under a toolbar
 * titled from the same extras. onCreate sets up the data-binding layout and WebViewModel, then
 * reads the title and URL through the shared WebActivityArgs object, which points at the extras
 * only during setup. setupWebView configures the settings, attaches this activity and a
 * WebActivityClient, starts the load and marks the view model as loading. The lifecycle callbacks
 * pass pause, resume and activity results on to the web view, and onDestroy detaches and destroys
 * it before the superclass runs.
 */
package com.garvanix.android.ui.web

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.viewModels
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import app.databinding.AppBarBinder
import databinding.WebViewBinding
import androidx.databinding.DataBindingUtil
import im.delight.android.webview.AdvancedWebView
import java.lang.ref.WeakReference
import app.ui4.ToastFactory
import app.ui.BaseActivity
import app.webview.WebActivityClient
import app.webview.WebViewModel

/**
 *
 * Activity for handling in app webflows
 */
class WebActivity : BaseActivity(), AdvancedWebView.a_2 {
    // Shows the bundled error page
    override fun f() {

        binding.webView.loadUrl("file:///android_asset/myerrorpage.html")
    }

    // Tells the user whether the download succeeded
    override fun g(url: String?, fileName: String?) {
        // The toast depends only on the Boolean from AdvancedWebView.b, and false gives the
        // generic retry message.
        if (AdvancedWebView.b(this, url, fileName)) {
            ToastFactory.makeToast(this, "You have successfully download $fileName").show()
        } else {
            ToastFactory.makeToast(
                this,
                "We are unable to process your request, Please try again later."
            ).show()
        }
    }

    /**
     * As an object, this is one instance shared by every WebActivity, which is why onCreate sets
     * and clears its bundle around each read.
     */
    object WebActivityArgs : BundleHolder() {
        var titleArg: String by BundleDefaultProperty(hhk.g_2.a(15055))
        var urlArg: String by BundleDefaultProperty(hhk.g_2.a(15055))
    }

    val viewModel by viewModels<WebViewModel>()
    /**
     * Assigned first in onCreate; every other method here dereferences it, so they rely on
     * onCreate having run.
     */
    private lateinit var binding: WebViewBinding

    /**
     * @see BaseActivity.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.webview)
        // Without a lifecycle owner, LiveData in the bound view model would not update the layout.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The args are bound to the intent's extras only while they are read
        with(WebActivityArgs) {
            // The finally block clears the bundle and isReadOnly even if toolbar or web view setup
            // throws, so the shared args object never keeps this intent's extras afterwards.
            try {
                isReadOnly = true
                // With no extras, an empty Bundle is used instead of null, so currentBundle is
                // never null while the args are read.
                currentBundle = intent.extras ?: Bundle()
                // Both reads stay inside the try because the args are unreadable once the finally
                // block clears the bundle.
                setupToolbar(titleArg, AppBarBinder.bind(binding.contentLayout.appBar))
                setupWebView(urlArg)
            } finally {
                currentBundle = null
                isReadOnly = false
            }
        }
    }

    private fun setupWebView(url: String) {
        binding.webView.settings.apply {
            useWideViewPort = true

            domStorageEnabled = true
            loadWithOverviewMode = true
            // Every load goes to the network instead of the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            builtInZoomControls = true
        }
        // Turns off hardware acceleration for this view only.
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)


        // Registers this activity as the web view's listener
        binding.webView.a = WeakReference(this)
        binding.webView.b = this
        binding.webView.f = 51426
        // HTTPS pages may not load HTTP subresources.
        binding.webView.setMixedContentAllowed(false)
        binding.webView.webViewClient = WebActivityClient(this)
        binding.webView.loadUrl(url)
        // Loading is set only after the load starts, and nothing in this class sets it back to
        // false.
        viewModel.loading.setValue(true)

    }

    /**
     * @see BaseActivity.onActivityResult
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every result, whatever its request code, is also passed unchanged to the web view's c.
        binding.webView.c(requestCode, resultCode, intent)

    }

    /**
     * @see BaseActivity.onBackPressed
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // If a fragment with this tag is visible, Back pops the back stack instead of leaving. If
        // it is absent or hidden, the default behaviour runs.
        val target = supportFragmentManager.findFragmentByTag(WebActivity.WEB_VIEW)
        if (target != null) {
            if (target.isVisible) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * @see BaseActivity.onPause
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    /**
     * @see BaseActivity.onResume
     */
    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * @see BaseActivity.onDestroy
     */
    override fun onDestroy() {
        // Removal from the parent and removal of the children are wrapped separately, so a null or
        // non-ViewGroup parent, or a failure in either step, is ignored and destroy() still runs.
        binding.webView.apply {
            try {
                (binding.webView.parent as ViewGroup).removeView(binding.webView)
            } catch (ignored: Exception) {
            }
            try {
                removeAllViews()
            } catch (ignored: Exception) {
            }
            destroy()
        }
        // The superclass is called last, after the web view is already destroyed.
        super.onDestroy()
    }

    companion object {
        /**
         * Fragment tag checked in onBackPressed.
         */
        private const val WEB_VIEW = "WebActivity.WEB_VIEW"
    }

}
