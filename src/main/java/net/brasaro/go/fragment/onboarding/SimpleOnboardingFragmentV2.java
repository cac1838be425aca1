/*
 * Shows one onboarding page: a title and a description, both passed as string resource ids in the
 * fragment arguments and turned into text through the injected localizationManager. onAttach picks
 * up the activity's Listener, onCreate injects services via the view-scoped Dagger component, and
 * onCreateView builds the view from the arguments, so injection must finish before the view is
 * created. The logo starts transparent and is shown or hidden through OnboardingFragmentDelegate,
 * and each resume is reported to the listener.
 */
package net.brasaro.go.fragment.onboarding;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import dagger.Component;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.dagger.AppBaseComponent;
import net.brasaro.go.util.FontUtil;

public class SimpleOnboardingFragmentV2 extends GoFragmentBase implements OnboardingFragmentDelegate {

    // Fragment argument keys
    private static final String DESC_KEY = "desc";
    private static final String TITLE_KEY = "title";
    /**
     * When true, the description is drawn in Roboto Bold; newInstance always writes false.
     */
    private static final String BOLD_DESCRIPTION_KEY = "bold_message";

    /**
     * These view fields are null until onCreateView runs, so showMovingLogo and hideMovingLogo
     * need the view to exist first.
     */
    ImageView skyscannerLogo;
    TextView title;
    TextView desc;
    /**
     * Looked up in onAttach; onResumeVirtual checks it for null before use.
     */
    private Listener listener;

    /**
     * Stores only resource ids, not text, so the strings are localized when the view is built.
     */
    public static SimpleOnboardingFragmentV2 newInstance(@StringRes int titleRes, @StringRes int descRes) {
        SimpleOnboardingFragmentV2 result = new SimpleOnboardingFragmentV2();
        Bundle args = new Bundle();
        args.putInt(TITLE_KEY, titleRes);
        args.putInt(DESC_KEY, descRes);
        args.putBoolean(BOLD_DESCRIPTION_KEY, false);
        result.setArguments(args);
        return result;
    }

    /**
     * Reuses newInstance for the ids, then overwrites the bold flag from false to true.
     */
    public static Fragment newInstanceWithBoldMessage(@StringRes int title, @StringRes int description) {
        SimpleOnboardingFragmentV2 fragment = SimpleOnboardingFragmentV2.newInstance(title, description);
        Bundle args = fragment.getArguments();
        args.putBoolean(BOLD_DESCRIPTION_KEY, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resolves the hosting activity as a Listener through a GoFragmentBase helper.
        listener = this.getFragmentListener(this.getActivity(), Listener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds because createViewScopedComponent below returns this component type;
        // inject fills localizationManager, which onCreateView needs.
        SimpleOnboardingFragmentComponentV2 component = (SimpleOnboardingFragmentComponentV2) getViewScopedComponent();
        component.inject(this);
    }

    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public void showMovingLogo() {
        // Alpha changes only the look; the logo keeps its place in the layout either way.
        skyscannerLogo.setAlpha(1f);
    }

    @Override
    public void hideMovingLogo() {
        skyscannerLogo.setAlpha(0f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_onboarding_simple_v2, container, false);

        skyscannerLogo = (ImageView) root.findViewById(R.id.skyscannerLogo);
        title = root.findViewById(R.id.title);
        desc = root.findViewById(R.id.desc);

        // Validate input
        if (getArguments() == null || !getArguments().containsKey(TITLE_KEY) || !getArguments().containsKey(DESC_KEY)) {
            // Reached when the fragment was created without the factory methods, for example with
            // no arguments or a missing title or description id.
            throw new IllegalArgumentException(this + " invalid parameters");
        }

        // Hidden by default; the delegate methods reveal it later.
        skyscannerLogo.setAlpha(0f);
        title.setText(localizationManager.getLocalizedString(getArguments().getInt(TITLE_KEY)));
        desc.setText(localizationManager.getLocalizedString(getArguments().getInt(DESC_KEY)));

        // Any missing key or a false flag keeps the layout's default font.
        if (getArguments().containsKey(BOLD_DESCRIPTION_KEY) && getArguments().getBoolean(BOLD_DESCRIPTION_KEY)) {
            FontUtil.setCustomFont(desc, getActivity(), R.font.roboto_bold);
        }

        return root;
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        if (listener != null) {
            // Reports this page to the activity each time it resumes.
            listener.onPagerFragmentResumed(this);
        }
    }

    @Override
    protected SimpleOnboardingFragmentComponentV2 createViewScopedComponent(CoreComponent componentWithActivity, ActivityComponentBase activityComponent) {
        return DaggerSimpleOnboardingFragmentV2_SimpleOnboardingFragmentComponentV2.builder()
                .appBaseComponent((AppBaseComponent) componentWithActivity)
                .build();
    }

    public interface Listener {

        void onPagerFragmentResumed(SimpleOnboardingFragmentV2 fragment);
    }

    /**
     * AppBaseComponent supplies the four service getters that the injection reads.
     */
    @Component(dependencies = AppBaseComponent.class)
    public static interface SimpleOnboardingFragmentComponentV2 extends FragmentComponent<SimpleOnboardingFragmentV2> { }

}
