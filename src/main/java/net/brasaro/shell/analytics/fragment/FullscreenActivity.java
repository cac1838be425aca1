/*
 * Hosts a single fragment in a full-screen activity and routes back and up navigation through it.
 * createIntent puts a parcelable and a page id into the launching intent. On first creation,
 * onCreate turns the intent's extras into a FragmentCreationParam, falling back to the default,
 * and has navigator build the fragment into R.id.activityContent. Back presses go to that fragment
 * first and reach the default handling only when the fragment does not consume them.
 */
package net.brasaro.shell.analytics.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import net.brasaro.shell.contract.R;
import net.brasaro.shell.navigation.di.FragmentCreationParam;
import net.brasaro.shell.navigation.di.FragmentFactory;
import net.brasaro.shell.navigation.di.FragmentPageId;
import net.brasaro.shell.navigation.di.FragmentParamBundles;
import net.brasaro.shell.di.flags.FeatureFlags;

public abstract class FullscreenActivity extends GoActivityBase implements FeatureFlags {

    /**
     * Dereferenced in onCreate when there is no saved state, so it must be assigned before that
     * point or creation fails with a NullPointerException.
     */
    protected FragmentFactory navigator;

    @Override
    protected String getNavigationName() {
        return null;
    }

    public static <T extends FullscreenActivity> Intent createIntent(Context packageContext, Parcelable navParam,
                                                                     FragmentPageId fragmentParam, Class<T> cls) {
        Intent intent = new Intent(packageContext, cls);
        // The full extras bundle, these two entries included, is what onCreate later hands to
        // FragmentParamBundles.fromBundle.
        intent.putExtra("navigationParam", navParam);
        intent.putExtra("fragmentParam", fragmentParam);
        return intent;
    }

    /**
     * Back counts as handled only when the hosted fragment implements FeatureFlags and
     * onBackNavigation returns true. If no fragment is present, the result is false.
     */
    protected boolean isBackHandledByFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activityContent);
        return fragment instanceof FeatureFlags && ((FeatureFlags) fragment).onBackNavigation();
    }

    @Override
    public void onBackPressed() {
        if (!isBackHandledByFragment()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        // Pan rather than resize when the keyboard opens, and keep the keyboard hidden when the
        // screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // True in this class, so the content is laid out behind the status bar unless a subclass
        // overrides isSystemBackEnabled.
        if (isSystemBackEnabled()) {
          getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
          getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));

        }

        setContentView(R.layout.activity_fullscreen);
        // On recreation the fragment manager restores the hosted fragment itself, so building it
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            Intent intentFromCaller = getIntent();
            FragmentCreationParam fragmentCreationParam =
                FragmentParamBundles.fromBundle(intentFromCaller.getExtras());
            if (fragmentCreationParam == null) {
                fragmentCreationParam = FragmentCreationParam.getDefault();
            }
            replaceFragment(navigator.createFragment(fragmentCreationParam), R.id.activityContent, null);
        }
    }

    @Override
    public boolean onBackNavigation() {
        onBackPressed();
        return false;
    }

    @Override
    public boolean onUpNavigation() {
        onBackPressed();
        return false;
    }

    @Override
    public boolean isSystemBackEnabled() {
        return true;
    }
}
