/*
 * Builds the multi-city header presenter and gives it the localization manager it uses for leg
 * titles, hints and the add-flight label.
 */
package net.brasaro.go.dayview.module

import net.brasaro.go.dayview.presenter.MulticityHeaderPresenter
import net.brasaro.go.dayview.presenter.MulticityHeaderPresenterImpl
import net.brasaro.shell.localization.manager.LocalizationManager

class MultictyHeaderFragmentModule {

    fun providePresenter(localizationManager: LocalizationManager): MulticityHeaderPresenter {
        return MulticityHeaderPresenterImpl(localizationManager)
    }
}
