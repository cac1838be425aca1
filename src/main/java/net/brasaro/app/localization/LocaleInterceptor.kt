/*
 * Adds no members to OkHttp's Interceptor; it only names a separate type.
 */
package net.brasaro.app.localization

import okhttp3.Interceptor

interface LocaleInterceptor : Interceptor
