/*
 * Dagger members injector that fills three package-visible fields of ShareFragment. injectMembers
 * reads each provider once, in the order visibility events, scheduler, configuration repository,
 * and writes each value through a static helper. The helpers can also be called one by one. The
 * fragment needs visibilityEvents and schedulerProvider in place before onViewCreated subscribes.
 */
package net.brasaro.go.share.view;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
    private final Provider<Observable<Integer>> visibilityEventsProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<ACGConfigurationRepository> configurationRepositoryProvider;

    public ShareFragment_MembersInjector(Provider<Observable<Integer>> visibilityEventsProvider, Provider<SchedulerProvider> schedulerProvider, Provider<ACGConfigurationRepository> configurationRepositoryProvider) {
        this.visibilityEventsProvider = visibilityEventsProvider;
        this.schedulerProvider = schedulerProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    /**
     * Each call fetches new values from the providers, so injecting twice replaces the earlier
     * fields.
     */
    public void injectMembers(ShareFragment instance) {
        injectVisibilityEvents(instance, this.visibilityEventsProvider.get());
        injectSchedulerProvider(instance, this.schedulerProvider.get());
        injectConfigurationRepository(instance, this.configurationRepositoryProvider.get());
    }

    public static void injectVisibilityEvents(ShareFragment instance, Observable<Integer> visibilityEvents) {
        instance.visibilityEvents = visibilityEvents;
    }

    public static void injectSchedulerProvider(ShareFragment instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectConfigurationRepository(ShareFragment instance, ACGConfigurationRepository configurationRepository) {
        instance.configurationRepository = configurationRepository;
    }
}
