/*
 * Callback for a load that ends in a typed result, a failure message or cancellation.
 */
package app.callback;

public interface LoadCallback<R> {
    void onSuccess(R data);

    void onFailure(String msg);

    void onCancel();
}
