/*
 * Text edits of the first or last name field, tagged with the item's id.
 */
package net.brasaro.ugc.presentation.adapter.action

sealed class UgcNameInputAction {
    data class FirstNameChanged(val id: String, val text: String) : UgcNameInputAction()

    data class LastNameChanged(val id: String, val text: String) : UgcNameInputAction()
}
