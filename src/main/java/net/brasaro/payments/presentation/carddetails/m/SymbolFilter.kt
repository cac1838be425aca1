package net.brasaro.payments.presentation.carddetails.m

import android.text.InputFilter
import android.text.Spanned

/**
 * An input filter that rejects input containing surrogate characters or other symbols, such as emoji.
 */
internal class SymbolFilter : InputFilter {
    override fun filter(
        input: CharSequence,
        start: Int,
        end: Int,
        currentText: Spanned,
        dStart: Int,
        dEnd: Int
    ): CharSequence? {
        // One disallowed character rejects the whole inserted chunk, so a paste containing a
        // single emoji inserts nothing.
        for (index in start until end)
            when (Character.getType(input[index])) {
                // Characters outside the Basic Multilingual Plane arrive as surrogate pairs, so
                // checking each char's type catches them.
                Character.SURROGATE.toInt(),
                Character.OTHER_SYMBOL.toInt() -> return ""
            }
        return null
    }
}
