/*
 * Assigns the NavigationRouter field of a DataSourceFragment, asking the provider for a value on
 * every injectMembers call. injectNavigator writes a given router directly, so a caller with an
 * instance in hand can skip the provider.
 */
package net.brasaro.canigo.datasource;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;

public final class DialogMembersInjector implements MembersInjector<DataSourceFragment> {
    private final Provider<NavigationRouter> navigatorProvider;

    public DialogMembersInjector(Provider<NavigationRouter> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static void injectNavigator(DataSourceFragment dataSourceFragment, NavigationRouter navigationHelper) {
        dataSourceFragment.navigationHelper = navigationHelper;
    }

    public void injectMembers(DataSourceFragment dataSourceFragment) {
        injectNavigator(dataSourceFragment, this.navigatorProvider.get());
    }
}
