package com.pribenia.app.datalayer.retrofit

import java.io.IOException

/**
 * A failed HTTP exchange with the status code and the server's reason; NetworkErrorInterceptor
 * reports these to analytics. An IOException, so OkHttp and Retrofit pass it to the caller.
 */
class NetworkException(
    val code: Int,
    val reason: String?,
    message: String?,
) : IOException(message)
