/*
 * Builds a component that gives a PQSNegativeFeedbackFragment its logger from an AppComponent.
 * Callers use builder(), set the AppComponent and call build(). Each accept() call then fetches
 * the MiniEventsLogger from that AppComponent again and hands it to the members injector.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class BookingDetailsFragmentComponent implements PQSNegativeFeedbackFragment.PQSNegativeFeedbackComponent {
    private final AppComponent appComponent;

    private BookingDetailsFragmentComponent(
            AppComponent appComponent
    ) {

        this.appComponent = appComponent;

    }

    public static Builder builder() {

        return new Builder();

    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if appComponent() was never called; appComponent() itself
         * rejects null at once with a NullPointerException.
         */
        public PQSNegativeFeedbackFragment.PQSNegativeFeedbackComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new BookingDetailsFragmentComponent(appComponent);
        }
    }

    private PQSNegativeFeedbackFragment injectPqsNegativeFeedbackFragment(PQSNegativeFeedbackFragment instance) {
        MiniEventsLogger miniEventsLogger = this.appComponent.getMiniEventsLogger();
        // If the AppComponent returns a null logger, this throws a NullPointerException before the
        // fragment is touched.
        Preconditions.checkNotNullFromComponent(miniEventsLogger);
        PqsNegativeFeedbackFragmentMembersInjector.injectMiniEventsLogger(instance, miniEventsLogger);
        return instance;
    }

    @Override
    public void accept(PQSNegativeFeedbackFragment fragment) {
        injectPqsNegativeFeedbackFragment(fragment);
    }
}
