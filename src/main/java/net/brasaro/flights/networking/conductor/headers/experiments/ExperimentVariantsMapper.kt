package net.brasaro.flights.networking.conductor.headers.experiments

import java.util.Locale
import net.brasaro.shell.config.experiment.ExperimentKey

/**
 * Serialises experiment keys as analyticsName:::name joined with "&". For example, keys a/"X" and
 * b/"Y" become "a:::x&b:::y".
 */
class ExperimentVariantsMapper : (List<ExperimentKey>) -> String {
    override fun invoke(from: List<ExperimentKey>): String {
        return from.joinToString("&") {
            it.experiment.analyticsName + ":::" + it.name.lowercase(Locale.ENGLISH)
        }
    }
}
