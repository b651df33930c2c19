/* Stand-in: Android-AdvancedWebView (im.delight.android.webview) is not served by Maven Central.
 * Only the members this project calls, under the names its code uses: the listener a_2 (f: the
 * page failed, g: a download was asked for), the host activity a, the listener b, the file
 * chooser's request code f, setMixedContentAllowed, c (activity result) and b (download). */
package im.delight.android.webview;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class AdvancedWebView extends WebView {

    /** Told when the main page fails to load (f) and when a download is asked for (g). */
    public interface a_2 {
        void f();

        void g(String url, String fileName);
    }

    /** The activity that starts the file chooser. */
    public WeakReference<Activity> a;
    public a_2 b;
    /** Request code of the file chooser; its result comes back through c. */
    public int f = 51426;
    private ValueCallback<Uri[]> pendingFiles;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (b != null) b.g(url, URLUtil.guessFileName(url, contentDisposition, mimeType));
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                Activity activity = a == null ? null : a.get();
                if (activity == null) return false;
                if (pendingFiles != null) pendingFiles.onReceiveValue(null);
                pendingFiles = callback;
                activity.startActivityForResult(params.createIntent(), f);
                return true;
            }
        });
        super.setWebViewClient(new Client(new WebViewClient()));
    }

    /** The given client gets every page event; a failed main page is also told to the listener. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new Client(client));
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed
                ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /** Hands the file chooser's result to the page that asked for it. */
    public void c(int requestCode, int resultCode, Intent intent) {
        if (requestCode != f || pendingFiles == null) return;
        pendingFiles.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        pendingFiles = null;
    }

    /** Queues url into the public Downloads folder as fileName; false when it can't be queued. */
    public static boolean b(Context context, String url, String fileName) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (manager == null) return false;
            manager.enqueue(request);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private final class Client extends WebViewClient {
        private final WebViewClient inner;

        Client(WebViewClient inner) {
            this.inner = inner;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            inner.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            inner.onPageFinished(view, url);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return inner.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return inner.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            inner.onReceivedError(view, request, error);
            if (request.isForMainFrame() && b != null) b.f();
        }
    }
}
