/*
 * Lists the traffic sources the acquisition buffer waits to collect.
 */
package net.brasaro.go.analytics.core

enum class AcquisitionDataSource {
    APPSFLYER,
    BRANCH,
    WEB
}
