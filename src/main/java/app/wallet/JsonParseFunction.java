/*
 * Wraps a Gson instance as a one-argument Kotlin function that parses a string into a JsonElement
 * tree; invoke casts its argument to String and hands it to parse.
 */
package app.wallet;

import com.google.gson.JsonElement;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonParseFunction extends Lambda implements Function1 {
    public final Gson gson;

    public JsonParseFunction(Gson gson) {
        super(1);
        this.gson = gson;
    }

    public final JsonElement parse(final String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return this.gson.fromJson(it, JsonElement.class);
    }

    @Override
    public Object invoke(Object p1) {
        return this.parse((String) p1);
    }

}
