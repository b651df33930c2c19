package v2;

/** Short name under which the mapper builds its invalid-tag messages. */
public final class BranchDialogFragment {

  private BranchDialogFragment() {
  }

  /** The message text followed by the tag that was received. */
  public static String concat(Object received, String text) {
    return text + received;
  }

  /** The same message, for the cases that build it from looked-up text. */
  public static String format(Object received, String text) {
    return concat(received, text);
  }
}
