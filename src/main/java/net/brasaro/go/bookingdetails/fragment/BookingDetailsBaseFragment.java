/*
 * Abstract base for booking details screens. It fills a price label from an itinerary's pricing
 * options, shows or hides the carrier safety panel, and reacts to error and timeout dialogs
 * through DialogFragmentListener callbacks, choosing the action by fragment tag. Subclasses supply
 * the retry and refresh behaviour through the abstract methods. It also routes closing, trips, map
 * and URL navigation, and resolves back presses against the child fragment manager. The
 * package-private collaborator fields are filled by BookingDetailsFragment_MembersInjector, so
 * none of these methods may run before injection.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Unit;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.backpack.text.BpkTextSpan;
import net.brasaro.backpack.toast.BpkToasts;
import net.brasaro.flights.booking.safety.entity.CarrierSafety;
import net.brasaro.flights.booking.safety.ui.CarrierSafetyView;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity;
import net.brasaro.go.booking.DealsCountFormatter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import app.fragment.launcher.FragmentLauncher;
import net.brasaro.shared.core.ui.screen.Screen;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.dialog.MessageDialogFragment;
import net.brasaro.shell.dialog.alert.DialogFragmentListener;
import net.brasaro.shell.dialog.coordinator.NoBrowserDialogFragment;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.TripUpdateNavigator;
import net.brasaro.trips.navigation.TripUpdateToastViewModel;
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam;
import net.brasaro.trips.savedflights.contract.SavedFlightReference;
import net.brasaro.navigation.web.links.external.UrlNavigator;

public abstract class BookingDetailsBaseFragment extends BaseFragment implements Screen, BookingDetailsCallback, DialogFragmentListener, UrlNavigator {

    /**
     * Injected collaborators stay null until a members injector runs.
     */
    PriceFormatter priceFormatter;
    /**
     * Opens URLs in openUrl, and a false return from it leads to the no-browser dialog.
     */
    CustomTabsHandler snackbarHelper;
    protected CommaProvider commaProvider5;
    /**
     * Builds the multi-option price sentence in bindPriceText.
     */
    DealsCountFormatter agentsFormatter;
    /**
     * Receives this fragment on every resumeAnalytics call.
     */
    FragmentLauncher presenter;
    /**
     * Used for the map after the timeout dialog's positive button and for openTrips.
     */
    NavigationRouter navigator;
    BookingDetailsSavedFlightPresenter appState;
    TripUpdateNavigator bottomMenuNavigator;
    DetailsBottomMenuNavigator tripsNavigator;
    ACGConfigurationRepository acgConfigurationRepository;

    /**
     * Null until bindCarrierSafetyView runs, and while it is null updateCarrierSafety reports
     * false and changes nothing.
     */
    private CarrierSafetyView carrierSafetyView;

    /**
     * Returns text with only the first occurrence of target tinted white and in the emphasized
     * font. For example, text "Book £120" with target "£120" spans indexes 5 to 9. An empty
     * target, a target not found, or a detached fragment gives the plain text back without spans.
     */
    private CharSequence emphasizeText(String text, String target) {
        SpannableString result = new SpannableString(text);

        if (TextUtils.isEmpty(target)) {
            return result;
        }

        int index = text.indexOf(target);

        if (index < 0) {
            return result;
        }

        int end = index + target.length();

        Context context = getContext();
        if (context == null) {
            return result;
        }

        result.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.bpkWhite)), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new BpkTextSpan(BpkText.getFont(getContext(), 2, BpkText.Weight.EMPHASIZED)), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return result;
    }

    /**
     * Called by the negative button of both the "error_common" and "error_timeout" dialogs.
     */
    protected abstract void onRetryRequested();

    /**
     * Public reload hook for subclasses, and nothing in this class calls it.
     */
    public abstract void refreshBookingDetails();

    /**
     * The Kotlin callback must return Unit. A policy tap opens the URL through openUrl,
     * which shows the no-browser dialog if it can't be opened.
     */
    private Unit onPolicyTapped(String url) {
        openUrl(url);
        return Unit.INSTANCE;
    }

    /**
     * Wraps onPrimaryAction in a Unit-returning form for the trip update toast callback in
     * showBottomMenu.
     */
    private Unit reloadBookingDetails() {
        onPrimaryAction();
        return Unit.INSTANCE;
    }

    /**
     * Chooses the label text. Sponsored itineraries show the bare price. A single option shows the
     * facilitated string, or the price above a "book via" provider line. Several options use the
     * deals-count sentence. Zero options show the check-price string.
     */
    private void bindPriceText(TextView priceText, int numberOfOptions, String agentNames, String price, boolean facilitated, boolean isSponsoredItinerary) {
        if (isSponsoredItinerary) {
            priceText.setText(price);
            return;
        }

        if (priceText == null) {
            return;
        }

        if (numberOfOptions > 0) {
            if (numberOfOptions == 1) {
                if (facilitated) {
                    priceText.setText(getString(R.string.key_booking_bookonskyscanner));
                } else {
                    // The outer emphasizeText call highlights the price at the start of the
                    // combined two-line text.
                    priceText.setText(emphasizeText(price + "\n" + emphasizeText(getString(R.string.key_booking_bookviaprovider, agentNames), price), price));
                }
            } else {
                // Suppose the sentence were "3 deals from £120" (length 17) with the price at
                // index 13. Because 13 > 17/2 = 8, it becomes "3 deals from " plus a newline plus
                // "£120". If the price is not found, the index is -1 and no wrap happens.
                String text = agentsFormatter.formatDealsCount(numberOfOptions, price);
                int textLength = text.length();
                int index = text.indexOf(price);
                // Break the line when the price sits in the second half of the text
                boolean wrapLine = index > (textLength / 2);
                priceText.setText(emphasizeText(wrapLine ? text.substring(0, index) + "\n" + text.substring(index) : text, price));
            }
        } else {
            priceText.setText(getString(R.string.key_booking_checkprice));
        }
    }

    /**
     * Shows a long toast, and does nothing when the fragment has no context.
     */
    public void showStandardError() {
        Context context = getContext();
        if (context != null) {
            BpkToasts.makeToastFromText(context,
                    getString(R.string.key_label_trips_standarderrormessage),
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Skips the toast when the fragment is detached or the activity is finishing or destroyed.
     * Tapping it reloads through reloadBookingDetails.
     */
    public void showBottomMenu(TripUpdateToastViewModel viewModel) {
        Context context = getContext();
        Activity activity = getActivity();

        if (context != null && activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            bottomMenuNavigator.showTripUpdateToast(context, viewModel, () -> {
                reloadBookingDetails();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The "error_timeout" tag routes the buttons: positive goes to the map in
     * onPositiveButtonClick, and negative goes to onRetryRequested. isTimeoutDialogShowing
     * searches for the same tag.
     */
    public void showTimeoutDialog() {
        MessageDialogFragment
                .Companion.create("error_timeout")
                .getTitle()
                .withKeyId(R.string.key_common_error_timeoutdialogtitle)
                .getMessage()
                .withKeyId(R.string.key_common_error_timeoutdialogmessage)
                .getPositiveButton()
                .withKeyId(R.string.key_common_error_dialognewsearchcaps)
                .getNegativeButton()
                .withKeyId(R.string.key_common_error_dialogrefreshcaps)
                .showInFragment(this);
    }

    @Override
    public void openUrl(String url) {
        // The dialog appears only when the handler could not open the URL and the fragment is
        // resumed.
        if (!snackbarHelper.openUrl(getActivity(), url) && isResumed()) {
            NoBrowserDialogFragment.show(getChildFragmentManager());
        }
    }

    @Override
    public void onDialogCancelled(final String fragmentTag) {
        Log.d("BookingDetailsFragCB", "Dialog cancelled: " + fragmentTag);

    }

    /**
     * "error_common" closes the screen in the same way as closeBookingDetails. Unknown tags are
     * only logged.
     */
    @Override
    public void onPositiveButtonClick(String fragmentTag) {
        switch (fragmentTag) {
            case "error_common":
                // Just close the top level.
                Activity activity = getActivity();
                if (activity instanceof BookingDetailsActivity) {
                    ((GoActivityBase) activity).navigateUp();
                } else if (activity != null) {
                    activity.finish();
                }
                break;
            case "error_timeout":
                Context context = getContext();
                if (context != null) {
                    navigator.navigateToMap(context);
                }
                break;
            default:
                Log.e("BookingDetailsFragCB", "Unknown dialog positive button clicked: " + fragmentTag);
                break;
        }
    }

    @Override
    public void onNegativeButtonClick(String fragmentTag) {
        // Both error dialogs share a single retry path on the negative button.
        switch (fragmentTag) {
            case "error_common":
            case "error_timeout":
                onRetryRequested();
                break;
            default:
                Log.e("BookingDetailsFragCB", "Unknown dialog negative button clicked: " + fragmentTag);
                break;
        }
    }

    @Override
    public void onNeutralButtonClick(String fragmentTag) {
        Log.d("BookingDetailsFragCB", "Neutral button clicked on dialog: " + fragmentTag);
    }

    @Override
    public void onDialogDismissed(String fragmentTag) {
        Log.d("BookingDetailsFragCB", "Dialog dismissed: " + fragmentTag);
    }

    /**
     * Calls super first, then hands this fragment to the launcher each time analytics resume.
     */
    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();

        presenter.showFragment(this);
    }

    /**
     * With options present, a sponsored itinerary uses its sponsored option and any other uses the
     * first. The count passed on is still the size of the full list, so three options give 3 even
     * when sponsored.
     */
    void bindPrice(TextView textToBind, ItineraryV3 itineraryV3) {
        if (!itineraryV3.getPricingOptions().isEmpty()) {
            PricingOptionV3 pricingOptionV3;

            if (itineraryV3.isSponsored()) {
                pricingOptionV3 = itineraryV3.getSponsoredPricingOption();
            } else {
                pricingOptionV3 = itineraryV3.getPricingOptions().get(0);
            }

            int numberOfOptions = itineraryV3.getPricingOptions().size();
            String agentNames = pricingOptionV3.createAgentNamesString(commaProvider5.getComma());
            String price = priceFormatter.formatPricingOption(pricingOptionV3);
            boolean isFacilitated = pricingOptionV3.isFacilitated();
            bindPriceText(textToBind,
                    numberOfOptions,
                    agentNames,
                    price,
                    isFacilitated,
                    itineraryV3.isSponsored());
        } else {
            // With no options, the label gets the check-price string, or empty text if the
            // itinerary is sponsored.
            bindPriceText(textToBind, 0, "", "", false, itineraryV3.isSponsored());
        }
    }

    /**
     * An empty map hides the panel and returns false, and a non-empty map shows it. The map is
     * bound to the view in both cases.
     */
    boolean updateCarrierSafety(Map<String, CarrierSafety> safetyMap) {
        boolean hasSafety = false;
        if (carrierSafetyView != null) {
            int visible = safetyMap.isEmpty() ? View.GONE : View.VISIBLE;
            carrierSafetyView.setVisibility(visible);
            carrierSafetyView.bind(safetyMap);
            hasSafety = visible == View.VISIBLE;
        }

        return hasSafety;
    }

    public void closeBookingDetails() {
        Activity activity = getActivity();

        if (activity != null) {
            if (activity instanceof BookingDetailsActivity) {
                ((BookingDetailsActivity) activity).navigateUp();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * The child fragment manager is queried only when isFragmentReady() is true.
     */
    public boolean isTimeoutDialogShowing() {
        return isFragmentReady() && getChildFragmentManager().findFragmentByTag("error_timeout") != null;
    }

    /**
     * Opens trips with a default TripsNavigationParam.
     */
    public void openTrips() {
        Context context = getContext();
        if (context != null) {
            TripsNavigationParam navParam = new TripsNavigationParam();
            navigator.navigateToTrips(context, navParam, null, false);
        }
    }

    /**
     * Returns true when the press was consumed. With exactly one back stack entry, the providers
     * sheet is dismissed first, or else the timeline animates out. With any entries left, the
     * survey may consume the press, and otherwise the top entry is popped. With no entries it
     * returns false, so the caller handles the press.
     */
    public boolean handleBackPress() {
        Fragment providersFragment = getChildFragmentManager().findFragmentByTag("ProvidersFragment");
        int fragmentCount = getChildFragmentManager().getBackStackEntryCount();

        if (fragmentCount == 1) {
            if (providersFragment instanceof BookingProvidersFragment) {
                ((BookingProvidersFragment) providersFragment).dismiss();
                return true;
            }

            androidx.fragment.app.Fragment timeLineFragment = getChildFragmentManager().findFragmentByTag("TimelineFragment");
            if (timeLineFragment instanceof TimelineFragment) {
                ((TimelineFragment) timeLineFragment).animateOut();
                return true;
            }
        }

        if (fragmentCount > 0) {
            PqsBookingExperienceSurveyFragment pqs = (PqsBookingExperienceSurveyFragment) getChildFragmentManager().findFragmentByTag(PqsBookingExperienceSurveyFragment.TAG);
            if (pqs != null && pqs.popNegativeFeedback()) {
                return true;
            }

            getChildFragmentManager().popBackStack();
            return true;
        }

        return false;
    }

    /**
     * Must run before updateCarrierSafety, and the given view must contain R.id.carrierSafetyView.
     * Policy taps go through onPolicyTapped.
     */
    protected void bindCarrierSafetyView(ViewGroup view) {
        carrierSafetyView = view.findViewById(R.id.carrierSafetyView);
        carrierSafetyView.setAirlinePolicyTapAction(this::onPolicyTapped);
    }

    /**
     * Builds the bottom menu parameters from the save-flight description and CTA strings plus the
     * saved flight reference, then shows the menu from this fragment.
     */
    public void showSaveFlightSheet(SavedFlightReference savedFlightReference) {
        TripsDetailsBottomMenuNavigationParam bottomSheetNavParam = new TripsDetailsBottomMenuNavigationParam(
                R.string.key_trips_label_saveflight_bottomsheet_description,
                R.string.key_trips_button_saveflight_bottomsheet_cta_save_to_new_trip,
                null,
                savedFlightReference,
                TripsDetailsBottomMenuNavigationParam.Origin.SAVED_FLIGHT_BOOKING_DETAILS
        );
        tripsNavigator.showDetailsBottomMenu(this, bottomSheetNavParam, 1);
    }

    /**
     * Shows the message as a short toast, and does nothing when the fragment is detached.
     */
    public void showSnackbar(String message) {
        Context context = getContext();
        if (context != null) {
            BpkToasts.makeToastFromText(context,
                    message,
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
