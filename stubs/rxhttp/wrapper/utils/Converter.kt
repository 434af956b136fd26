// Stand-in for RxHttp's Response.convertTo (rxhttp.wrapper.utils): reads a response body as
// rawType<types...> with the converter set in RxHttpPlugins; a non-2xx status throws
// HttpStatusCodeException. A primitive type argument (typeOf<Int>() is int) stands for its box.
@file:JvmName("Converter")

package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.io.IOException
import java.lang.reflect.Type

fun <R> Response.convertTo(rawType: Class<*>, vararg types: Type): R {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    val body = body ?: throw IOException("no body from ${request.url}")
    val type: Type = if (types.isEmpty()) rawType else TypeToken.getParameterized(rawType, *types.map { (it as? Class<*>)?.kotlin?.javaObjectType ?: it }.toTypedArray()).type
    return RxHttpPlugins.getConverter().convert(body, type, false)
}
