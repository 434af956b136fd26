/*
 * Callback for an action that ends in a typed result, a failure message or cancellation.
 */
package app.callback;

public interface ActionCallback<R> {
    void onSuccess(R data);

    void onFailure(String msg);

    void onCancel();

    abstract class DefaultImpls {
    /**
     * When mask bit 1 is set, onSuccess is called with null. A non-null last argument throws.
     */
    public static void onSuccess$default(ActionCallback actionCallback, Object obj, int i, Object obj2) {
       if (obj2 != null) {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
       }
       if ((i & 1) != 0) {
          obj = null;
       }
       actionCallback.onSuccess(obj);
    }
 }
}
