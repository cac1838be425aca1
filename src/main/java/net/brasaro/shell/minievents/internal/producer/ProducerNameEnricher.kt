package net.brasaro.shell.minievents.internal.producer

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventFilter

class ProducerNameEnricher(buildType: String) : MiniEventFilter {

    /**
     * Built once per instance, e.g. build type "release" gives "android_app_release".
     */
    private val producerName = "android_app_$buildType"

    /**
     * Stamps the [MiniEvent] with the current app build type
     */
    override fun filter(minievent: MiniEvent) = minievent.apply {
        header.producerName = producerName
    }
}
