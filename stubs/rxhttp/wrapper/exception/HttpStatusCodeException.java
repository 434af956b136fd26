// Stand-in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException: an HTTP status other
// than 2xx.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message());
        this.statusCode = response.code();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
