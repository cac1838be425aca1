/*
 * Answers tweak lookups by resource id against a fixed set of ConfigStep objects, plus two string
 * ids whose option lists live in array resources. resolveFlag reports an id as known when it is
 * one of those two ids or matches a step's id. isApplicable runs the first matching step against
 * the caller's Context. resolveList loads the option list for either of the two ids from the
 * stored Context's resources.
 */
package net.brasaro.go.featuretoggle2;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.config.step.TweakResolver;
import net.brasaro.tweaks.R;

public class TweaksProvider implements TweakResolver {

    private Context context;
    private Set<ConfigStep> tweaks;

    public TweaksProvider(Context context, Set<ConfigStep> tweaks) {
        this.context = context;
        this.tweaks = tweaks;
    }

    @Override
    public boolean resolveFlag(int idResId) {
        final int id = idResId;
        return idResId == R.string.analytics_popup_state ||
                idResId == R.string.tweak_nid_environment ||
                CollectionsKt.any(tweaks, s -> id == s.getId());
    }

    @Override
    public String resolveText(int idResId) {
        return null;
    }

    @Override
    public boolean isApplicable(int idResId, Context context) {
        final int id = idResId;
        // Only the first step with this id runs; when none matches, nothing executes and the
        // result is false.
        ConfigStep step = CollectionsKt.firstOrNull(tweaks, s -> s.getId() == id);
        if (step != null) {
            step.execute(context);
            return true;
        }
        return false;
    }

    @Override
    public List<String> resolveList(int idResId) {
        if (idResId == R.string.analytics_popup_state) {
            return Arrays.asList(context.getResources().getStringArray(R.array.analytics_popup_state_list));
        } else if (idResId == R.string.tweak_nid_environment) {
            return Arrays.asList(context.getResources().getStringArray(R.array.nid_env_list));
        } else {
            return null;
        }
    }
}
