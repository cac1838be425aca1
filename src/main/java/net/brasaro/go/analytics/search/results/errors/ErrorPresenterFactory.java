/*
 * Builds FlightsErrorEventMapper from three smaller mappers: error state, error event type and
 * exception mapping. get() resolves the three providers and passes them by position to the
 * constructor through newInstance.
 */
package net.brasaro.go.analytics.search.results.errors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorPresenterFactory implements Factory<FlightsErrorEventMapper> {
    private final Provider<ErrorStateShownMapper> errorStateProvider;
    private final Provider<ErrorEventTypeMapper> errorEventTypeProvider;
    /**
     * Typed to ExceptionBaseMapper; ScreenStateFactory is the factory in this package that
     * supplies that type.
     */
    private final Provider<ExceptionBaseMapper> screenStateProvider;

    public ErrorPresenterFactory(Provider<ErrorStateShownMapper> errorStateProvider, Provider<ErrorEventTypeMapper> errorEventTypeProvider, Provider<ExceptionBaseMapper> screenStateProvider) {
        this.errorStateProvider = errorStateProvider;
        this.errorEventTypeProvider = errorEventTypeProvider;
        this.screenStateProvider = screenStateProvider;
    }

    public static ErrorPresenterFactory create(Provider<ErrorStateShownMapper> errorStateProvider, Provider<ErrorEventTypeMapper> errorEventTypeProvider, Provider<ExceptionBaseMapper> screenStateProvider) {
        return new ErrorPresenterFactory(errorStateProvider, errorEventTypeProvider, screenStateProvider);
    }

    /**
     * Argument order must stay in step with the FlightsErrorEventMapper constructor, since values
     * are matched by position.
     */
    public static FlightsErrorEventMapper newInstance(ErrorStateShownMapper errorState, ErrorEventTypeMapper errorEventType, ExceptionBaseMapper screenState) {
        return new FlightsErrorEventMapper(errorState, errorEventType, screenState);
    }

    /**
     * Builds a new mapper on every call from freshly resolved provider values.
     */
    @Override
    public FlightsErrorEventMapper get() {
        return newInstance(errorStateProvider.get(), errorEventTypeProvider.get(), screenStateProvider.get());
    }
}
