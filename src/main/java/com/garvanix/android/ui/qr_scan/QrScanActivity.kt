/*
 * Shows a QR scan screen by inflating a container layout, checking that it holds an app-bar view
 * and a fragment container, and binding both into a ContainerBinding. After setContentView, it
 * sets the toolbar with a decoded title and commits a new QrScanFragment into the container. A
 * missing view ends in a NullPointerException that names it.
 */
package com.garvanix.android.ui.qr_scan

import app.ui.BaseActivity as BaseScanActivity
import app.qrscan.QrScanFragment
import app.strings.StringDecoder
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBindings
import app.databinding.AppBarBinder
import app.databinding.ContainerBinding

class QRScanActivity : BaseScanActivity() {

    lateinit var binding: ContainerBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131624056, null, false)
        // Id of the view being looked up; reported if that view is missing from the layout
        var missingId = 2131428470
        val appBarView = ViewBindings.findChildViewById<View>(view, 2131428470)
        if (appBarView != null) {
            val inner = AppBarBinder.bind(appBarView)
            if (ViewBindings.findChildViewById(view, 2131429318) as FragmentContainerView? != null) {
                binding = ContainerBinding(view as ConstraintLayout, inner)
                setContentView(binding.root)

                setupToolbar(StringDecoder.decode(25177), AppBarBinder.bind(binding.inner.appBar))

                // Each onCreate replaces the container's contents, including any fragment restored
                // from saved state. With allowStateLoss false, the commit throws
                // IllegalStateException if the activity has already saved its state.
                supportFragmentManager.commit(allowStateLoss = false) {
                    replace(
                        2131429318,
                        QrScanFragment()
                    )
                }
                // Returning here keeps a successful setup from reaching the throw.
                return
            }
            missingId = 2131429318
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(25179) + resourceName)
    }
}
