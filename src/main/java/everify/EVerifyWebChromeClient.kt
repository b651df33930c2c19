package everify

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/**
 * The eVerify page takes the face check with the camera; the activity asks for the app's camera
 * permission, and the page's own request for the camera is granted here.
 */
class EVerifyWebChromeClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        request.grant(request.resources)
    }
}
