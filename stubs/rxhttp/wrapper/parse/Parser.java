// Stand-in for RxHttp's rxhttp.wrapper.parse.Parser: turns an OkHttp response into the result.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
