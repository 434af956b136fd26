// Stand-in for RxHttp's rxhttp.wrapper.callback.IConverter: reads response bodies and writes
// request bodies (the JSON bodies of postJson).
package rxhttp.wrapper.callback;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface IConverter {
    <T> T convert(ResponseBody body, Type type, boolean needDecodeResult) throws IOException;

    <T> RequestBody convert(T value) throws IOException;
}
