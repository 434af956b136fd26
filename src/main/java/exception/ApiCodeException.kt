package exception

/** An error that carries the server's code as a number. */
class ApiCodeException(val code: Int, message: String?) : Exception(message)
