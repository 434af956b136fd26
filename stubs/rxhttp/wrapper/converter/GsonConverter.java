// Stand-in for RxHttp's rxhttp.wrapper.converter.GsonConverter: the IConverter on a Gson.
package rxhttp.wrapper.converter;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

public class GsonConverter implements IConverter {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final Gson gson;

    private GsonConverter(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverter create(Gson gson) {
        return new GsonConverter(gson);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convert(ResponseBody body, Type type, boolean needDecodeResult) throws IOException {
        // needDecodeResult is ignored here, unlike RxHttp, where true passes the body text through
        // the result decoder set in RxHttpPlugins.
        try {
            if (type == String.class) return (T) body.string();
            T t = gson.fromJson(body.charStream(), type);
            if (t == null) throw new IOException("empty body for " + type);
            return t;
        } finally {
            body.close();
        }
    }

    @Override
    public <T> RequestBody convert(T value) {
        return RequestBody.create(gson.toJson(value), JSON);
    }
}
