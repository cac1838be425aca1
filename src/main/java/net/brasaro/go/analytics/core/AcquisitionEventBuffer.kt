/*
 * Collects traffic-source data per provider and emits one combined acquisition event once every
 * AcquisitionDataSource has reported. Each log call records the incoming source and stores its
 * map, replacing any earlier map from that source. Only when all sources are present does it
 * flatten them, log the event and clear the buffer. After an install event has been emitted, later
 * calls are ignored.
 */
package net.brasaro.go.analytics.core

import java.util.Locale
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.AcquisitionEventLogger

/**
 * Buffers and combines incoming traffic source information from Appsflyer, Branch and web.
 */
class AcquisitionEventBuffer constructor(
    private val logger: AcquisitionEventLogger,
    private val installerPackageName: String
) {

    /**
     * Latest data per source; completion is reached when its size equals the enum's entry count.
     */
    private val trafficSource = mutableMapOf<AcquisitionDataSource, Map<String, String>>()

    /**
     * Sticky: once any call flags an install it stays true, even after the buffer is cleared.
     */
    private var isInstall: Boolean = false

    private var loggedInstall: Boolean = false

    private fun add(source: AcquisitionDataSource, newData: Map<String, String>, isInstall: Boolean) {
        trafficSource[source] = newData

        if (isInstall) {
            this.isInstall = true
        }
    }

    private fun getInstallParams(): Map<String, String> {
        return mapOf("installer_package_name" to installerPackageName)
    }

    private fun isComplete(): Boolean {
        return trafficSource.size == AcquisitionDataSource.values().size
    }

    fun flattenData(): Map<String, String> {

        val result = mutableMapOf<String, String>()

        trafficSource.forEach { outerEntry ->
            outerEntry.value.forEach { innerEntry ->
                val key = "${outerEntry.key.toString().lowercase(Locale.ROOT)}_${innerEntry.key}"
                result[key] = innerEntry.value
            }
        }

        if (isInstall) {
            result.putAll(getInstallParams())
        }

        return result
    }

    @Synchronized
    fun log(source: AcquisitionDataSource, newData: Map<String, String>, isInstall: Boolean) {
        if (loggedInstall) {
            return
        }

        logger.logIncomingAcquisitionData(source)
        add(source, newData, isInstall)
        if (!isComplete()) {
            return
        }

        logger.logTogetherWithAcquisition()
        logger.logAcquisitionEvent(flattenData(), this.isInstall)

        trafficSource.clear()

        if (this.isInstall) {
            loggedInstall = true
        }
    }

    fun logOutsideBranch() {
        logger.logOutsideBranch()
    }
}
