package exception

import okhttp3.Response
import rxhttp.wrapper.exception.ParseException

/**
 * A response whose envelope code is not 1 (see http/ResponseConverter): the server's code as a
 * string, and its msg as the message.
 */
class ApiException(val code: String, message: String?, response: Response) :
    ParseException(code, message, response)
