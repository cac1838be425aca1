/*
 * View model with no fields of its own, so only its type sets it apart from other feed entries.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.viewmodel

class InspirationFeedLegalDisclaimerViewModel : InspirationFeedViewModel()
