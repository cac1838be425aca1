/*
 * Abstracts creation of a DialogFragment so callers avoid the concrete class.
 */
package net.brasaro.privacy.contract

interface PrivacyDialogFactory {

    fun create(): androidx.fragment.app.DialogFragment
}
