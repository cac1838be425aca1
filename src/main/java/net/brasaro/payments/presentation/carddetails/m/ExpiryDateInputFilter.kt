/*
 * Builds an MM/YY expiry date one keystroke at a time as an Android InputFilter: returning null
 * keeps the typed text, an empty string drops it, and any other string replaces it. A whole valid
 * date is let through first. After that, the filter rejects input once the field holds five
 * characters and keeps the slash from being deleted while a year follows it. It then branches on
 * the insert position to pad single-digit months and insert the slash.
 */
package net.brasaro.payments.presentation.carddetails.m

import android.text.InputFilter
import android.text.Spanned

/**
 * An input filter that only allows input building up a valid MM/YY expiry date,
 * at most 5 characters long.
 */
internal class ExpiryDateInputFilter : InputFilter {

    override fun filter(
        input: CharSequence,
        start: Int,
        end: Int,
        currentText: Spanned,
        dStart: Int,
        dEnd: Int
    ): CharSequence? {

        // A pasted complete date such as 12/25 passes unchanged.
        if (TextValidator.ExpiryDateValidator.validate(input.toString())) {
            return input
        }

        val afterWriteText = currentText.replaceRange(dStart, dEnd, input).toString()
            .split("/")
        val afterDecimalLength = afterWriteText.getOrNull(1)?.length ?: 0

        val beforeWriteText = currentText.split("/")
        val beforeDecimalLength = beforeWriteText.getOrElse(1) {
            ""
        }.length

        // Deleting only the slash while year digits follow puts the slash back, keeping month and
        // year apart.
        if (dStart < currentText.length && currentText[dStart] == '/' && input == "" && beforeDecimalLength > 0) {
            return "/"
        }

        if (currentText.toString().length == 5) {
            return ""
        }

        // Multi-character input that is not a full date is kept as typed.
        if (input.length > 1) return null

        if (input.isNotEmpty()) {
            val char = input[0]
            when (dStart) {
                0 -> {
                    if (char in '0'..'9') {
                        if (currentText.isNotEmpty() && currentText[0] in '3'..'9' && char != '0') {
                            return ""
                        }
                        // A month cannot start with 2 to 9, so typing 5 at the start becomes 05/.
                        if (char > '1') {
                            return if (!currentText.contains("/")) {
                                "0$char/"
                            } else {
                                "0$char"
                            }
                        }
                    } else {
                        return ""
                    }
                }
                1 -> {
                    val firstChar = currentText[0]
                    if (firstChar !in '0'..'1') {
                        return ""
                    }

                    if (afterDecimalLength > 2) {
                        return ""
                    }

                    if (firstChar == '0' && (char < '1' || char > '9')) {
                        return ""
                    }
                    if (firstChar == '1' && (char < '0' || char > '2')) {
                        return ""
                    }
                    if (char !in '0'..'9') {
                        return ""
                    }

                    if (!currentText.contains("/")) {
                        // A valid second month digit completes the month and appends the slash, so
                        // 1 then 2 gives 12/.
                        return "$char/"
                    }
                    return input
                }
                2 -> {
                    if (char == '/') {
                        return char.toString()
                    }
                    if (afterDecimalLength > 2) {
                        return ""
                    }
                    // At position 2 a digit is prefixed with the slash, so typing 3 after 12 gives
                    // 12/3.
                    return "/$char"
                }
                3 -> {
                    if (afterDecimalLength > 2) {
                        return ""
                    }
                }
                4 -> {
                    if (afterDecimalLength > 2) {
                        return ""
                    }
                }
                else -> return input.toString()
            }
        }
        return null
    }
}
