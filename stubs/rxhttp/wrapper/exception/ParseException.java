// Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException: a response that parsed but
// carries an error code.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String errorCode, String message, Response response) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
