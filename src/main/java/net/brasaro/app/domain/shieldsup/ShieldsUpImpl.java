/*
 * Decides whether to open the shields-up activity for a given screen and records when it was
 * dismissed. showIfNeeded checks remote configuration flags, the screen's id, an in-memory shown
 * flag and the stored time of the last dismissal. onDismissed saves that time and clears the flag,
 * so the screen can open again only after a dismissal and, unless always-on is set, once thirty
 * minutes have passed.
 */
package net.brasaro.app.domain.shieldsup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import net.brasaro.app.presentation.shieldsup.activity.ShieldsUpActivity;
import net.brasaro.go.R;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.util.StringUtil;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public class ShieldsUpImpl {

    /**
     * Minimum gap after the last dismissal before the screen may reopen, 1,800,000 ms.
     */
    private static final long HALF_AN_HOUR_IN_MS = TimeUnit.MINUTES.toMillis(30);

    private ACGConfigurationRepository acgConfigurationRepository;
    private Storage<Long> shieldsUpLastDismissed;
    private CurrentTime currentTime;
    /**
     * Set just before the activity is launched and cleared only in onDismissed; volatile so a
     * change made on one thread is seen by calls on another.
     */
    private volatile boolean screenIsShown;

    public ShieldsUpImpl(ACGConfigurationRepository acgConfigurationRepository,
                         Storage<Long> shieldsUpLastDismissed,
                         CurrentTime currentTime) {
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.shieldsUpLastDismissed = shieldsUpLastDismissed;
        this.currentTime = currentTime;
        this.screenIsShown = false;
    }

    public void showIfNeeded(ShieldsUpScreen screen, Context context) {
        if(!acgConfigurationRepository.getBoolean(R.string.shields_up)
                || screenIsShown) {
            return;
        }

        String screenId = screen.getShieldsUpId();

        if(screenId == null) {
            return;
        }

        // Always-on skips the page-list and timeout checks, but the master flag, shown flag and
        // null-id checks above still apply.
        if (acgConfigurationRepository.getBoolean(R.string.shields_up_always_on)
                || (shouldActivate(screenId) && didTimeoutPass())) {
            screenIsShown = true;
            Bundle payload = new Bundle();
            payload.putString(
                    "fromScreenIdentifier",
                    screenId
            );
            Intent intent = ShieldsUpActivity.createIntent(context, payload);
            context.startActivity(intent);
        }
    }

    public void init() {
        // No initialisation needed for this implementation
    }

    public void onDismissed() {
        shieldsUpLastDismissed.save(currentTime.now());
        screenIsShown = false;
    }

    private boolean shouldActivate(String screenId) {
        if(StringUtil.isEmpty(screenId)) {
            return false;
        }

        String shieldsUpScreensList = acgConfigurationRepository.getString(
                R.string.show_apps_shields_up_pages_list
        );

        // A plain substring test on the configured string, so an id contained inside any listed
        // text also matches.
        return shieldsUpScreensList.contains(screenId) ;
    }

    private boolean didTimeoutPass() {
        Long lastDismissed = shieldsUpLastDismissed.load();
        lastDismissed = lastDismissed == null ? -1 : lastDismissed;

        if (lastDismissed == -1) {
            return true;
        }
        // Example: dismissed at 1,000,000 and now 2,800,000 gives a gap of exactly 1,800,000,
        // which returns false; one millisecond later returns true.
        return currentTime.now() - lastDismissed <= HALF_AN_HOUR_IN_MS ? false : true;
    }
}
