package callbacks

import com.github.barteksc.pdfviewer.listener.OnErrorListener

/** A PDF viewer's load error handler, under the name the statement screen's listeners implement. */
interface ErrorListener : OnErrorListener
