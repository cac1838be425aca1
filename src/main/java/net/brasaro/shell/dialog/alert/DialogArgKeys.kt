/*
 * Holds one ArgumentKeySet per dialog slot. For each slot, DialogBuilder's ButtonBuilder derives
 * three bundle keys from its set: one for the string id, one for the view id and one for the text.
 */
package net.brasaro.shell.dialog.alert

/**
 * Contains all the keys to be used in the Dialog bundles.
 */
internal object DialogArgKeys {

    val positiveButtonKey: ArgumentKeySet = ArgumentKeySet("positive_button")
    val negativeButtonKey: ArgumentKeySet = ArgumentKeySet("negative_button")
    val neutralButtonKey: ArgumentKeySet = ArgumentKeySet("neutral_button")
    val analyticsNameKey: ArgumentKeySet = ArgumentKeySet("analytics_name")
    val messageKey: ArgumentKeySet = ArgumentKeySet("message")
    val titleKey: ArgumentKeySet = ArgumentKeySet("title")
    val urlKey: ArgumentKeySet = ArgumentKeySet("url")
}
