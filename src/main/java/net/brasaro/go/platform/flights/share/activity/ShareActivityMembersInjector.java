/*
 * Dagger members injector for ShareActivity. injectMembers takes a presenter from the provider on
 * each call and hands it to the static injectPresenter, which writes it into the activity's field.
 */
package net.brasaro.go.platform.flights.share.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.share.activity.ShareActivityPresenter;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShareActivityMembersInjector implements MembersInjector<ShareActivity> {
    private final Provider<ShareActivityPresenter> presenterProvider;

    public ShareActivityMembersInjector(Provider<ShareActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ShareActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ShareActivity instance, ShareActivityPresenter presenter) {
        // A direct write to a package-private field, which only works because this class shares
        // the activity's package.
        instance.presenter = presenter;
    }
}
