/*
 * Builds the card-details activity's injector. A caller gets a builder from builder(), passes a
 * non-null AppComponent to setAppComponent, then calls build, which returns the component typed as
 * CardDetailsActivity.CardDetailsComponent.
 */
package net.brasaro.payments.presentation.carddetails;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class CardDetailsActivityComponent implements CardDetailsActivity.CardDetailsComponent {

    private CardDetailsActivityComponent(
            AppComponent appComponent
    ) {

    }

    public static CardDetailsActivityComponentBuilder builder() {
        return new CardDetailsActivityComponentBuilder();
    }

    @Override
    public void accept(CardDetailsActivity cardDetailsActivity) {

    }

    public static final class CardDetailsActivityComponentBuilder {
        private AppComponent appComponent;

        private CardDetailsActivityComponentBuilder() {}

        public CardDetailsActivityComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CardDetailsActivity.CardDetailsComponent build() {
            // Throws when setAppComponent was never called, so build cannot run before the
            // component is supplied; a null argument has already been rejected in setAppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CardDetailsActivityComponent(appComponent);
        }
    }
}
