/*
 * Makes a stretch of text act as a login link. It paints the text in a given color with the
 * roboto_medium font and no underline, and on a click asks NavigationHelper to open the profile
 * screen for a result. That call is made on an AccountFragment, so the click walks from the view's
 * context up to its Activity. It then goes depth-first through the support fragment manager's
 * fragments and their children until one is found. If none is attached, the click does nothing.
 */
package net.brasaro.go.general.home.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.go.R;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.go.fragment.identity.AccountFragment;
import net.brasaro.go.util.FontUtil;
import net.brasaro.utilities.UiUtil;

public class LoginClickableSpan extends ClickableSpan {
    /**
     * One navigation parameter, built from TidForceStart.NativeLogin and true, is reused on every
     * click.
     */
    private final ProfileNavigationParam navigationParam = new ProfileNavigationParam(TidForceStart.NativeLogin, true);
    private NavigationHelper navigationHelper;
    private final int fontColor;
    private final Typeface fontTypeface;
    private int requestCode;

    public LoginClickableSpan(Context context, @ColorRes int fontColorRes, NavigationHelper navigationHelper, int requestCode) {
        this.navigationHelper = navigationHelper;
        // Color and typeface are resolved once from the constructor's context, so updateDrawState
        // does no resource lookups.
        this.fontColor = ContextCompat.getColor(context, fontColorRes);
        this.fontTypeface = FontUtil.getFont(context, R.font.roboto_medium);
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View widget) {
        // Both guards turn a click on a missing view or context into a silent no-op.
        if (widget == null) {
            return;
        }

        Context context = widget.getContext();

        if (context == null) {
            return;
        }

        Fragment accountFragment = getAccountFragment(context);
        if (accountFragment != null) {
            navigationHelper.navigateToProfileForResult(accountFragment, navigationParam, requestCode);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link color and underline, which the settings below then
        // override.
        super.updateDrawState(ds);

        ds.setColor(fontColor);
        ds.setTypeface(fontTypeface);
        ds.setUnderlineText(false);
    }

    /**
     * Returns the first match of a depth-first walk over the top-level fragments, in getFragments
     * order. Only a FragmentActivity has a support fragment manager, so any other activity yields
     * null.
     */
    private Fragment getAccountFragment(Context context) {
        Activity activity = UiUtil.getParentActivity(context);
        if (activity == null) {
            return null;
        }

        if (!(activity instanceof FragmentActivity)) {
            return null;
        }

        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fragmentManager == null) {
            return null;
        }

        List<Fragment> rootFragments = fragmentManager.getFragments();
        if (rootFragments == null) {
            return null;
        }

        for (Fragment rootFragment : rootFragments) {
            Fragment fragment = getAccountFragment(rootFragment);

            if (fragment != null) {
                return fragment;
            }
        }

        return null;
    }

    /**
     * The AccountFragment check comes before isAdded, so a match is returned even if it is not
     * added. Other fragments are searched only when added, since getChildFragmentManager can throw
     * on a fragment that is not attached.
     */
    private Fragment getAccountFragment(Fragment fragment) {
        if (fragment == null) {
            return null;
        }

        if (fragment instanceof AccountFragment) {
            return fragment;
        }

        if (!fragment.isAdded()) {
            return null;
        }

        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();

        if (childFragments == null) {
            return null;
        }

        for (Fragment childFragment : childFragments) {
            Fragment accountFragment = getAccountFragment(childFragment);

            if (accountFragment != null) {
                return accountFragment;
            }
        }

        return null;
    }
}
