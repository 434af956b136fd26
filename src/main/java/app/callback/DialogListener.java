/*
 * Listener that receives a dialog's result together with an int type, which defaults to 0.
 */
package app.callback;

public interface DialogListener {
    void onDialog(Object result, int type);

    /** onDialog with type 0, the default the Kotlin callers leave out. */
    default void onDialog(Object result) {
        onDialog(result, 0);
    }

    abstract class DefaultImpls {
    /**
     * When bit 2 of i2 is set, the type becomes 0. A non-null last argument throws
     * UnsupportedOperationException.
     */
    public static void onDialog$default(DialogListener dialogListener, Object t, int i, int i2, Object obj) {
       if (obj != null) {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onDialog");
       }
       if ((i2 & 2) != 0) {
          i = 0;
       }
       dialogListener.onDialog(t, i);
    }
 }
}
