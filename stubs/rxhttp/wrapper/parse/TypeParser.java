// Stand-in for RxHttp's rxhttp.wrapper.parse.TypeParser: a Parser that knows the result's types
// (the app's http/ResponseConverter extends it and reads `types`).
package rxhttp.wrapper.parse;

import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {
    protected final Type[] types;

    public TypeParser(Type... types) {
        this.types = types;
    }
}
