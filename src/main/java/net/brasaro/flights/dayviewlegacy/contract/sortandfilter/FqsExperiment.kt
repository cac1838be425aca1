/*
 * Maps experiment labels to flags for showing the timetable and FQS; only Control hides FQS, and
 * the other two differ only in whether the timetable shows.
 */
package net.brasaro.flights.dayviewlegacy.contract.sortandfilter

enum class FqsExperiment(
    val experimentLabel: String,
    val showTimetable: Boolean,
    val showFQS: Boolean
) {
    Control(experimentLabel = "control", showTimetable = true, showFQS = false),
    TimetableOff(experimentLabel = "timetable_off", showTimetable = false, showFQS = true),
    TimetableOn(experimentLabel = "timetable_on", showTimetable = true, showFQS = true);

    companion object {
        /**
         * Matches the exact, case-sensitive label; any other string, including an empty one,
         * throws IllegalArgumentException.
         */
        fun fromExperimentName(experimentName: String): FqsExperiment =
            when (experimentName) {
                TimetableOff.experimentLabel -> TimetableOff
                TimetableOn.experimentLabel -> TimetableOn
                Control.experimentLabel -> Control
                else -> throw IllegalArgumentException("Unknown FQS experiment: $experimentName")
            }
    }
}
