/*
 * Supplies a RailsDBookingStep1FragmentPresenter. It resolves a SchedulerProvider, a
 * BehaviorSubject of RailsDBookingViewModel and a SkyscannerEmailValidator, then hands them to the
 * module's provideRailsDBookingStep1ActivityPressenter. The activity presenter and the step 2 and
 * step 3 factories request the same BehaviorSubject type, so whether these presenters see one
 * subject depends on how that Provider is bound, not on this factory. Nothing is resolved until
 * get() or provideInstance() is called.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep1FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.travellerid.core.SkyscannerEmailValidator;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingModule_ProvideRailsDBookingStep1ActivityPressenterFactory implements Factory<RailsDBookingStep1FragmentPresenter> {
  private final RailsDBookingModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider;

  /**
   * Only this step's factory asks for an email validator. The step 2 and step 3 factories take
   * just the scheduler and the view-model subject.
   */
  private final Provider<SkyscannerEmailValidator> emailValidatorProvider;

  public RailsDBookingModule_ProvideRailsDBookingStep1ActivityPressenterFactory(
      RailsDBookingModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider,
      Provider<SkyscannerEmailValidator> emailValidatorProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.viewModelSubjectProvider = viewModelSubjectProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public RailsDBookingStep1FragmentPresenter get() {
    // Passes the stored fields on unchanged. All three Providers are resolved again on every call,
    // and the module is asked again each time.
    return provideInstance(module, schedulerProvider, viewModelSubjectProvider, emailValidatorProvider);
  }

  public static RailsDBookingStep1FragmentPresenter provideInstance(RailsDBookingModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider,
      Provider<SkyscannerEmailValidator> emailValidatorProvider) {
    // Arguments resolve left to right: scheduler, then subject, then validator. A scheduler
    // Provider that throws stops the other two from being resolved.
    return proxyProvideRailsDBookingStep1ActivityPressenter(module, schedulerProvider.get(), viewModelSubjectProvider.get(), emailValidatorProvider.get());
  }

  public static RailsDBookingModule_ProvideRailsDBookingStep1ActivityPressenterFactory create(
      RailsDBookingModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider,
      Provider<SkyscannerEmailValidator> emailValidatorProvider) {
    // Only stores the module and Providers; no dependency is resolved here.
    return new RailsDBookingModule_ProvideRailsDBookingStep1ActivityPressenterFactory(module, schedulerProvider, viewModelSubjectProvider, emailValidatorProvider);
  }

  public static RailsDBookingStep1FragmentPresenter proxyProvideRailsDBookingStep1ActivityPressenter(
      RailsDBookingModule instance, SchedulerProvider schedulerProvider,
      BehaviorSubject<RailsDBookingViewModel> viewModelSubject,
      SkyscannerEmailValidator emailValidator) {
    // The module result is checked here, and a null presenter turns into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideRailsDBookingStep1ActivityPressenter(schedulerProvider, viewModelSubject, emailValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
