// Stand-in for the file-facade that RxHttp's annotation processor generates for the app's
// response parser (http/ResponseConverter, a TypeParser): wrapResponseParser(type) is that parser
// for a result of the given type. Written before the parser's class joins the build, it finds the
// class by name.
package rxhttp.wrapper.param

import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

private val responseParser: Class<*> by lazy { Class.forName("com.ixtezo.huiying.http.ResponseConverter") }

@Suppress("UNCHECKED_CAST")
fun <T> wrapResponseParser(type: Type): Parser<T> =
    responseParser.getConstructor(Type::class.java).newInstance(type) as Parser<T>
