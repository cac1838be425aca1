/*
 * Feed item with optional text, button label, action name and parameters.
 */
package net.brasaro.go.inspiration.actions

class MessageAction(
    val description: String?,
    val button: String?,
    val actionName: String?,
    val actionParam: Array<out Any?>?
) : FeedItem()
