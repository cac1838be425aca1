/*
 * Forwards a received location's latitude and longitude to the DeviceProfile singleton. A null
 * location throws NullPointerException at the !! check.
 */
package net.brasaro.reactnative.features.deviceprofile

import android.location.Location
import io.reactivex.functions.Consumer
import net.brasaro.ctrip.frauddetection.DeviceProfile

object LocationSuccessConsumer : Consumer<Location> {
    override fun accept(location: Location?) {
        DeviceProfile.getInstance().updateLocation(location!!.latitude, location.longitude)
    }
}
