/*
 * Builds the saved-payment-methods activity's injector. A caller gets a builder from builder(),
 * supplies a non-null AppComponent through setAppComponent, and then calls build. build returns
 * the component as SavedPaymentMethodsActivity.SavedPaymentMethodsActivityInjector. The order of
 * the two methods in the source does not matter; only the call order does.
 */
package net.brasaro.payments.presentation.savedpaymentmethods;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class SavedPaymentMethodsActivityComponent implements SavedPaymentMethodsActivity.SavedPaymentMethodsActivityInjector {

    private SavedPaymentMethodsActivityComponent(
            AppComponent appComponent
    ) {

    }

    public static SavedPaymentMethodsActivityComponentBuilder builder() {
        return new SavedPaymentMethodsActivityComponentBuilder();
    }

    @Override
    public void accept(SavedPaymentMethodsActivity savedPaymentMethodsActivity) {

    }

    public static final class SavedPaymentMethodsActivityComponentBuilder {
        private AppComponent appComponent;

        private SavedPaymentMethodsActivityComponentBuilder() {}

        public SavedPaymentMethodsActivity.SavedPaymentMethodsActivityInjector build() {
            // Throws when no AppComponent has been set, so setAppComponent must be called before
            // build. A null argument is already refused in setAppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SavedPaymentMethodsActivityComponent(appComponent);
        }

        public SavedPaymentMethodsActivityComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
