/*
 * Runs the decorator on this builder and returns the same builder for chaining.
 */
package net.brasaro.shell.networking.interceptors

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addPerimeterX(perimeterX: PerimeterXClientDecorator): OkHttpClient.Builder =
        this.apply {
            perimeterX.decorate(this)
        }
