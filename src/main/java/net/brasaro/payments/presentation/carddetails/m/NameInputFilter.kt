package net.brasaro.payments.presentation.carddetails.m

import android.text.InputFilter
import android.text.Spanned

/**
 *  An input filter that helps ensure only letters and spaces are accepted as name input.
 */
internal class NameInputFilter : InputFilter {
    override fun filter(
        input: CharSequence,
        start: Int,
        end: Int,
        currentText: Spanned,
        dStart: Int,
        dEnd: Int
    ): CharSequence? {
        // A character that is neither a letter nor a space rejects the whole insertion; returning
        // null keeps it unchanged.
        for (index in start until end) {
            if (!input[index].isLetter() && !Character.isSpaceChar(input[index])) return ""
        }

        return null
    }
}
