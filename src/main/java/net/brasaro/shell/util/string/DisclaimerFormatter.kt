package net.brasaro.shell.util.string

import android.content.Context
import android.text.SpannableString

/**
 * Each method takes raw disclaimer text and returns it as a SpannableString with its link text
 * made clickable. The methods differ only in where that link leads. highlightColorId is used as
 * the link's color value, and a null context may leave the link unstyled or unusable.
 */
interface DisclaimerFormatter {
    /**
     * Add the appropriate links into the disclaimer string
     * @param highlightColorId The color respesentation of the string
     * @param disclaimer A raw string that will be converted into a SpannableString
     * @param context the current Android context
     * @return a SpannableString
     */
    fun essentialsDisclaimer(highlightColorId: Int, disclaimer: String, context: Context?): SpannableString
    /**
     * Add the appropriate links into the disclaimer string
     * @param highlightColorId The color respesentation of the string
     * @param disclaimer A raw string that will be converted into a SpannableString
     * @param context the current Android context
     * @return a SpannableString
     */
    fun optimizationDisclaimer(highlightColorId: Int, disclaimer: String, context: Context?): SpannableString
    /**
     * Add the appropriate links into the disclaimer string
     * @param highlightColorId The color respesentation of the string
     * @param disclaimer A raw string that will be converted into a SpannableString
     * @param context the current Android context
     * @return a SpannableString
     */
    fun policyDisclaimer(highlightColorId: Int, disclaimer: String, context: Context?): SpannableString
    /**
     * Add the appropriate links into the disclaimer string
     * @param highlightColorId The color respesentation of the string
     * @param disclaimer A raw string that will be converted into a SpannableString
     * @param context the current Android context
     * @return a SpannableString
     */
    fun personalizationDisclaimer(highlightColorId: Int, disclaimer: String, context: Context?): SpannableString
}
