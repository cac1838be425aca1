/*
 * Sends Google app-indexing start and end calls for values of type T, turning each value into an
 * Action through the supplied factory. initClient must run first; until it does, the client is
 * null and connect and disconnect do nothing.
 */
package net.brasaro.go.util.appindexing

import android.content.Context

import com.google.android.gms.appindexing.Action
import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.common.api.GoogleApiClient

import rx.functions.Func1

class AppIndexingClientHandler<T>(private val actionFactory: Func1<T, Action?>) {

    private var client: GoogleApiClient? = null

    fun initClient(context: Context) {
        client = GoogleApiClient.Builder(context).addApi(AppIndex.API).build()
    }

    fun connect() {
        client?.connect()
    }

    fun disconnect() {
        client?.disconnect()
    }

    /**
     * Ends the previous value's action and starts the new one only when the new value is non-null
     * and differs, so a null or equal value changes nothing.
     */
    fun switchAction(previousValue: T, newValue: T?) {
        if (newValue != null && newValue != previousValue) {
            endIndexing(previousValue)
            startIndexing(newValue)
        }
    }

    fun startIndexing(value: T) {
        val action = actionFactory.call(value)
        if (action != null) {
            AppIndex.AppIndexApi.start(client, action)
        }
    }

    fun endIndexing(value: T) {
        val action = actionFactory.call(value)
        if (action != null) {
            AppIndex.AppIndexApi.end(client, action)
        }
    }
}
