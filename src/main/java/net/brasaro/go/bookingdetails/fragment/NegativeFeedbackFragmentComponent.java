/*
 * Builds a component that fills a PqsBookingExperienceSurveyFragment's fields from two sources:
 * the MiniEventsLogger comes from an AppComponent and the HotelsCouponDialogLauncher from a
 * HotelsCouponFeature. Both must be set on the Builder before build(). Each accept() call then
 * reads both sources again and passes the values to the members injector.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.internal.Preconditions;

import net.brasaro.hotelscoupon.contract.HotelsCouponDialogLauncher;
import net.brasaro.hotelscoupon.contract.HotelsCouponFeature;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class NegativeFeedbackFragmentComponent implements PqsBookingExperienceSurveyFragment.PqsSurveyFragmentComponent {

    private final AppComponent appComponent;

    private final HotelsCouponFeature couponComponent;

    private NegativeFeedbackFragmentComponent(
            AppComponent appComponent,
            HotelsCouponFeature couponComponent

    ) {

        this.appComponent = appComponent;
        this.couponComponent = couponComponent;

    }

    public static Builder builder() {

        return new Builder();

    }

    public static final class Builder {

        private AppComponent appComponent;
        private HotelsCouponFeature couponComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null at once with a NullPointerException, so a null feature fails here rather
         * than in build().
         */
        public Builder couponComponent(HotelsCouponFeature couponComponent) {
            this.couponComponent = Preconditions.checkNotNull(couponComponent);
            return this;
        }


        /**
         * Checks appComponent before couponComponent, so when both are missing the
         * IllegalStateException names AppComponent.
         */
        public PqsBookingExperienceSurveyFragment.PqsSurveyFragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(couponComponent, HotelsCouponFeature.class);

            return new NegativeFeedbackFragmentComponent(appComponent, couponComponent);
        }
    }

    private PqsBookingExperienceSurveyFragment injectPqsBookingExperienceSurveyFragment(
            PqsBookingExperienceSurveyFragment instance
    ) {
        MiniEventsLogger miniEventsLogger = this.appComponent.getMiniEventsLogger();
        Preconditions.checkNotNullFromComponent(miniEventsLogger);
        PqsBookingExperienceSurveyFragmentMembersInjector.injectMiniEventsLogger(instance, miniEventsLogger);

        // The logger is injected first. If the coupon feature then returns a null launcher, the
        // NullPointerException leaves the fragment with its logger already set.
        HotelsCouponDialogLauncher dialogLauncher = couponComponent.getDialogLauncher();
        Preconditions.checkNotNullFromComponent(dialogLauncher);
        PqsBookingExperienceSurveyFragmentMembersInjector.injectSessionCleaner(instance, dialogLauncher);
        return instance;

    }


    @Override
    public void accept(PqsBookingExperienceSurveyFragment fragment) {

        injectPqsBookingExperienceSurveyFragment(fragment);

    }
}
