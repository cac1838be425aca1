/*
 * Drives the paged onboarding screen: a ViewPager whose adapter shows a welcome page, a second
 * info page (or a rail-style call-to-action page) and an account page, with the page count set by
 * the onboarding type. User actions and lifecycle events go to the injected presenter, which takes
 * this fragment as its view in onCreateView and drops it in onDestroy. Login and registration
 * results are handled by the presenter, and any other activity result is passed on to the account
 * page's delegate. Scroll callbacks fade the indicator lane, logos and background between pages.
 * An optional subscription can switch the adapter to a shorter custom onboarding while the user is
 * still on the first page, and the type and lane visibility survive recreation through the saved
 * instance state.
 */
package net.brasaro.go.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.app.presentation.globalnav.activity.FullScreenSmartLockActivity;
import net.brasaro.app.presentation.globalnav.activity.listener.SmartLockActivityListener;
import net.brasaro.go.R;
import net.brasaro.go.common.viewpagerindicator.CirclePageIndicator;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.go.core.util.ColorInterpolator;
import net.brasaro.shell.ui.view.GoViewPager;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase;
import net.brasaro.go.customonboarding.CustomOnboardingViewModel;
import net.brasaro.go.customonboarding.OnboardingType;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.fragment.identity.AccountFragment;
import net.brasaro.go.fragment.identity.delegate.AccountFragmentDelegate;
import net.brasaro.go.fragment.onboarding.OnboardingFragmentDelegate;
import net.brasaro.go.fragment.onboarding.RailOnboardingFragment;
import net.brasaro.go.fragment.onboarding.SimpleOnboardingFragmentV2;
import net.brasaro.go.general.home.view.StoppableGoViewPager;
import net.brasaro.go.listener.identity.LoginFragmentTransactionListener;
import net.brasaro.go.presenter.OnboardingPresenter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * This is the UI portion for Onboarding Activity.
 */
