/*
 * Lists keys that all share the Raw__ prefix, which the category index key in
 * CategoryAwareAnalyticsContextWrapper also uses. The prefix keeps them apart from the plain keys
 * of the other property objects.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.properties

object RawAnalyticsProperties {
    const val RawAction = "Raw__Action"
    const val RawDeeplinkURL = "Raw__DeeplinkURL"
    const val RawExperiment = "Raw__DrJekyllExperimentVariants"
    const val RawForceFlush = "Raw__ForceFlush"
    const val RawVersionLessExperiment = "Raw__VersionLessExperiment"
    const val RawVersionLessExperimentString = "Raw__VersionLessExperimentString"
    const val RawLabel = "Raw__Label"
    const val RawCurrentDate = "Raw__CurrentDate"
    const val RawOutboundSegments = "Raw__OutboundSegments"
    const val RawCalculatedExperimentAnalytics = "Raw__CalculatedExperimentAnalytics"
    const val RawCalculatedExperimentAnalyticsVersionLess = "Raw__CalculatedExperimentAnalyticsVersionLess"
    const val RawInboundSegments = "Raw__InboundSegments"
}
