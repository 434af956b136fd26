// Stand-in for RxHttp's rxhttp.wrapper.CallFactory: what builds the OkHttp call of a request.
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
