package net.brasaro.go.platform.flights.screenshare;

import android.content.SharedPreferences;

import net.brasaro.go.R;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

/**
 * Decides when to show the share edit tooltip, using counters kept in SharedPreferences.
 */
public class ShowScreenShareTooltipStrategy implements ShowTooltipStrategy {

    private SharedPreferences sharedPreferences;
    private ACGConfigurationRepository acgConfigurationRepository;

    public ShowScreenShareTooltipStrategy(SharedPreferences sharedPreferences, ACGConfigurationRepository acgConfigurationRepository) {
        this.sharedPreferences = sharedPreferences;
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    @Override
    public boolean shouldShowTooltip() {
        // The count grows on every call, even when the configuration flag forces the tooltip.
        int tries = sharedPreferences.getInt("share_edit_tooltip_tries", 0);
        // Increase try count for each time this is called
        sharedPreferences.edit().putInt("share_edit_tooltip_tries", tries + 1).apply();

        // The share_tooltip_always flag overrides both the selected-feature marker and the call
        // pattern.
        return acgConfigurationRepository.getBoolean(R.string.share_tooltip_always) ||
                !sharedPreferences.contains("share_edit_tooltip_shown") && // Not shown if the feature was already selected
                        (tries == 0 || tries == 2 || tries == 5); // Only on the 1st, 3rd and 6th call
    }

    @Override
    public void featureSelected() {
        // User already clicked on the edit button, therefore do not show tooltip anymore.
        sharedPreferences.edit().putBoolean("share_edit_tooltip_shown", true).apply();
    }
}
