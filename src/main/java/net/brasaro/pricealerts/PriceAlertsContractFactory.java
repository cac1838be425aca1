/*
 * Supplies DialogFragmentFactory by calling createConfirmationProvider on the stored
 * PriceAlertsModule for each get(), and rejects a null result. Unlike its sibling factories it has
 * no static create, so it is built through the constructor.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.pricealerts.contract.filters.DialogFragmentFactory;

public final class PriceAlertsContractFactory implements Factory<DialogFragmentFactory> {

    private final PriceAlertsModule module;

    public PriceAlertsContractFactory(PriceAlertsModule module) {
        this.module = module;
    }

    public static DialogFragmentFactory provideContract(PriceAlertsModule module) {
        DialogFragmentFactory confirmationProvider = module.createConfirmationProvider();
        Preconditions.checkNotNullFromProvides(confirmationProvider);
        return confirmationProvider;
    }

    @Override
    public DialogFragmentFactory get() {
        return provideContract(module);
    }
}
