// Stand-in for RxHttp's rxhttp.RxHttpPlugins: the settings every request uses (the OkHttpClient,
// debug logging, the converter, the hook that adds the common headers to each request).
package rxhttp;

import android.util.Log;

import com.google.gson.Gson;

import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.GsonConverter;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();

    private static OkHttpClient okHttpClient;
    private static IConverter converter;
    private static Consumer<? super Param> onParamAssembly;
    private static boolean debug;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient client) {
        okHttpClient = client;
        return INSTANCE;
    }

    /** Logs each request and its status when debug is on; segmentPrint and indentSpaces only shape that log. */
    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentSpaces) {
        RxHttpPlugins.debug = debug;
        return this;
    }

    public RxHttpPlugins setConverter(IConverter converter) {
        RxHttpPlugins.converter = converter;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<? super Param> onParamAssembly) {
        RxHttpPlugins.onParamAssembly = onParamAssembly;
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) okHttpClient = new OkHttpClient();
        return okHttpClient;
    }

    public static synchronized IConverter getConverter() {
        if (converter == null) converter = GsonConverter.create(new Gson());
        return converter;
    }

    public static void onParamAssembly(Param param) {
        Consumer<? super Param> hook = onParamAssembly;
        if (hook != null) hook.accept(param);
    }

    public static void log(String message) {
        if (debug) Log.d("RxHttp", message);
    }
}
