/*
 * Shows booking partners in a sheet that slides up over a dimmed background, with a toolbar that
 * hides while the sheet sits below its snap position. The presenter passes partner view models to
 * setParams, which trims or pads a list of alternating separator and partner rows, binds each
 * partner row, and writes a passenger and cabin summary. Sheet movement comes from a
 * TranslatingTouchInterceptorListener that calls back into scrollUiTo. animInitUi sets it up once
 * per view, but only after both layout and list content exist, and onDestroyView tears it down.
 * When the sheet is dragged or animated fully down, the fragment is popped from the parent's child
 * back stack.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.os.Bundle;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.TouchInterceptionFrameLayout;

import java.util.List;

import javax.inject.Inject;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.dagger.BookingDetailsComponent;
import net.brasaro.go.bookingdetails.interpolator.SnappyInterpolator;
import net.brasaro.go.bookingdetails.module.ProvidersModule;
import net.brasaro.go.bookingdetails.parameter.ProvidersParameters;
import net.brasaro.go.bookingdetails.presenter.ProvidersPage;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.TranslatingTouchInterceptorListener;
import net.brasaro.go.bookingdetails.utils.pqs.PqsRatingDecoratorUtil;
import net.brasaro.go.bookingdetails.view.partners.PartnerItemView;
import net.brasaro.go.bookingdetails.view.partners.PartnerView;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.navigation.web.links.external.UrlNavigator;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.go.bookingdetails.viewmodel.PartnerViewModel;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.platform.flights.parameter.PassengerConfig;
import net.brasaro.go.platform.flights.util.FlightsPluralUtil;
import net.brasaro.go.platform.util.SkyscannerHelpPage;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

/**
 * Acts as the presenter's view, as the UI callback for the touch listener, and as both the
 * onboarding and the action listener for every partner row it creates.
 */
