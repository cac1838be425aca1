/*
 * Keeps a card number field grouped in blocks of four digits. beforeTextChanged saves the old
 * text, and onTextChanged either restores that text for rejected input or rewrites the field with
 * spaces inserted.
 */
package net.brasaro.payments.presentation.carddetails.m

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import net.brasaro.payments.view.CardInputField

/**
 * A custom [TextWatcher] that enables the format of the card number used to be 4-digit spaced.
 *
 * @param cardInputField The [CardInputField] that requires the formatting.
 */
internal class CardNumberTextWatcher(private val cardInputField: CardInputField) :
    TextWatcher {

    private var previousText: String = ""
    override fun afterTextChanged(s: Editable) { }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        previousText = s.toString()
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        val number = s.toString().replace(" ", "")
        // More than 16 digits, or any non-digit, puts the saved text back.
        if (number.length > 16 || !TextUtils.isDigitsOnly(number)) {
            cardInputField.setFieldValue(previousText)
            cardInputField.setCursorPosition(start)
            return
        }

        val builder = StringBuilder()
        number.forEachIndexed { charIndex, c ->
            if (charIndex.rem(4) == 0 && charIndex > 0) {
                builder.append(" ")
            }
            builder.append(c)
        }
        val elipsed = builder.toString()
        // The field is only rewritten when formatting changed the text, so an already grouped
        // value is left as typed.
        if (elipsed != s.toString()) {
            cardInputField.setFieldValue(elipsed)
            val position = start + count + elipsed.length - previousText.length
            cardInputField.setCursorPosition(position)
        }
    }
}
