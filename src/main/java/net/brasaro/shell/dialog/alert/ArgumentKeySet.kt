package net.brasaro.shell.dialog.alert

/**
 * The bundle keys of one dialog item (a button, the title, the message, ...): its localization
 * key id, its string resource id and its literal text, all named after [prefix].
 */
internal class ArgumentKeySet(private val prefix: String) {
    fun keyIdKey(): String = "${prefix}_key_id"

    fun viewIdKey(): String = "${prefix}_view_id"

    fun textKey(): String = "${prefix}_text"
}
