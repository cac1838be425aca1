/*
 * Base type for feed view presenters that listen for an InspirationFeedFragment; its Factory
 * builds one from a fragment bundle and a flag for showing the feed header.
 */
package net.brasaro.go.inspiration.di

import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.inspiration.ui.InspirationFeedFragment
import net.brasaro.shell.callbacks.Listener

abstract class InspirationFeedViewPresenter : Listener<InspirationFeedFragment> {

    interface Factory {
        fun create(bundle: InspirationFeedFragmentBundle, showFeedHeader: Boolean): InspirationFeedViewPresenter
    }
}
