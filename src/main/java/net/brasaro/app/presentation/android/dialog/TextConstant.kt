/*
 * Derives three Bundle keys from one base name, e.g. "title", "title_id" and "title_key_id".
 */
package net.brasaro.app.presentation.android.dialog

class TextConstant(baseName: String) {
    val text: String = baseName
    val textId: String = baseName + "_id"
    val textKeyId: String = baseName + "_key_id"
}
