/*
 * Decides when to show the price-alert onboarding hint, and builds it. shouldShowOnboarding
 * combines three things: a stored counter that each reset call raises by one, a remote config
 * flag, and the showcase preferences' shown flag. showIfNeeded uses that check to notify a
 * Callback on the main scheduler. showTooltip repeats the same check before it builds and shows
 * the showcase with a localized title, text and dismiss label.
 */
package net.brasaro.go.platform.flights.util.onboarding;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.feedback.listener.StateTrackingListener;
import net.brasaro.go.showcase.Showcase;
import net.brasaro.go.showcase.ShowcasePreferences;
import net.brasaro.pricealerts.tracking.PriceAlertTracker;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class PriceAlertOnboarding {
    private final StringResources stringResources;
    private final Storage<Long> showCountStorage;
    private final ShowcasePreferences onboardingFlags;
    private final ACGConfigurationRepository configurationRepository;
    private final String screenName;
    private final SchedulerProvider schedulers;
    private final PriceAlertTracker priceAlertsManager;

    public PriceAlertOnboarding(StringResources stringResources,
                                Storage<Long> showCountStorage,
                                ShowcasePreferences onboardingFlags,
                                ACGConfigurationRepository configurationRepository,
                                String screenName,
                                SchedulerProvider schedulers,
                                PriceAlertTracker priceAlertsManager) {
        this.stringResources = stringResources;
        this.showCountStorage = showCountStorage;
        this.onboardingFlags = onboardingFlags;
        this.configurationRepository = configurationRepository;
        this.screenName = screenName;
        this.schedulers = schedulers;
        this.priceAlertsManager = priceAlertsManager;
    }

    /**
     * Pairs keys with the layout ids of the showcase's custom view, title, content, content box
     * and dismiss label; the map reaches the builder through setViewIds.
     */
    private Map<String, Integer> buildViewIds() {
        Map<String, Integer> viewIds = new HashMap<>();
        viewIds.put("customview", R.id.tv_customview);
        viewIds.put("title", R.id.tv_title_v2);
        viewIds.put("content", R.id.tv_content_v2);
        viewIds.put("content_box", R.id.content_box_v2);
        viewIds.put("dismiss", R.id.tv_dismiss_v2);
        return viewIds;
    }

    private boolean shouldShowOnboarding() {
        // The flag is asked of the repository again on every call, as are the count and the shown
        // flag.
        boolean showPriceAlertOnboardingSetting = configurationRepository.getBoolean(R.string.config_price_alerts_splash_v1);
        Long priceAlertShowCount = showCountStorage.getOrDefault(0L);
        // All three must hold. The stored count starts at 0 when nothing is saved, so it takes at
        // least two reset calls before this can pass.
        return showPriceAlertOnboardingSetting && !onboardingFlags.wasShown() && priceAlertShowCount > 1L;
    }

    /**
     * Sets what the hint's look is built on: the anchor at offset (0, 0), the theme primary color
     * as background, no transition, dismissal on any touch, and padding from a dimension resource
     * whose float pixel value is truncated, so 12.7 becomes 12.
     */
    Showcase.Builder createShowcase(Activity hostingActivity,
                                    View anchorView,
                                    Map<String, Integer> viewIds,
                                    StateTrackingListener listener) {
        Showcase.Builder showcaseBuilder = new Showcase.Builder(hostingActivity);
        showcaseBuilder.setViewIds(viewIds);
        showcaseBuilder.setTarget(anchorView, new int[]{0, 0});
        showcaseBuilder.setBackgroundColor(net.brasaro.backpack.theme.ThemeColors.getPrimaryColor(hostingActivity));
        showcaseBuilder.setListener(listener);
        showcaseBuilder.setTransition(0);
        showcaseBuilder.setDismissOnTouch(true);
        showcaseBuilder.setPadding((int) hostingActivity.getResources().getDimension(R.dimen.price_alert_hint_showcase_padding));

        showcaseBuilder.setScreenName(screenName);

        return showcaseBuilder;
    }

    StateTrackingListener createShowcaseListener(PriceAlertTracker priceAlertTracker) {
        // Wraps the given tracker in a listener whose first argument is null; showTooltip passes
        // the tracker held by this object.
        return new StateTrackingListener(null, priceAlertTracker);
    }

    /**
     * Reads the stored count and writes it back plus one; nothing here lowers it or touches the
     * shown flag.
     */
    public void reset() {
        Long count = showCountStorage.getOrDefault(0L);
        showCountStorage.set(count + 1L);
    }

    public void showTooltip(View rootView, final Activity context) {
        boolean shouldShowOnboarding = shouldShowOnboarding();

        // A null activity skips the hint even when the gate passes, since the builder is created
        // from the activity.
        if (!shouldShowOnboarding || context == null) {
            return;
        }

        String title = stringResources.getString(R.string.key_onboarding_pricealerttitle);
        String text = stringResources.getString(R.string.key_onboarding_pricealertdesc);

        Showcase.Builder showcaseBuilder = createShowcase(context,
                rootView,
                buildViewIds(),
                createShowcaseListener(priceAlertsManager));
        showcaseBuilder.setTitle(title);
        showcaseBuilder.setContent(text);
        showcaseBuilder.setDismissText(stringResources.getString(R.string.key_common_gotit));
        showcaseBuilder.setTitleStyle(R.style.HintTitle);
        showcaseBuilder.setContentStyle(R.style.HintDesc);
        showcaseBuilder.setDismissStyle(R.style.HintDismiss);

        showcaseBuilder.show();
    }

    /**
     * Notified through showIfNeeded.
     */
    public interface Callback {
        void showPriceAlertTooltip();
    }

    public void showIfNeeded(final Callback callback) {
        boolean showOnboarding = shouldShowOnboarding();

        // A failed gate or a null callback does nothing. Otherwise the callback runs on completion
        // of an empty Completable observed on the main scheduler, so it executes on that scheduler
        // rather than directly on the caller's stack.
        if (showOnboarding && callback != null) {
            io.reactivex.Completable.complete().observeOn(schedulers.getMainScheduler()).subscribe(callback::showPriceAlertTooltip);
        }
    }
}
