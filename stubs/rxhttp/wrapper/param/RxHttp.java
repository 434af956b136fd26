// Stand-in for the RxHttp class that RxHttp's annotation processor generates for the app: the
// entry points get/postForm/postJson and the field and header calls, on OkHttp. A relative path
// goes to the app's base URL, which the base-URL setting publishes as the system property
// api.base.url.
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.CallFactory;

public class RxHttp<R extends RxHttp<R>> implements CallFactory {
    protected final Param param;

    protected RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new Param(Param.Kind.QUERY, url));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new Param(Param.Kind.FORM, url));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new Param(Param.Kind.JSON, url));
    }

    public R add(String key, Object value) {
        param.add(key, value);
        return self();
    }

    /** Adds the field only when isAdd is true. */
    public R add(String key, Object value, boolean isAdd) {
        if (isAdd) param.add(key, value);
        return self();
    }

    public R addAll(Map<String, ?> map) {
        param.addAll(map);
        return self();
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return self();
    }

    @Override
    public Call newCall() {
        try {
            return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest(System.getProperty("api.base.url")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }
}
