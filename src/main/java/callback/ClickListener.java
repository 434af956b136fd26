package callback;

import android.view.View;

/**
 * The click listener that the binding classes put on their clickable views: each view gets one
 * with the number the binding gave it, and a click hands that number and the view back to the
 * binding's callback.
 */
public final class ClickListener implements View.OnClickListener {
  final ClickCallback mListener;
  final int mSourceId;

  public ClickListener(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  /** Implemented by the binding classes: dispatches on the number of the clicked view. */
  public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