public class OnboardingFragment extends GoFragmentBase implements ViewPager.OnPageChangeListener, FullScreenSmartLockActivity.SmartLockCallback,
        BackAndUpNavigator, ErrorDialogFragment.ErrorDialogCallback,
        RailOnboardingFragment.Listener, SimpleOnboardingFragmentV2.Listener, LoginFragmentTransactionListener {

    /**
     * Receives the user actions and page changes forwarded from this fragment.
     */
    @Inject
    OnboardingPresenter presenter;

    /**
     * Blends the colours of two neighbouring pages in CIE LCh space while the user scrolls.
     */
    @Inject
    ColorInterpolator colorInterpolator;

    @Inject
    NavigationHelper navigationHelper;

    /**
     * Read once in onCreateView, where the custom_onboarding_platform flag decides whether custom
     * onboarding is looked up.
     */
    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    @Inject
    CustomOnboardingUseCase customOnboardingUseCase;

    /**
     * Its main scheduler is wrapped as the scheduler the custom onboarding lookup subscribes on.
     */
    @Inject
    SchedulerProvider schedulerProvider;

    CirclePageIndicator pageIndicator;

    View content;

    ImageView stableLogo;

    View indicatorLane;

    GoViewPager viewPager;

    View next;

    /**
     * Found from the host context in onAttach and may be null, so each use checks for it.
     */
    SmartLockActivityListener smartLockActivityListener;
    /**
     * Set by the simple onboarding page that resumed last; used to show or hide its moving logo as
     * the default flow scrolls.
     */
    OnboardingFragmentDelegate onboardingFragmentDelegate;
    private OnboardingPagerAdapter adapter;
    /**
     * Page count used by the scroll maths: 3 by default, set to 2 for rails and 1 for no
     * onboarding when a custom type arrives. It is also passed as the offscreen page limit.
     */
    private int viewPagerTabs = 3;
    /**
     * Updated in onPageSelected and read by the custom onboarding filter, so a late result is
     * dropped once the user has moved past page 0.
     */
    private int currentPage = 0;
    /**
     * Unsubscribed when a later page is selected, and again in onDestroyView and onDestroy if
     * still active.
     */
    private Subscription customOnboardingSubscription;
    /**
     * Saved and restored across recreation. It defaults to 0, which is View.VISIBLE, and becomes
     * View.GONE once the last page settles.
     */
    int indicatorLaneVisibility;
    /**
     * Ordinal of OnboardingType restored from saved state; with no saved state it stays 0 and
     * initViewPager picks the first enum constant.
     */
    int onboardingType;
    /**
     * Background colour per page, indexed by page position; scrolling away from page i blends
     * entries i and i+1.
     */
    int[] rgbColors;

    /**
     * Component type that inject casts to and createViewScopedComponent builds.
     */
    interface OnboardingFragmentComponent extends FragmentComponent<OnboardingFragment> {

    }

    @Override
    protected String getNavigationName() {
        return getString(R.string.analytics_name_screen_onboarding);
    }

    @Override
    public String getName() {
        return getString(R.string.analytics_name_screen_onboarding);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Null when the host does not provide this listener; later uses check for that.
        smartLockActivityListener = getFragmentListener(context, SmartLockActivityListener.class);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restoring here, before onCreateView runs, lets initViewPager and the lane visibility use
        // the saved values.
        if (savedInstanceState != null) {
            indicatorLaneVisibility = savedInstanceState.getInt("IndicatorLaneVisibility", 0);
            onboardingType = savedInstanceState.getInt("AdapterType", OnboardingType.DEFAULT.ordinal());
        }

        rgbColors = new int[]{
                ContextCompat.getColor(getContext(), R.color.blue_500),
                ContextCompat.getColor(getContext(), R.color.blue_500),
                ContextCompat.getColor(getContext(), R.color.blue_500)
        };

        // Switches off the host's resolve-if-not-able-to-auto-sign-in option while onboarding is
        // shown.
        if (smartLockActivityListener != null) {
            smartLockActivityListener.setResolveIfNotAbleToAutoSignIn(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_onboarding, container, false);

        pageIndicator = (CirclePageIndicator) root.findViewById(R.id.indicator);
        content = root.findViewById(R.id.content);
        stableLogo = (ImageView) root.findViewById(R.id.stableSkyscannerLogo);
        indicatorLane = root.findViewById(R.id.indicatorLane);
        // Applies the restored visibility, so a lane hidden before recreation stays hidden.
        indicatorLane.setVisibility(indicatorLaneVisibility);
        next = root.findViewById(R.id.nextText);
        // This is the default next action; in the no-onboarding flow adaptUiBasedOnScroll replaces
        // this listener.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onNextClicked();
            }
        });

        // The layout view must be a StoppableGoViewPager, because later casts rely on it to turn
        // paging off.
        viewPager = (StoppableGoViewPager) root.findViewById(R.id.newNavigationPager);
        // Needs viewPager and pageIndicator bound above, and creates the adapter that the pre-draw
        // callback and the custom onboarding result both use.
        initViewPager();

        initUi();

        // The lookup runs only after the adapter exists, because its result changes the adapter
        // type.
        if (acgConfigurationRepository.getBoolean(R.string.custom_onboarding_platform)) {
            checkForCustomOnboarding();
        }
        // The view is attached last, once every view and the adapter are ready.
        presenter.takeView(this);
        return root;
    }

    @Override
    public void onPagerFragmentResumed(SimpleOnboardingFragmentV2 onboardingFragmentDelegate) {
        // Keeps only the page that resumed most recently, replacing the previous one.
        this.onboardingFragmentDelegate = onboardingFragmentDelegate;
    }

    @Override
    public void onCallToActionClicked(@NonNull RailOnboardingFragment fragment) {
        // The rail page's call to action ends onboarding through the presenter.
        presenter.onFinishClicked();
    }

    @Override
    protected void inject() {
        ((OnboardingFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();

        // Each time the screen becomes visible the presenter is told, and any open keyboard is
        // hidden.
        presenter.onViewVisible();
        hideKeyboard(viewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 202 goes to the presenter as registration success and 201 as login success;
        // any other result goes to the account page.
        if (resultCode == 202) {
            presenter.onRegisterSuccess();
        } else if (resultCode == 201) {
            presenter.onLoginSuccess();
        } else {
            // forward any other result to the AccountFragment
            if (accountFragmentDelegate != null) {
                // The delegate is null until the adapter has created the account page, and again
                // after onDestroy.
                accountFragmentDelegate.onGetActivityResult(requestCode, resultCode, data);
            }
        }

    }

    public void onNextClicked() {
        presenter.onNextClicked();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in onCreateView.
        presenter.dropView(this);
        accountFragmentDelegate = null;
        if (customOnboardingSubscription != null && !customOnboardingSubscription.isUnsubscribed()) {
            customOnboardingSubscription.unsubscribe();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("IndicatorLaneVisibility", indicatorLaneVisibility);
        // Reads the adapter's current type, so a custom type received at runtime survives
        // recreation; this needs the adapter created in onCreateView.
        outState.putInt("AdapterType", adapter.onboardingType.ordinal());
    }

    @Override
    public View getRootView() {
        return content;
    }

    @Override
    public void onShowRegistrationScreen() {
        // Opens the profile screen forced to registration with request code 207, and its result
        // comes back through onActivityResult.
        navigationHelper.navigateToProfileForResult(this, new ProfileNavigationParam(TidForceStart.Registration, true), 207);
    }

    @Override
    public void onLoginSuccess() {
        presenter.onLoginSuccess();
    }

    @Override
    public void onSmartLockLoginSuccess(AuthenticationLoginError error) {
        SLOG.d("OnboardingActivity", "onSmartLockLoginSuccess " + error);
        // Reloading recreates the account page, since getItemPosition returns POSITION_NONE for
        // it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onBackNavigation() {
        presenter.onClose();
        // Always returns false once the presenter has handled closing.
        return false;
    }

    @Override
    public boolean onUpNavigation() {
        // Up navigation behaves exactly like back.
        return onBackNavigation();
    }

    @Override
    public void onShowSettingsScreen() {

    }


    @Override
    public void onErrorAcknowledge(String errorTag) {
        // Only the invalid third-party credentials dialog leads on to registration; other tags are
        // ignored.
        if (errorTag.equals("INVALID_THIRDPARTY_CREDENTIALS_DIALOG")) {
            onShowRegistrationScreen();
        }
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    /**
     * Reports RESULT_OK to the smart lock host first and then finishes the activity, so the result
     * is set before finishing.
     */
    public void finish() {
        Activity activity = getActivity();

        if (smartLockActivityListener != null) {
            smartLockActivityListener.setActivityResult(Activity.RESULT_OK, null);
        }

        if (activity != null) {
            activity.finish();
        }
    }

    public int getPagePosition() {
        // Returns -2 when no pager has been bound.
        return viewPager != null ? viewPager.getCurrentItem() : -2;
    }

    public void setPagePosition(int position) {
        if (viewPager != null) {
            // Scrolls with animation, which fires the same scroll and selection callbacks as a
            // swipe.
            viewPager.setCurrentItem(position, true);
        }
    }

    @Override
    public void onErrorCancel(String dialogTag) {
        // Nothing happens on cancel
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Each scroll frame updates the fades and background from the page and its offset between
        // 0 and 1.
        adaptUiBasedOnScroll(position, positionOffset);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @Override
    public void onPageSelected(int position) {
        presenter.onPageSelected(position);
        currentPage = position;
        // Pages 0 and 1 get their own descriptions; any later position uses the page 3
        // description.
        int accessibilityDescriptionResId = position == 0
                ? R.string.accessibility_onboarding_description_page1of3 :
                position == 1 ? R.string.accessibility_onboarding_description_page2of3 : R.string.accessibility_onboarding_description_page3of3;

        // Leaving the first page cancels a pending custom onboarding lookup, so the page set
        // cannot change under the user.
        if (position > 0) {
            if (customOnboardingSubscription != null && !customOnboardingSubscription.isUnsubscribed()) {
                customOnboardingSubscription.unsubscribe();
            }
        }

        viewPager.announceForAccessibility(localizationManager.getLocalizedString(accessibilityDescriptionResId));
    }

    @Override
    public void onDestroyView() {
        // Stops the lookup before the views its result would touch are released.
        if (customOnboardingSubscription != null && !customOnboardingSubscription.isUnsubscribed()) {
            customOnboardingSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void initViewPager() {
        // The child fragment manager ties the pages' lifecycle to this fragment.
        adapter = new OnboardingPagerAdapter(getChildFragmentManager());
        // The type is set before setAdapter, so the pager's first getCount already reflects it.
        adapter.setOnboardingType(OnboardingType.values()[onboardingType]);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(viewPagerTabs);
        pageIndicator.setRtl(rtlManager.isRtl());
        pageIndicator.setViewPager(viewPager);
        // The page-change listener is registered on the indicator, not directly on the pager.
        pageIndicator.setOnPageChangeListener(this);
    }

    private void checkForCustomOnboarding() {
        // first keeps only the first non-default type and then completes, filter drops it if the
        // user has left page 0, and the subscription starts on the main scheduler; errors go to
        // the second action, which does nothing.
        customOnboardingSubscription = customOnboardingUseCase.observeOnboarding()
                .first(takeFirstNonDefaultResponse())
                .filter(onlyWhenOnFirstPage())
                .subscribeOn(rx.schedulers.Schedulers.from(runnable -> schedulerProvider.getMainScheduler().scheduleDirect(runnable)))
                .subscribe(onDeferredDeeplinkOnboardingParams(), new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {

                    }
                });
    }

    @NonNull
    private Func1<? super CustomOnboardingViewModel, Boolean> takeFirstNonDefaultResponse() {
        return new Func1<CustomOnboardingViewModel, Boolean>() {
            @Override
            public Boolean call(final CustomOnboardingViewModel customOnboardingViewModel) {
                return customOnboardingViewModel.getType() != OnboardingType.DEFAULT;
            }
        };
    }

    @NonNull
    private Func1<? super CustomOnboardingViewModel, Boolean> onlyWhenOnFirstPage() {
        return new Func1<CustomOnboardingViewModel, Boolean>() {
            @Override
            public Boolean call(final CustomOnboardingViewModel customOnboardingViewModel) {
                return currentPage == 0;
            }
        };
    }

    @NonNull
    private Action1<? super CustomOnboardingViewModel> onDeferredDeeplinkOnboardingParams() {
        return new Action1<CustomOnboardingViewModel>() {
            @Override
            public void call(final CustomOnboardingViewModel customOnboardingViewModel) {
                // Rails and no-onboarding shrink the page count and reload the adapter, while
                // default leaves the pages as they are; the shown event is logged for any non-null
                // result.
                if (customOnboardingViewModel != null) {
                    switch (customOnboardingViewModel.getType()) {
                        case RAILS:
                            viewPagerTabs = 2;
                            adapter.setOnboardingType(OnboardingType.RAILS);
                            // getItemPosition then drops the pages that no longer fit the new
                            // type.
                            adapter.notifyDataSetChanged();
                            break;
                        case NO_ONBOARDING:
                            viewPagerTabs = 1;
                            adapter.setOnboardingType(OnboardingType.NO_ONBOARDING);
                            adapter.notifyDataSetChanged();
                            break;
                        case DEFAULT:
                        default:
                            break;
                    }
                    logCustomOnboardingShown(customOnboardingViewModel.getType());

                }
            }
        };
    }

    /**
     * Applies the layout for the current page once next has been measured.
     */
    private void initUi() {
        next.setContentDescription(localizationManager.getLocalizedString(R.string.accessibility_onboarding_description_next));

        next.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Waits for a non-zero width, then removes itself so the initial layout runs only
                // once.
                if (next != null && viewPager != null && next.getWidth() != 0) {
                    next.getViewTreeObserver().removeOnPreDrawListener(this);
                    adaptUiBasedOnScroll(viewPager.getCurrentItem(), 0);
                }

                // Returning true lets every frame draw, even while still waiting.
                return true;
            }

        });

    }

    /**
     * Builds pages by position; its type decides both the page count and what page 1 shows.
     */
    private class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

        private OnboardingType onboardingType = OnboardingType.DEFAULT;

        OnboardingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return SimpleOnboardingFragmentV2.newInstanceWithBoldMessage(R.string.onboard_welcometitle, R.string.onboard_welcomemessage);
                case 1:
                    // Page 1 is the rail call-to-action page only in rails mode.
                    if (onboardingType == OnboardingType.RAILS) {
                        return RailOnboardingFragment.Companion.newInstance(R.string.label_onboarding_rails_title,
                                R.string.label_onboarding_rails_fee, R.string.label_onboarding_rails_costumer_service, R.string.label_onboarding_rails_cta);
                    }
                    return SimpleOnboardingFragmentV2.newInstance(R.string.onboard_feepagetitle, R.string.onboard_nobookingfeesmessage);
                case 2:
                    // Each creation of the account page replaces the stored delegate.
                    return getAccountFragmentAndSaveItsDelegate();
                default:
                    throw new RuntimeException("invalid viewpager index");
            }

        }

        @Override
        public int getItemPosition(Object object) {

            // This method is to recalculate the index in case the onboardingType has changed. Since we are using
            // FragmentStatePagerAdapter, it will pick up the new views if the position is not correct.
            // AccountFragment, and SimpleOnboardingFragmentV2 for the rails onboarding, get destroyed instead.

            if (onboardingType == OnboardingType.RAILS && object instanceof SimpleOnboardingFragmentV2) {
                return POSITION_NONE;
            } else if (object instanceof AccountFragment) {
                return POSITION_NONE;
            }
            // Other pages keep their position.
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // These counts must agree with viewPagerTabs, which the custom onboarding handler sets
            // to the same numbers.
            switch (onboardingType) {
                case RAILS:
                    return 2;
                case NO_ONBOARDING:
                    return 1;
                case DEFAULT:
                default:
                    return 3;
            }
        }

        public void setOnboardingType(OnboardingType onboardingType) {
            this.onboardingType = onboardingType;
        }
    }

    /**
     * Adapts the indicator lane, the logos and the background to the scroll position.
     *
     * @param verticalOffset position of the current page
     * @param positionOffset offset from the current page, between 0 and 1
     */
    private void adaptUiBasedOnScroll(final int verticalOffset, final float positionOffset) {

        // Picks the fade logic by the adapter's current type, not by viewPagerTabs.
        switch (adapter.onboardingType) {
            case RAILS:
                indicatorLane.setVisibility(indicatorLaneVisibility);
                ((StoppableGoViewPager) viewPager).setPagingEnabled(false);
                // The lane fades as page 0 scrolls away, e.g. offset 0.25 gives alpha 0.75, and it
                // is hidden once page 1 is reached.
                indicatorLane.setAlpha(1 - positionOffset);

                if (verticalOffset == 1) {
                    indicatorLaneVisibility = View.GONE;
                    indicatorLane.setVisibility(indicatorLaneVisibility);
                }
                break;
            case NO_ONBOARDING:
                indicatorLane.setVisibility(indicatorLaneVisibility);
                ((StoppableGoViewPager) viewPager).setPagingEnabled(false);
                // Hides the dots and, on every scroll callback, swaps the next action for
                // dismissal logging plus finishing.
                pageIndicator.setAlpha(0);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        logCustomOnboardingDismissed();
                        presenter.onFinishClicked();
                    }
                });
                break;
            case DEFAULT:
            default:
                /**
                 * On the second to last page the indicator lane fades out.
                 */
                if (verticalOffset == (viewPagerTabs - 1) - 1) {
                    // With 3 pages this branch is position 1: the stable logo hides and the lane
                    // alpha drops from 1 to 0 as the offset grows.
                    stableLogo.setAlpha(0);
                    indicatorLane.setAlpha(1 - positionOffset);

                    if (onboardingFragmentDelegate != null) {
                        onboardingFragmentDelegate.showMovingLogo();
                    }
                } else if (verticalOffset < (viewPagerTabs - 1) - 1) {
                    // Show the next cue and the stable logo
                    next.setTranslationX(0);
                    next.setAlpha(1);
                    stableLogo.setAlpha(1);

                    if (onboardingFragmentDelegate != null) {
                        onboardingFragmentDelegate.hideMovingLogo();
                    }

                    // Once settled on the last page, make the indicator lane gone
                } else if (verticalOffset == viewPagerTabs - 1) {
                    stableLogo.setAlpha(0);

                    // Only when fully settled at offset 0 is the lane removed and swiping stopped,
                    // which keeps the user on the last page.
                    if (positionOffset == 0) {
                        indicatorLaneVisibility = View.GONE;
                        indicatorLane.setVisibility(indicatorLaneVisibility);

                        // we want to prevent further sliding from now on
                        ((StoppableGoViewPager) viewPager).setPagingEnabled(false);
                    }
                }
                break;
        }

        content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_500));

        // Between pages the background blends the current and next colours, e.g. position 0 at
        // offset 0.5 gives the midpoint of rgbColors[0] and rgbColors[1]; verticalOffset + 1 never
        // passes viewPagerTabs - 1, so the index stays inside rgbColors.
        if (verticalOffset < viewPagerTabs - 1) {
            content.setBackgroundColor(colorInterpolator.interpolateCieLch(rgbColors[verticalOffset], rgbColors[verticalOffset + 1], positionOffset));
        } else {
            // On the last page the background is that page's colour.
            content.setBackgroundColor(rgbColors[viewPagerTabs - 1]);
        }
    }

    private void logCustomOnboardingDismissed() {
        // Logged only from the no-onboarding next action.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getContext().getString(R.string.analytics_name_custom_onboarding_dismissed));
    }

    private void logCustomOnboardingShown(final OnboardingType type) {
        // Attaches the onboarding type under the key type.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getContext().getString(R.string.analytics_name_custom_onboarding_shown),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(final Map<String, Object> extensionData) {
                        extensionData.put("type", type);
                    }
                });
    }

    //------------------------------------------------------------------------------------------------------------------
    // Account Fragment
    //------------------------------------------------------------------------------------------------------------------
    /**
     * Delegate of the account page, used to forward activity results to it.
     */
    AccountFragmentDelegate accountFragmentDelegate;

    /**
     * We keep reference to the accountFragment delegate inside of OnboardingFragment, in order to forward
     * the onGetActivityResult to the AccountFragment.
     *
     * @return account fragment
     */
    private AccountFragment getAccountFragmentAndSaveItsDelegate() {
        // The page is created with a transparent background colour resource.
        final AccountFragment accountFragment = AccountFragment.newInstanceBasicForOnboardingActivity(android.R.color.transparent, false);
        accountFragmentDelegate = accountFragment;
        return accountFragment;
    }

    @Override
    protected OnboardingFragmentComponent createViewScopedComponent(final CoreComponent coreComponent, final ActivityComponentBase activityComponent) {
        // Ignores the activity component and requires coreComponent to be an AppComponent; any
        // other type throws ClassCastException.
        return DaggerOnboardingFragment_OnboardingFragmentComponent.builder().appComponent((AppComponent) coreComponent).build();
    }

}
