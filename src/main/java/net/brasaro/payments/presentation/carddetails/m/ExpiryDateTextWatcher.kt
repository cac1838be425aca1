package net.brasaro.payments.presentation.carddetails.m

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import net.brasaro.payments.view.CardInputField

/**
 * A custom [TextWatcher] that keeps only the first slash of the expiry date.
 * The input filters are removed while the text is being fixed and set again afterwards.
 *
 * @param cardInputField The [CardInputField] that requires the formatting.
 * @param expiryDateInputFilters The input filters with rules for expiry date, used for text input
 * formatting.
 */
internal class ExpiryDateTextWatcher(
    private val cardInputField: CardInputField,
    private val expiryDateInputFilters: List<InputFilter>
) :
    TextWatcher {

    override fun afterTextChanged(editable: Editable?) { }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filters are cleared so the corrected text set below is not run through the expiry
        // filter; they are restored at the end on every path.
        cardInputField.setInputFilters(emptyList())

        val containsMoreThanOneSlash =
            s.count { c -> c == '/' } > 1 // check if there is more than 1 slash
        if (containsMoreThanOneSlash) {
            val firstSlashIndex =
                s.indexOfFirst { char -> char == '/' } // get the position of the first slash
            // Slashes after the first are dropped, so "12//34" becomes "12/34".
            val secondItem =
                s.subSequence(firstSlashIndex + 1, s.length).toString().replace("/", "")
            // remove all non-first slashes
            val fixedText = s.subSequence(0, firstSlashIndex + 1)
                .toString() + secondItem // create new text
            cardInputField.setFieldValue(fixedText)
            cardInputField.setCursorPosition(firstSlashIndex + 2)
        }
        cardInputField.setInputFilters(expiryDateInputFilters)
    }
}
