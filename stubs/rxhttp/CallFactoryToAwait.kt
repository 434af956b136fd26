// Stand-in for RxHttp's CallFactory.toAwait extension: pairs a request with the parser of its result.
package rxhttp

import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.Parser

fun <T> CallFactory.toAwait(parser: Parser<T>): CallAwait<T> = CallAwait(this, parser)
