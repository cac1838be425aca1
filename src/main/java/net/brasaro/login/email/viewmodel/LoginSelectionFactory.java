/*
 * Builds LoginSelectionViewModel instances for the injection graph from eleven providers,
 * including flow actions, social login, logging, analytics, configuration, a video cache, a
 * SchedulerProvider, the selection navigation parameter, build info and a Validatable. The
 * constructor and create only keep the providers; get resolves them and hands the values to
 * newInstance, which forwards them to the view model in the same order. Because the fields carry
 * names of other roles, constructor positions are the guide to which provider fills which
 * argument.
 */
package net.brasaro.login.email.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.identity.Validatable;
import net.brasaro.login.auth.SocialLoginUseCase;
import net.brasaro.login.email.LoginFlowActions;
import net.brasaro.login.factory.LoginLogger;
import net.brasaro.login.presentation.viewstate.LoginSelectionNavigationParam;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import app.analytics.factory.SolsaNiaAnalytics;
import app.config.acg.di.SolsaNiaConfig;
import app.solsania.video.LoginVideoCache;

public final class LoginSelectionFactory implements Factory<LoginSelectionViewModel> {
    /**
     * Most field names here do not match their types. errorMapper holds LoginVideoCache,
     * eventTracker GoogleMapsFeatureAvailability, sessionRepository SolsaNiaAnalytics and
     * tokenStore SolsaNiaConfig. Go by type and constructor position.
     */
    private final Provider<AppBuildInfo> buildInfo;
    private final Provider<LoginVideoCache> errorMapper;
    private final Provider<GoogleMapsFeatureAvailability> eventTracker;
    /**
     * Holds the SchedulerProvider provider, the seventh constructor and newInstance argument.
     */
    private final Provider<SchedulerProvider> identityProvider;
    private final Provider<LoginFlowActions> loginInteractor;
    private final Provider<LoginLogger> loginRepository;
    /**
     * Holds the SocialLoginUseCase provider, second in order; loginRepository above holds the
     * LoginLogger provider, third.
     */
    private final Provider<SocialLoginUseCase> loginStateMapper;
    private final Provider<LoginSelectionNavigationParam> navigationParam;
    /**
     * Holds the Validatable provider, the last argument; the SchedulerProvider sits in
     * identityProvider instead.
     */
    private final Provider<Validatable> schedulerProvider;
    private final Provider<SolsaNiaAnalytics> sessionRepository;
    private final Provider<SolsaNiaConfig> tokenStore;

    /**
     * Provider n is stored in one field and read back as argument n in get; for example provider6,
     * the LoginVideoCache, lands in errorMapper and returns sixth to newInstance.
     */
    public LoginSelectionFactory(Provider<LoginFlowActions> provider, Provider<SocialLoginUseCase> provider2, Provider<LoginLogger> provider3, Provider<SolsaNiaAnalytics> provider4, Provider<SolsaNiaConfig> provider5, Provider<LoginVideoCache> provider6, Provider<SchedulerProvider> provider7, Provider<LoginSelectionNavigationParam> provider8, Provider<AppBuildInfo> provider9, Provider<GoogleMapsFeatureAvailability> provider10, Provider<Validatable> provider11) {
        this.loginInteractor = provider;
        this.loginStateMapper = provider2;
        this.loginRepository = provider3;
        this.sessionRepository = provider4;
        this.tokenStore = provider5;
        this.errorMapper = provider6;
        this.identityProvider = provider7;
        this.navigationParam = provider8;
        this.buildInfo = provider9;
        this.eventTracker = provider10;
        this.schedulerProvider = provider11;
    }

    public static LoginSelectionFactory create(Provider<LoginFlowActions> provider, Provider<SocialLoginUseCase> provider2, Provider<LoginLogger> provider3, Provider<SolsaNiaAnalytics> provider4, Provider<SolsaNiaConfig> provider5, Provider<LoginVideoCache> provider6, Provider<SchedulerProvider> provider7, Provider<LoginSelectionNavigationParam> provider8, Provider<AppBuildInfo> provider9, Provider<GoogleMapsFeatureAvailability> provider10, Provider<Validatable> provider11) {
        return new LoginSelectionFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Passes its eleven arguments straight to the view model constructor, so it can be used
     * directly when the dependencies are already at hand.
     */
    public static LoginSelectionViewModel newInstance(LoginFlowActions loginFlowActions, SocialLoginUseCase socialLoginUseCase, LoginLogger loginLogger, SolsaNiaAnalytics solsaNiaAnalytics, SolsaNiaConfig solsaNiaConfig, LoginVideoCache loginVideoCache, SchedulerProvider schedulerProvider, LoginSelectionNavigationParam loginSelectionNavigationParam, AppBuildInfo appBuildInfo, GoogleMapsFeatureAvailability googleMapsFeatureAvailability, Validatable validatable) {
        return new LoginSelectionViewModel(loginFlowActions, socialLoginUseCase, loginLogger, solsaNiaAnalytics, solsaNiaConfig, loginVideoCache, schedulerProvider, loginSelectionNavigationParam, appBuildInfo, googleMapsFeatureAvailability, validatable);
    }

    @Override // javax.inject.Provider
    public LoginSelectionViewModel get() {
        // All eleven values are fetched left to right on every call, so a provider that throws
        // stops the call before any view model is built.
        return newInstance(this.loginInteractor.get(), this.loginStateMapper.get(), this.loginRepository.get(), this.sessionRepository.get(), this.tokenStore.get(), this.errorMapper.get(), this.identityProvider.get(), this.navigationParam.get(), this.buildInfo.get(), this.eventTracker.get(), this.schedulerProvider.get());
    }
}
