/*
 * Ignores failed location requests, so the device profile just gets no location.
 */
package net.brasaro.reactnative.features.deviceprofile

import io.reactivex.functions.Consumer

object LocationErrorConsumer : Consumer<Throwable>
{
    override fun accept(t: Throwable?) {
        //Do nothing
    }
}
