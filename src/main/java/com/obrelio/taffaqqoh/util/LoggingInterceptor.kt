package com.obrelio.taffaqqoh.util

import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor {
    /**
     * Logs each request and response, bodies included, through timber.
     */
    fun httpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> timber("OkHttp", message) }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
}
