/*
 * Carries an action item's description, button, action name and parameter array for display, and
 * every field may be null.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.viewmodel

class InspirationFeedActionViewModel(
    val description: String?,
    val button: String?,
    val actionName: String?,
    val actionParam: Array<Any?>?
) : InspirationFeedViewModel()
