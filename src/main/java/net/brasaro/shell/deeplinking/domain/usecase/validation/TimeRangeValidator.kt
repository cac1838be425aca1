package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Single

class TimeRangeValidator : ParamValidator {

    override fun getName(): String =
        "timerange"

    // valid value is a minute of a day => min - 0, max - 23:59 or (23*60 + 59) mins = 1439 inclusive
    private fun isValidMinuteOfDay(value: String) = value.toIntOrNull()
        ?.let { it in VALUE_MIN_MINUTE_OF_DAY..VALUE_MAX_MINUTE_OF_DAY } // value is a valid minute of a day
        ?: false // not an int so not a valid minute of a day

    // Valid value is a range of minutes of a day i.e. a int-int string
    private fun isValidTimerange(value: String): Boolean {
        val minuteOfDays = value.split('-')

        // There must be only 2 parts for a valid range value and after split they must not be empty strings.
        if (minuteOfDays.size != 2) {
            return false
        }

        // there must be 2 values for a range and both be valid non empty ints
        return minuteOfDays.all(::isValidMinuteOfDay)
    }

    override fun validate(value: String): Single<Boolean> {
        val timerangeList = value.split('|')
        return Single.just(timerangeList.all(::isValidTimerange))
    }

    companion object{
        private const val VALUE_MIN_MINUTE_OF_DAY = 0
        private const val VALUE_MAX_MINUTE_OF_DAY = (23 * 60) + 59
    }
}
