// Stand-in for the file-facade that RxHttp's annotation processor generates for the app's
// response parser (http/ResponseConverter, a TypeParser): wrapResponseParser(type) is that parser
// for a result of the given type.
package rxhttp.wrapper.param

import com.ixtezo.huiying.http.ResponseConverter
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

fun <T> wrapResponseParser(type: Type): Parser<T> = ResponseConverter(type)
