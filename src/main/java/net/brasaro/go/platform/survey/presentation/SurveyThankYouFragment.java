/*
 * Thank-you screen shown after a survey. onCreate injects base services through a component built
 * from the CoreComponent, and onCreateView inflates the layout and hides the keyboard. On the
 * first draw it fades in the texts and robot image, and a tap anywhere on the root asks the host
 * to close the screen. The host is found as a SurveyThankYouFragmentHolder in onAttach and cleared
 * in onDetach, so taps while detached do nothing.
 */
package net.brasaro.go.platform.survey.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;

public class SurveyThankYouFragment extends GoFragmentBase {
    /**
     * Public, static and non-final, so any code can reassign it.
     */
    public static String TAG = "SurveyThankYouFragment";

    private SurveyThankYouFragmentHolder fragmentHolder;

    private TextView thankYouTextView;
    private TextView useYourAnswerTextView;
    private ImageView surveyRobotThankYouImageView;

    interface SurveyThankYouFragmentComponent extends FragmentComponent<SurveyThankYouFragment> {

    }

    public static SurveyThankYouFragment newInstance() {
        SurveyThankYouFragment fragment = new SurveyThankYouFragment();

        // Arguments are empty, but newInstance still attaches a Bundle.
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentHolder = getFragmentListener(getActivity(), SurveyThankYouFragmentHolder.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentHolder = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast relies on createViewScopedComponent below returning a
        // SurveyThankYouFragmentComponent.
        super.onCreate(savedInstanceState);
        ((SurveyThankYouFragmentComponent) this.getViewScopedComponent())
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_survey_thankyou, container, false);

        // Posting defers hiding the keyboard until the view has been handed to the message queue,
        // after inflation has finished.
        view.post(new Runnable() {
            @Override
            public void run() {
                hideKeyboard(view);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            // The flag belongs to this listener instance, so repeated taps on one created view
            // call closeSurveyThankYou at most once.
            private boolean closeHasBeenDispatched = false;

            @Override
            public void onClick(View v) {
                if (fragmentHolder != null && !this.closeHasBeenDispatched) {
                    this.closeHasBeenDispatched = true;
                    fragmentHolder.closeSurveyThankYou();
                }
            }
        });

        thankYouTextView = (TextView) view.findViewById(R.id.thankYou);
        useYourAnswerTextView = (TextView) view.findViewById(R.id.useYourAnswer);
        surveyRobotThankYouImageView = (ImageView) view.findViewById(R.id.imgSurveyRobotThankYou);

        // Pre-draw runs before every frame. The listener removes itself so animin runs only on the
        // first frame the view actually renders, and returning true lets that frame draw.
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // 1. Animations only when rendered.
                        // 2. Animations only once.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        animin();

                        return true;
                    }
                });

        return view;
    }

    @Override
    protected int getNameId() {
        return R.string.analytics_name_survey_thank_you;
    }

    /**
     * Both text views share one animation object and fade together from 0.1 to 1.0 alpha over 1000
     * ms. The image has its own fade from 0.3 to 1.0 over 600 ms, so it finishes first.
     */
    private void animin() {
        Animation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(1000);

        thankYouTextView.setAnimation(animation);
        useYourAnswerTextView.setAnimation(animation);

        Animation imageAnimation = new AlphaAnimation(0.3f, 1.0f);
        imageAnimation.setDuration(600);
        surveyRobotThankYouImageView.setAnimation(imageAnimation);
    }

    @Override
    protected SurveyThankYouFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        return DaggerSurveyThankYouFragment_SurveyThankYouFragmentComponent.builder()
                .coreComponent(coreComponent)
                .build();
    }

    /**
     * Contract the host activity implements to remove this screen when the user taps it.
     */
    public interface SurveyThankYouFragmentHolder {
        void closeSurveyThankYou();
    }
}
