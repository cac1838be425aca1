/*
 * Factory that builds a ShareView from a given SharePresenterFactory.
 */
package net.brasaro.go.share.di2

import net.brasaro.go.share.di.SharePresenterFactory
import net.brasaro.go.share.di.ShareView

interface ShareSubcomponent {
    fun createShareView(sharePresenterFactory: SharePresenterFactory): ShareView
}
