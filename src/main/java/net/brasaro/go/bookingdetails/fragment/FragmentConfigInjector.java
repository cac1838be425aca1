/*
 * Acts as the members injector for TimelineFragment. injectMembers pulls a
 * BookingDetailsPresenter2 from the supplied provider, and the static injectConfig writes it into
 * the fragment's timelineHelper field.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter2;

public final class FragmentConfigInjector implements MembersInjector<TimelineFragment> {
    private final Provider<BookingDetailsPresenter2> configProvider;

    public FragmentConfigInjector(Provider<BookingDetailsPresenter2> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public void injectMembers(TimelineFragment instance) {
        // Calls get() on every injection, so the provider passed in decides whether fragments
        // share one presenter or each get a new one.
        injectConfig(instance, configProvider.get());
    }

    public static void injectConfig(TimelineFragment instance, BookingDetailsPresenter2 config) {
        instance.timelineHelper = config;
    }
}
