/*
 * Builds EmailLoginViewModel instances for the injection graph from twelve providers: flow
 * actions, email validation and lookup, email authentication, password validation, password
 * change, logging, build info, OtpSender, OtpVerifier, configuration and a coroutine scope. The
 * constructor and create only keep the providers; get resolves each one and passes the values to
 * newInstance, which forwards them to the view model in one fixed order. All twelve types differ,
 * so within this class a misordered argument fails to compile rather than reaching the wrong slot.
 */
package net.brasaro.login.email.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

import net.brasaro.identity.nid.core.ChangePasswordUseCase;
import net.brasaro.identity.travellerid.core.EmailValidator;
import net.brasaro.login.auth.EmailAuthenticator;
import net.brasaro.login.auth.EmailLookupUseCase;
import net.brasaro.login.auth.OtpSender;
import net.brasaro.login.auth.OtpVerifier;
import net.brasaro.login.auth.PasswordValidator;
import net.brasaro.login.email.LoginFlowActions;
import net.brasaro.login.factory.LoginLogger;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class LoginPresenterFactory implements Factory<EmailLoginViewModel> {
    /**
     * Many field names here differ from their types: this one holds the OtpSender provider, and
     * loginConfig below holds the OtpVerifier provider.
     */
    private final Provider<OtpSender> analyticsTracker;
    private final Provider<AppBuildInfo> buildInfo;
    private final Provider<ACGConfigurationRepository> configurationRepository;
    private final Provider<CoroutineScope> coroutineScope;
    /**
     * Holds the EmailLookupUseCase provider; travellerIdentity holds the EmailValidator provider.
     */
    private final Provider<EmailLookupUseCase> credentialsValidator;
    private final Provider<OtpVerifier> loginConfig;
    private final Provider<LoginFlowActions> loginInteractor;
    private final Provider<LoginLogger> loginRepository;
    /**
     * Holds the ChangePasswordUseCase provider; navigator holds EmailAuthenticator and
     * viewStateMapper holds PasswordValidator, the fourth and fifth arguments.
     */
    private final Provider<ChangePasswordUseCase> nidAuthenticator;
    private final Provider<EmailAuthenticator> navigator;
    private final Provider<EmailValidator> travellerIdentity;
    private final Provider<PasswordValidator> viewStateMapper;

    /**
     * Position, not field name, sets each provider's role: provider9 is the OtpSender and
     * provider10 the OtpVerifier, which get passes as the ninth and tenth newInstance arguments.
     */
    public LoginPresenterFactory(Provider<LoginFlowActions> provider, Provider<EmailValidator> provider2, Provider<EmailLookupUseCase> provider3, Provider<EmailAuthenticator> provider4, Provider<PasswordValidator> provider5, Provider<ChangePasswordUseCase> provider6, Provider<LoginLogger> provider7, Provider<AppBuildInfo> provider8, Provider<OtpSender> provider9, Provider<OtpVerifier> provider10, Provider<ACGConfigurationRepository> provider11, Provider<CoroutineScope> provider12) {
        this.loginInteractor = provider;
        this.travellerIdentity = provider2;
        this.credentialsValidator = provider3;
        this.navigator = provider4;
        this.viewStateMapper = provider5;
        this.nidAuthenticator = provider6;
        this.loginRepository = provider7;
        this.buildInfo = provider8;
        this.analyticsTracker = provider9;
        this.loginConfig = provider10;
        this.configurationRepository = provider11;
        this.coroutineScope = provider12;
    }

    public static LoginPresenterFactory create(Provider<LoginFlowActions> provider, Provider<EmailValidator> provider2, Provider<EmailLookupUseCase> provider3, Provider<EmailAuthenticator> provider4, Provider<PasswordValidator> provider5, Provider<ChangePasswordUseCase> provider6, Provider<LoginLogger> provider7, Provider<AppBuildInfo> provider8, Provider<OtpSender> provider9, Provider<OtpVerifier> provider10, Provider<ACGConfigurationRepository> provider11, Provider<CoroutineScope> provider12) {
        return new LoginPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Forwards its twelve arguments unchanged to the view model constructor, so callers holding
     * ready dependencies can use it without any providers.
     */
    public static EmailLoginViewModel newInstance(LoginFlowActions loginFlowActions, EmailValidator emailValidator, EmailLookupUseCase emailLookupUseCase, EmailAuthenticator emailAuthenticator, PasswordValidator viewStateMapper, ChangePasswordUseCase changePasswordUseCase, LoginLogger loginLogger, AppBuildInfo appBuildInfo, OtpSender otpSender, OtpVerifier otpVerifier, ACGConfigurationRepository aCGConfigurationRepository, CoroutineScope f0Var) {
        return new EmailLoginViewModel(loginFlowActions, emailValidator, emailLookupUseCase, emailAuthenticator, viewStateMapper, changePasswordUseCase, loginLogger, appBuildInfo, otpSender, otpVerifier, aCGConfigurationRepository, f0Var);
    }

    @Override // javax.inject.Provider
    public EmailLoginViewModel get() {
        // Asks all twelve providers in parameter order on each call, before newInstance runs, so a
        // provider that throws ends the call with no view model built.
        return newInstance(this.loginInteractor.get(), this.travellerIdentity.get(), this.credentialsValidator.get(), this.navigator.get(), this.viewStateMapper.get(), this.nidAuthenticator.get(), this.loginRepository.get(), this.buildInfo.get(), this.analyticsTracker.get(), this.loginConfig.get(), this.configurationRepository.get(), this.coroutineScope.get());
    }
}
