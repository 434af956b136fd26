// Stand-in for RxHttp's rxhttp.wrapper.param.Param: one request's method, url, fields and headers.
// GET sends the fields as the query, postForm as a form body, postJson as a JSON body.
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;

/**
 * In RxHttp, Param is an interface with a separate implementation for each kind of request. This
 * stub is a single final class instead, and its Kind decides how the fields are sent.
 */
public final class Param {
    enum Kind { QUERY, FORM, JSON }

    private final Kind kind;
    private final String url;
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private boolean assembled;

    Param(Kind kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    public Param add(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public Param addAll(Map<String, ?> map) {
        fields.putAll(map);
        return this;
    }

    /** A null value adds no header. */
    public Param addHeader(String key, String value) {
        if (value != null) headers.add(key, value);
        return this;
    }

    Request buildRequest(String defaultDomain) throws IOException {
        if (!assembled) {
            assembled = true;
            RxHttpPlugins.onParamAssembly(this);
        }
        String full = url.startsWith("http://") || url.startsWith("https://") ? url : join(defaultDomain, url);
        HttpUrl httpUrl = HttpUrl.get(full);
        Request.Builder builder = new Request.Builder().headers(headers.build());
        switch (kind) {
            case QUERY: {
                HttpUrl.Builder query = httpUrl.newBuilder();
                for (Map.Entry<String, Object> e : fields.entrySet()) {
                    if (e.getValue() != null) query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
                builder.url(query.build()).get();
                break;
            }
            case FORM: {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> e : fields.entrySet()) {
                    if (e.getValue() != null) form.add(e.getKey(), String.valueOf(e.getValue()));
                }
                builder.url(httpUrl).post(form.build());
                break;
            }
            default:
                builder.url(httpUrl).post(RxHttpPlugins.getConverter().convert(fields));
        }
        Request request = builder.build();
        RxHttpPlugins.log(request.method() + " " + request.url());
        return request;
    }

    private static String join(String domain, String path) {
        if (domain == null || domain.isEmpty()) throw new IllegalArgumentException("no base URL for " + path);
        return domain.replaceAll("/+$", "") + "/" + path.replaceFirst("^/+", "");
    }
}
