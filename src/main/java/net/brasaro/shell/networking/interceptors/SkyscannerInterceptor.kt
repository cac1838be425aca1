package net.brasaro.shell.networking.interceptors

import okhttp3.Interceptor

/**
 * Generic interface to add custom Interceptors to support additional functionalities.
 */
interface SkyscannerInterceptor : Interceptor
