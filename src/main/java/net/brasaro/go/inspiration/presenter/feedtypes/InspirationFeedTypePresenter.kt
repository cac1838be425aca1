package net.brasaro.go.inspiration.presenter.feedtypes

import net.brasaro.go.inspiration.presenter.feedtypes.model.InspirationFeedTypeViewProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

/**
 * Feed type presenter responsible for handling specific behavior of each feed type
 */
abstract class InspirationFeedTypePresenter : ExtensionDataProvider {
    /**
     * Stays null until assigned. Implementations skip all view and analytics work while it is
     * null.
     */
    var viewProvider: InspirationFeedTypeViewProvider? = null

    abstract fun init()
}
