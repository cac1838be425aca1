/*
 * Exposes the builder the fragment uses to inject its navigation component.
 */
package app.config.factory

import app.injection.members.MarketingOptInFragment

interface MarketingOptInComponent {
    fun fragmentBuilder(): MarketingOptInFragment.NavigationComponent.ComponentBuilder
}