public class ProvidersFragment extends GoFragmentBase
        implements ProvidersPage.View,
        TranslatingTouchInterceptorListener.UiUpdateListener,
        PartnerView.OnboardingListener,
        PartnerView.PartnerActionListener {
    /**
     * Injects this fragment; createViewScopedComponent builds it.
     */
    public interface ProvidersFragmentComponent extends FragmentComponent<ProvidersFragment> {
    }

    @Inject
    ProvidersPage.Presenter presenter;
    @Inject
    PricingOptionUtil pricingOptionUtil;
    @Inject
    ACGConfigurationRepository acgConfigurationRepository;
    @Inject
    PqsRatingDecoratorUtil pqsRatingDecoratorUtil;
    @Inject
    CommaProvider commaProvider;

    private View rootView;

    private View backgroundView;
    private LinearLayout providersHolder;
    private TextView totalPricesForTextView;

    private Toolbar toolbar;
    private View toolbarShadow;
    private View scrollShadow;
    private TouchInterceptionFrameLayout touchInterceptionFrameLayout;
    private TranslatingTouchInterceptorListener translatingTouchInterceptorListener;

    /**
     * Set once the touch listener is attached, so animInitUi does not attach a second one;
     * onDestroyView clears it.
     */
    private boolean scrollingBehaviourInited = false;
    /**
     * Null until animInitUi can measure both the wrapper and the list; after that it holds the
     * sheet's resting translation in pixels.
     */
    private Integer initSnapPosY = null;
    private ScrollView scrollView;

    // partner callback for onPartnerSelected:
    private PartnerView.PartnerActionListener partnerCallback;
    // callback to open urls
    private UrlNavigator urlOpener;

    // toolbar visibility
    private boolean toolbarVisibility;
    /**
     * Read from the platform's short animation time and used only for animated toolbar moves.
     */
    private int toolbarSnapDuration;


    public ProvidersFragment() {
    }

    /**
     * onCreate rejects a fragment without this "key_params" argument, and
     * createViewScopedComponent reads it back to build ProvidersModule.
     */
    public static ProvidersFragment newInstance(ProvidersParameters parameters) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_params", parameters);

        ProvidersFragment fragment = new ProvidersFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The check runs before injection because building the component during injection reads
        // this argument.
        if (!getArguments().containsKey("key_params")) {
            throw new IllegalArgumentException("ProvidersFragment must have parameter:key_params");
        }
        // Both listeners come from the host activity; onPartnerClicked tolerates a null
        // partnerCallback.
        partnerCallback = getFragmentListener(getActivity(), PartnerView.PartnerActionListener.class);
        urlOpener = getFragmentListener(getActivity(), UrlNavigator.class);
        super.onCreate(savedInstanceState);
        ((ProvidersFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_booking_providers, container, false);

        toolbarSnapDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        providersHolder = (LinearLayout) rootView.findViewById(R.id.partnersHolder);
        totalPricesForTextView = (TextView) rootView.findViewById(R.id.totalPricesForText);
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollview);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        TextView toolbarTitleTextView = (TextView) rootView.findViewById(R.id.toolbarTitle);
        toolbarTitleTextView.setText(localizationManager.getLocalizedString(R.string.booking_providerstitle));
        toolbarShadow = rootView.findViewById(R.id.toolbarShadow);
        toolbar.setNavigationIcon(R.drawable.ic_close_light);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animOut();
            }
        });
        backgroundView = rootView.findViewById(R.id.background);
        backgroundView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                animOut();
            }
        });

        scrollShadow = rootView.findViewById(R.id.scrollShadow);
        touchInterceptionFrameLayout = (TouchInterceptionFrameLayout) rootView.findViewById(R.id.scrollWrapper);
        // Waits until the wrapper has a non-zero size, then removes itself and parks the sheet at
        // one pixel short of the wrapper height, out of view. Returning false cancels each frame
        // drawn before that, and the frame where the sheet is placed, so the sheet never shows at
        // its laid-out position.
        touchInterceptionFrameLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (touchInterceptionFrameLayout.getHeight() != 0 && touchInterceptionFrameLayout.getWidth() != 0) {
                    touchInterceptionFrameLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    scrollUiTo(touchInterceptionFrameLayout.getHeight() - 1);
                    animInitUi();
                }
                return false;
            }
        });
        // toolbarVisibility is forced to true first so that updateToolbarVisibility sees a change
        // and moves the toolbar off-screen at once (duration 0). Returning true while the height
        // is still zero lets those frames draw normally.
        toolbar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (toolbar.getHeight() != 0) {
                    toolbar.getViewTreeObserver().removeOnPreDrawListener(this);
                    toolbarVisibility = true; // invert it so as we will update it from here
                    updateToolbarVisibilityWithoutAnimation(false);
                    return false;
                }
                return true;
            }
        });

        initPqs();

        return rootView;
    }

    @Override
    public void onStartVirtual() {
        super.onStartVirtual();
        // Between takeView and dropView the presenter holds this fragment as its view.
        presenter.takeView(this);
    }

    @Override
    public void onStopVirtual() {
        super.onStopVirtual();
        presenter.dropView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets a recreated view repeat the measurement and listener setup in
        // animInitUi.
        if (translatingTouchInterceptorListener != null) {
            translatingTouchInterceptorListener.recycle();
            translatingTouchInterceptorListener = null;
        }
        initSnapPosY = null;
        scrollingBehaviourInited = false;
    }

    /**
     * Hands the itinerary to the presenter, which decides what to show.
     */
    public void processBookingOptions(ItineraryV3 itinerary) {
        presenter.onBookingOptions(itinerary);
    }

    @Override
    public void setParams(List<PartnerViewModel> providers, int paddingTop, PassengerConfig passengerConfig,
                          CabinClass cabinClass) {

        // Only the top padding changes; start, end and bottom padding are kept.
        rootView.setPaddingRelative(rootView.getPaddingStart(), paddingTop, rootView.getPaddingEnd(),
                rootView.getPaddingBottom());
        toolbar.setNavigationIcon(AppCompatResources.getDrawable(getContext(), R.drawable.ic_close_light));

        // hideMashup ends true only when there are at least two providers and each one equals the
        // one before it. [A, A, A] gives true. [A, A, B] gives false, because once the flag is
        // false the && keeps it false. An empty, single or null list gives false.
        boolean hideMashup = false;
        if (providers != null && providers.size() > 1) {
            hideMashup = true;
            PartnerViewModel previousItem = null;
            for (int i = 0; i < providers.size(); ++i) {
                hideMashup = (i == 0 || hideMashup && previousItem.equals(providers.get(i)));
                previousItem = providers.get(i);
            }
        }

        if (providers != null) {
            // Rows alternate, with separators at even indexes and partners at odd ones, so n
            // providers need 2n+1 children. For example, 3 providers need 7 children, with
            // partners at 1, 3 and 5. Existing rows are trimmed or padded rather than rebuilt, so
            // their views are reused.
            final int targetListSize = 2 * providers.size() + 1;
            removeExtraViewFromProvidersHolder(targetListSize);
            addExtraViewsToProvidersHolder(targetListSize);

            for (int i = 0; i < providers.size(); ++i) {
                // The cast relies on addExtraViewsToProvidersHolder only ever putting partner rows
                // at odd indexes.
                PartnerView pv = (PartnerView) providersHolder.getChildAt(2 * i + 1);
                pv.bindPricingOption(providers.get(i), i, hideMashup);
            }
        } else {
            // A null list clears the separators as well, not just the partner rows.
            providersHolder.removeAllViews();
        }

        totalPricesForTextView.setText(getSummaryText(passengerConfig.getAdults(),
                passengerConfig.getChildren(), passengerConfig.getInfants(), cabinClass));

        // The list now has content, so this may be the first call in which animInitUi can compute
        // the snap position.
        animInitUi();
    }

    /**
     * If the sheet is laid out and the touch listener exists, the sheet animates down to the
     * scroll view's height, and scrollUiTo pops the fragment when it gets there. Otherwise the
     * fragment is popped straight away, and any exception from the pop is ignored.
     */
    public void animOut() {
        if (scrollView.getHeight() != 0 && translatingTouchInterceptorListener != null) {
            translatingTouchInterceptorListener.postAnimScrollTo(scrollView.getHeight());
        } else {
            try {
                getParentFragment().getChildFragmentManager().popBackStack();
            } catch (Exception e) {
                // nothing
            }
        }
    }

    /**
     * scrollY is the sheet's downward translation: 0 is fully up and the scroll view's height is
     * fully hidden. The background moves so that it stays just above the sheet and fades from
     * alpha 0.8 toward 0. For example, with height 1000 and scrollY 250, alpha is 0.6 and the
     * background's translationY is -750.
     */
    @Override
    public void scrollUiTo(float scrollY) {
        scrollView.setTranslationY(scrollY);
        scrollShadow.setTranslationY(scrollY);
        backgroundView.setTranslationY(-scrollView.getHeight() + scrollY);
        backgroundView.setAlpha(0.8f * (1.0f - (scrollY / (float) scrollView.getHeight())));

        if (translatingTouchInterceptorListener != null) {
            // The toolbar shows only while the sheet is above its snap position.
            updateToolbarVisibilityWithAnimation(scrollY < translatingTouchInterceptorListener.getSnapY());
        }

        // The height check stops a not-yet-measured sheet (height 0, scrollY 0) from counting as
        // fully hidden and popping the fragment.
        if (scrollView.getHeight() != 0 && scrollY >= scrollView.getHeight()) {
            try {
                getParentFragment().getChildFragmentManager().popBackStack();
            } catch (Exception e) {
                // nothing
            }
        }
    }

    @Override
    public void onPartnerClicked(final PricingOptionV3 pricingOption, Integer position) {
        if (partnerCallback != null) {
            partnerCallback.onPartnerClicked(pricingOption, position);
        }
    }

    @Override
    public void onRatingClicked() {
        // Moves the sheet fully up and scrolls its content down by the scroll view's height;
        // ScrollView clamps this to its range.
        translatingTouchInterceptorListener.postAnimScrollTo(0);
        scrollView.smoothScrollTo(0, scrollView.getHeight());
    }

    @Override
    public void onOnboardingClosed() {
        presenter.onDismissMashupOnboardingClicked();
    }

    private PartnerItemView createNewPartnerView() {
        return new PartnerItemView(getContext());
    }

    /**
     * A full-width line of separatorSize pixels in the given colour, used at the even indexes of
     * the holder.
     */
    private View createNewSeparatorView(int separatorSize, int separatorColour) {
        View separatorView = new View(getContext());
        separatorView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, separatorSize));
        separatorView.setBackgroundColor(separatorColour);
        return separatorView;
    }

    /**
     * The button opens the help page URL for the selected language through the activity's
     * urlOpener.
     */
    private void initPqs() {
        View pqsMoreButton = rootView.findViewById(R.id.pqsMoreButton);
        pqsMoreButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                String url = SkyscannerHelpPage.pqsInfoPageUrl(localizationManager.getSelectedLanguage());
                urlOpener.openUrl(url);
            }
        });
    }

    /**
     * The parity of the current child count picks the next row type, so padding from any valid
     * list keeps the separator and partner alternation. Each new partner row gets this fragment as
     * both of its listeners, plus formatters built from the core component. It also gets the
     * baggage flag as read at creation time, so rows that are later reused keep that flag value.
     */
    private void addExtraViewsToProvidersHolder(int targetListSize) {
        int separatorColour = getResources().getColor(R.color.div_dark);
        int separatorSize = UiUtil.dpToPx(1, getContext());

        while (providersHolder.getChildCount() < targetListSize) {
            if (providersHolder.getChildCount() % 2 == 0) {
                providersHolder.addView(createNewSeparatorView(separatorSize, separatorColour));
            } else {
                net.brasaro.shell.component.CoreComponent core = ComponentAccessorKt.fromContext(getContext()).getCoreComponent();
                PartnerItemView pv = createNewPartnerView().configure(this, this,
                        new PriceFormatter(core.getCurrencyFormatter(), core.getStringResources()),
                        new FareStarsRenderer(getContext(), core.getStringResources()),
                        true, core.getCommaProvider(),
                        urlOpener,
                        acgConfigurationRepository.getBoolean(
                                R.string.baggage_and_fare_policy), java.util.Collections.<String>emptySet(), false);
                providersHolder.addView(pv);
            }
        }
    }

    /**
     * Rows are removed from the end, so the prefix that stays still alternates correctly.
     */
    private void removeExtraViewFromProvidersHolder(int targetListSize) {
        while (providersHolder.getChildCount() > targetListSize) {
            providersHolder.removeViewAt(providersHolder.getChildCount() - 1);
        }
    }

    private void animInitUi() {
        // Computed at most once per view. It needs the wrapper laid out and the list to have
        // content, so it is reached from whichever of the pre-draw listener or setParams happens
        // last.
        if (initSnapPosY == null && touchInterceptionFrameLayout.getWidth() != 0 &&
                touchInterceptionFrameLayout.getHeight() != 0) {
            // The list is measured with unbounded height to get its natural content height, and
            // its width is capped at the wrapper's width.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(touchInterceptionFrameLayout.getWidth(),
                    View.MeasureSpec.AT_MOST);
            providersHolder.measure(widthSpec, heightSpec);
            if (providersHolder.getMeasuredHeight() != 0) {
                // The lower bound is the smaller of two action bar heights and half the wrapper
                // height.
                final int minInitY = Math.min(UiUtil.actionBarHeight(getContext()) * 2,
                        touchInterceptionFrameLayout.getHeight() / 2);
                // The snap position is the space left below the content, but never less than
                // minInitY. Example: wrapper 1600, action bar 112, content 600 and list y 100 give
                // min(224, 800) = 224 and 1600 - 600 - 100 = 900, so the result is 900. With
                // content 1500 the space is 0, so the result is 224.
                initSnapPosY = Math.max((int) (touchInterceptionFrameLayout.getHeight() -
                        providersHolder.getMeasuredHeight() - providersHolder.getY()), minInitY);
            }
        }
        // The scrolling listener is created and attached only once per view, even though
        // animInitUi is called from two places.
        if (initSnapPosY != null && !scrollingBehaviourInited) {
            translatingTouchInterceptorListener = new TranslatingTouchInterceptorListener(scrollView, this, initSnapPosY);
            // On a big tablet layout the sheet opens fully up; otherwise it opens at the snap
            // position.
            translatingTouchInterceptorListener.postAnimScrollTo(UiUtil.isBigTabletLayout(
                    getContext()) ? 0 : initSnapPosY);
            touchInterceptionFrameLayout.setScrollInterceptionListener(translatingTouchInterceptorListener);
            scrollingBehaviourInited = true;
        }
    }

    private void updateToolbarVisibilityWithoutAnimation(boolean toVisible) {
        updateToolbarVisibility(toVisible, 0);
    }

    private void updateToolbarVisibilityWithAnimation(boolean toVisible) {
        updateToolbarVisibility(toVisible, toolbarSnapDuration);
    }

    /**
     * Does nothing unless the visibility changes. The toolbar and its shadow move together, and
     * the hidden target is above the top by the toolbar height plus the shadow size.
     */
    private void updateToolbarVisibility(boolean toVisible, int animDuration) {
        if (this.toolbarVisibility != toVisible) {
            final int toolbarTargetY = toVisible ? 0 : -(toolbar.getHeight()
                    + getResources().getDimensionPixelSize(R.dimen.default_shadow_size));
            toolbar.animate().translationY(toolbarTargetY).setInterpolator(new SnappyInterpolator()).
                    setDuration(animDuration).start();
            toolbarShadow.animate().translationY(toolbarTargetY).setInterpolator(new SnappyInterpolator()).
                    setDuration(animDuration).start();
            this.toolbarVisibility = toVisible;
        }
    }

    /**
     * Non-zero passenger counts are joined with the localized comma. For example, 2 adults, 0
     * children and 1 infant give the adults label, a comma, then the infants label. A cabin class
     * not listed leaves the class text empty. Both parts are lowercased in the native locale and
     * filled into the template together with the selected currency code.
     */
    private String getSummaryText(int adults, int children, int infants, CabinClass cabinClass) {
        StringBuilder ticketsStringBuilder = new StringBuilder();
        boolean first = true;
        if (adults != 0) {
            ticketsStringBuilder.append(FlightsPluralUtil.getAdultsLabelCaps(localizationManager, adults));
            first = false;
        }
        if (children != 0) {
            if (!first) {
                ticketsStringBuilder.append(commaProvider.getCommaWithSpace());
            }
            ticketsStringBuilder.append(FlightsPluralUtil.getChildrenLabelCaps(localizationManager, children));
            first = false;
        }
        if (infants != 0) {
            if (!first) {
                ticketsStringBuilder.append(commaProvider.getCommaWithSpace());
            }
            ticketsStringBuilder.append(FlightsPluralUtil.getInfantsLabelCaps(localizationManager, infants));
        }

        String travelClass = "";
        if (cabinClass == CabinClass.ECONOMY) {
            travelClass = localizationManager.getLocalizedString(R.string.common_cabinclasseconomycaps);
        } else if (cabinClass == CabinClass.PREMIUMECONOMY) {
            travelClass = localizationManager.getLocalizedString(R.string.common_cabinclasspremiumeconomycaps);
        } else if (cabinClass == CabinClass.BUSINESS) {
            travelClass = localizationManager.getLocalizedString(R.string.common_cabinclassbusinesscaps);
        } else if (cabinClass == CabinClass.FIRST) {
            travelClass = localizationManager.getLocalizedString(R.string.common_cabinclassfirstcaps);
        }

        return localizationManager.getLocalizedString(
                R.string.booking_passengerlabelwithcurrency,
                ticketsStringBuilder.toString().toLowerCase(localizationManager.getNativeLocale()),
                travelClass.toLowerCase(localizationManager.getNativeLocale()),
                localizationManager.getSelectedCurrency().getCode());
    }

    /**
     * The core component must be a BookingDetailsComponent. The module receives the parameters
     * stored by newInstance.
     */
    @Override
    protected ProvidersFragment.ProvidersFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase appCompatActivity) {
        return DaggerProvidersFragment_ProvidersFragmentComponent.builder()
                .bookingDetailsComponent((BookingDetailsComponent) coreComponent)
                .providersModule(new ProvidersModule((ProvidersParameters) getArguments().getParcelable("key_params")))
                .build();
    }

    @Override
    protected int getNameId() {
        // Names this screen for analytics.
        return R.string.analytics_name_screen_providers;
    }
}
