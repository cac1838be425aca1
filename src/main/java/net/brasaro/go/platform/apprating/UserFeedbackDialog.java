/*
 * Shows a five-smiley rating dialog from an inflated layout, records the chosen rating and then
 * animates into a thank-you state. onCreate injects the rater, the feedback manager and the
 * localization manager through a view-scoped component. onLayoutInflated stores the views in
 * fields and gives each smiley a click listener built by getSmileyClickListener. The first smiley
 * tap tells the rater a rating was given and detaches every smiley listener. For ratings one to
 * three it then fades the dialog out and dismisses it; for four and five it shows a store button
 * instead.
 */
package net.brasaro.go.platform.apprating;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.util.DialogUtils;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import dagger.Component;
import net.brasaro.go.R;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.dagger.ViewScope;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase;
import net.brasaro.shell.ui.view.GoButton;
import net.brasaro.shell.ui.view.GoImageView;
import net.brasaro.go.platform.dagger.PlatformComponent;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;

public class UserFeedbackDialog extends GoDialogFragmentBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs after the base onCreate, so the injected fields are unset before this
        // call; the cast matches the component type that createViewScopedComponent returns.
        super.onCreate(savedInstanceState);
        ((UserFeedbackDialog.UserFeedbackDialogComponent) getViewScopedComponent()).inject(this);
    }


    @Inject
    AppRater appRater;

    @Inject
    UserFeedbackManager userFeedbackManager;

    @Inject
    LocalizationManager localizationManager;

    /**
     * Stays hidden until a four or five rating, then fades in and is wired to open the app's store
     * listing.
     */
    private GoButton rateButton;


    /**
     * View references filled by onLayoutInflated; the smiley listeners are attached only after
     * these assignments, and every handler below dereferences them.
     */
    private TextView pickText;
    private TextView titleText;
    private LinearLayout thanks2Layout;
    private TextView thanks2Title;
    private TextView thanks2Text;
    private TextView thanksText;
    private GoImageView firstSmiley;
    private GoImageView secondSmiley;
    private GoImageView thirdSmiley;
    private GoImageView fourthSmiley;
    private GoImageView fifthSmiley;

    @Override
    public void onLayoutInflated(View view) {
        // With a null view nothing is looked up and no listener is attached, so no rating can be
        // given.
        if (view != null) {
            // A failure while looking up views is logged at low severity instead of thrown, which
            // can leave later smileys without a click listener.
            try {
                rootLayout = view.findViewById(R.id.rootLayout);
                // Swallow clicks on the content so they don't reach the dismissing frame
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                // A tap on the surrounding frame dismisses the dialog; dismissAllowingStateLoss
                // avoids the exception a plain dismiss throws after state was saved.
                RelativeLayout rootLayoutFrame = view.findViewById(R.id.rootFrame);
                rootLayoutFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserFeedbackDialog.this.dismissAllowingStateLoss();
                    }
                });
                titleText = view.findViewById(R.id.title_text);
                rateButton = view.findViewById(R.id.rateButton);
                pickText = view.findViewById(R.id.pick_text);
                thanksText = view.findViewById(R.id.thanks_text);
                thanks2Title = view.findViewById(R.id.thanks2_title);
                thanks2Text = view.findViewById(R.id.thanks2_text);
                thanks2Layout = view.findViewById(R.id.thanks2_layout);
                firstSmiley = view.findViewById(R.id.first_smiley);
                // Each smiley adds its value, 1 to 5, to the analytics context under
                // NpsSmileyValue.
                setAnalyticsContext(firstSmiley, 1);
                secondSmiley = view.findViewById(R.id.second_smiley);
                setAnalyticsContext(secondSmiley, 2);
                thirdSmiley = view.findViewById(R.id.third_smiley);
                setAnalyticsContext(thirdSmiley, 3);
                fourthSmiley = view.findViewById(R.id.fourth_smiley);
                setAnalyticsContext(fourthSmiley, 4);
                fifthSmiley = view.findViewById(R.id.fifth_smiley);
                setAnalyticsContext(fifthSmiley, 5);
                // Every smiley gets its own listener instance, but they all behave alike and tell
                // the smileys apart by comparing the clicked view with the fields.
                firstSmiley.setOnClickListener(getSmileyClickListener());

                secondSmiley.setOnClickListener(getSmileyClickListener());

                thirdSmiley.setOnClickListener(getSmileyClickListener());

                fourthSmiley.setOnClickListener(getSmileyClickListener());

                fifthSmiley.setOnClickListener(getSmileyClickListener());
            } catch (Exception ex) {
                ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackDialog")
                        .withDescription("Could not setup feedback dialog")
                        .withSeverity(ErrorSeverity.Low)
                        .withSubCategory("ProductFeedback")
                        .log();
            }
        }
    }

    /**
     * The value is captured by the anonymous provider and written into whatever context map
     * analytics passes to fillContext.
     */
    private void setAnalyticsContext(GoImageView imageView, int value) {
        imageView.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                context.put("NpsSmileyValue", value);
            }
        });
    }

    /**
     * Runs the whole change from the rating row to the thank-you state in one pass; each animation
     * lasts 300 ms so they finish together.
     */
    private View.OnClickListener getSmileyClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                try {

                    // The RTL flag mirrors the horizontal start offset and the slide direction of
                    // the enlarged copy below.
                    boolean rtl = rtlManager.isRtl();

                    // The rater hears of the rating first, so it is recorded even if a later
                    // animation step throws and the outer catch logs it.
                    appRater.onRated();

                    boolean highRating;
                    float scale;

                    final boolean isFirst = Objects.equals(firstSmiley, view);

                    // Ratings four and five count as high; one to three take the low path that
                    // ends in automatic dismissal.
                    highRating = Objects.equals(fourthSmiley, view) || Objects.equals(fifthSmiley, view);

                    // With every smiley listener removed, only the first tap is handled; further
                    // taps during the animation do nothing.
                    firstSmiley.setOnClickListener(null);
                    secondSmiley.setOnClickListener(null);
                    thirdSmiley.setOnClickListener(null);
                    fourthSmiley.setOnClickListener(null);
                    fifthSmiley.setOnClickListener(null);

                    // scale sets the root's later vertical scale of scale * 0.8: 0.9 for the first
                    // smiley, 1 for the second and third, 1.5 for the fourth and fifth. Children
                    // use 1 / (scale * 0.8) to cancel it. Example: the fifth smiley gives 1.5 *
                    // 0.8 = 1.2 for the root and about 0.833 for each child, so the children keep
                    // their apparent height.
                    if (isFirst) {
                        scale = 0.9f;
                    } else {
                        scale = 1f;
                    }

                    if (highRating) {
                        scale = 1.5f;
                    }

                    // For ratings two to five, a plain ImageView copy of the tapped smiley is laid
                    // over it inside rootLayout and animated to the horizontal centre, half its
                    // height upward, at 1.6 times size.
                    if (!isFirst) {
                        ImageView fake = new ImageView(UserFeedbackDialog.this.getContext());
                        int[] location = new int[2];
                        int[] location2 = new int[2];
                        // Both positions are in window coordinates, so their difference is the
                        // smiley's offset inside rootLayout, where the copy starts.
                        rootLayout.getLocationInWindow(location);
                        view.getLocationInWindow(location2);
                        fake.setTranslationX(location2[0] - location[0] + (rtl ? view.getWidth() - rootLayout.getWidth() : 0));
                        fake.setTranslationY(location2[1] - location[1]);
                        fake.setLayoutParams(new RelativeLayout.LayoutParams(view.getWidth(), view.getHeight()));
                        fake.setImageResource(getDrawable(view));
                        rootLayout.addView(fake);
                        // The X target is the distance that centres a view of the smiley's width
                        // in rootLayout. The Y scale is divided by the root's scale so the copy
                        // still looks 1.6 times as tall, e.g. (1 / 1.2) * 1.6 ≈ 1.33 for a high
                        // rating.
                        fake.animate()
                                .translationX((rtl ? -1 : 1) * ((rootLayout.getWidth() / 2f) - (view.getWidth() / 2f)))
                                .translationY(-view.getHeight() / 2f)
                                .scaleX(1.6f)
                                .scaleY((1 / (scale * 0.8f)) * 1.6f) // 0.8 is the scale of next scaleY
                                .setDuration(300).start();
                    }

                    // The real smiley is hidden at once, so only the moving copy is seen.
                    if (!isFirst) {
                        view.setVisibility(View.INVISIBLE);
                    }

                    // High ratings show the first line of the positive thanks string as a title,
                    // with the store prompt beneath it; low ratings put the negative thanks string
                    // into the single thanks text view.
                    if (highRating) {
                        String text = localizationManager.getLocalizedString(R.string.feedback_dialog_thankspositiveproper);
                        if (highRating) {
                            // The pattern removes each newline together with the rest of the line
                            // after it, so "A\nB\nC" becomes "A".
                            thanks2Title.setText(text.replaceAll("[\n].*", ""));
                            thanks2Text.setText(localizationManager.getLocalizedString(R.string.feedback_store_title));
                        } else {
                            thanksText.setText(text);
                        }
                    } else {
                        thanksText.setText(localizationManager.getLocalizedString(R.string.feedback_dialog_thanksnegativeproper));
                    }
                    // The chosen thank-you view starts invisible and 30 dp above its place, then
                    // fades in while sliding down to its end offset, counter-scaled like the other
                    // children.
                    if (highRating) {
                        thanks2Layout.setAlpha(0f);
                        thanks2Layout.setVisibility(View.VISIBLE);
                        thanks2Layout.setTranslationY(-UiUtil.dpToPx(30, UserFeedbackDialog.this.getContext()));
                        thanks2Layout.animate()
                                .translationY(isFirst ? 0 : UiUtil.dpToPx(-13, UserFeedbackDialog.this.getContext()))
                                .alpha(1f)
                                .scaleY(1 / (scale * 0.8f))
                                .setDuration(300).start();
                    } else {
                        thanksText.setAlpha(0f);
                        thanksText.setVisibility(View.VISIBLE);
                        thanksText.setTranslationY(-UiUtil.dpToPx(30, UserFeedbackDialog.this.getContext()));
                        thanksText.animate()
                                .translationY(isFirst ? 0 : UiUtil.dpToPx(16, UserFeedbackDialog.this.getContext()))
                                .alpha(1f)
                                .scaleY(1 / (scale * 0.8f))
                                .setDuration(300).start();
                    }
                    // Clipping is switched off up the whole hierarchy so the enlarged copy and the
                    // scaled root can draw past their bounds.
                    setClipChildren(rootLayout);
                    titleText.animate().alpha(0f).setDuration(300).start();
                    pickText.animate().alpha(0f).setDuration(300).start();
                    firstSmiley.animate().alpha(0f).setDuration(300).start();
                    // Every smiley except the tapped one fades out; the first smiley fades even
                    // when it was the one tapped.
                    hideIfNotRelevant(view, scale, secondSmiley);
                    hideIfNotRelevant(view, scale, thirdSmiley);
                    hideIfNotRelevant(view, scale, fourthSmiley);
                    hideIfNotRelevant(view, scale, fifthSmiley);
                    // The top view of the hierarchy, not just rootLayout, gets the vertical scale
                    // that the children's 1 / (scale * 0.8) factor offsets.
                    rootLayout.getRootView().animate().scaleY(scale * 0.8f).setDuration(300).start();
                    if (!highRating) {
                        // Low ratings leave the thanks on screen for 2 seconds, fade the whole
                        // dialog for 300 ms, then dismiss it; a failure to dismiss at that point
                        // is ignored.
                        rootLayout.getRootView().animate().alpha(0f).setDuration(300).setStartDelay(2000).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    UserFeedbackDialog.this.dismissAllowingStateLoss();
                                } catch (Exception ex) {

                                }

                            }
                        }).start();
                    } else {
                        // Opens the app's listing through a market: URI and falls back to the web
                        // listing when no activity handles that scheme, then dismisses the dialog;
                        // any other failure is logged.
                        rateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    String appPackageName = UserFeedbackDialog.this.getActivity().getPackageName(); // getPackageName() from Context or Activity object
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                    UserFeedbackDialog.this.dismissAllowingStateLoss();
                                } catch (Exception e) {
                                    ErrorEvent.create(e, CoreErrorType.GeneralError, "UserFeedbackDialog")
                                            .withDescription("Error while handling go to store button")
                                            .withSeverity(ErrorSeverity.Low)
                                            .withSubCategory("ProductFeedback")
                                            .log();
                                }
                            }
                        });
                        // The button fades in 9 dp below its layout position, with the same
                        // counter-scale as the other children.
                        rateButton.setAlpha(0f);
                        rateButton.setVisibility(View.VISIBLE);
                        rateButton.animate().alpha(1f)
                                .translationY(UiUtil.dpToPx(9, UserFeedbackDialog.this.getContext()))
                                .scaleY(1 / (scale * 0.8f))
                                .setDuration(300).start();
                    }
                    // Only a high rating asks the feedback manager to stop offering the popup.
                    if (highRating) {
                        userFeedbackManager.doNotAbuse();
                    }
                } catch (Exception ex) {
                    ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackDialog")
                            .withDescription("Error while handling nps rate button")
                            .withSeverity(ErrorSeverity.Low)
                            .withSubCategory("ProductFeedback")
                            .log();
                }
            }
        };
    }

    /**
     * The tapped view is skipped because it was already hidden or fades on its own; every other
     * smiley fades and gets the counter-scale.
     */
    private void hideIfNotRelevant(View view, float scale, GoImageView current) {
        if (!Objects.equals(current, view)) {
            current.animate().alpha(0f).scaleY(1 / (scale * 0.8f)).setDuration(300).start();
        }
    }

    /**
     * Clears both the window background and the background of the md_root view, when present, so
     * only the inflated layout draws.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog f = super.onCreateDialog(savedInstanceState);
        if (f.getWindow() != null) {
            f.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        View v = f.findViewById(R.id.md_root);
        if (v != null) {
            DialogUtils.setBackgroundCompat(v, null);
        }
        return f;
    }

    /**
     * Picks the drawable for the moving copy; any view that matches none of the smileys falls back
     * to the fifth drawable.
     */
    private int getDrawable(View view) {
        if (Objects.equals(view, firstSmiley)) {
            return R.drawable.nps_smiley_1;
        } else if (Objects.equals(view, secondSmiley)) {
            return R.drawable.nps_smiley_2;
        } else if (Objects.equals(view, thirdSmiley)) {
            return R.drawable.nps_smiley_3;
        } else if (Objects.equals(view, fourthSmiley)) {
            return R.drawable.nps_smiley_4;
        } else if (Objects.equals(view, fifthSmiley)) {
            return R.drawable.nps_smiley_5;
        }
        return R.drawable.nps_smiley_5;
    }

    /**
     * Content container set in onLayoutInflated; it swallows taps, hosts the moving copy and gives
     * the width used to centre it.
     */
    private RelativeLayout rootLayout;

    /**
     * Turns off child, padding and, from Lollipop on, outline clipping on the given group and
     * every ViewGroup ancestor; the walk stops at the first parent that is not a ViewGroup.
     */
    private void setClipChildren(ViewGroup view) {

        try {
            view.setClipChildren(false);
            view.setClipToPadding(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setClipToOutline(false);
            }


            ViewParent parent = view.getParent();
            while (parent instanceof ViewGroup) {
                ViewGroup parentgrp = (ViewGroup) parent;
                parentgrp.setClipChildren(false);
                parentgrp.setClipToPadding(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    parentgrp.setClipToOutline(false);
                }
                parent = parent.getParent();
            }
        } catch (Exception e) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, "UserFeedbackDialog")
                    .withDescription("Could not set clipping in hierarchy")
                    .withSeverity(ErrorSeverity.Low)
                    .withSubCategory("ProductFeedback")
                    .log();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getInflatedView() {
        // Inflated with no parent, so the layout root's layout attributes are not resolved against
        // a container; the lint warning for this is suppressed.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_user_feedback, null);
    }

    /**
     * No button callback is supplied and setDialogDetails leaves the builder unchanged; all
     * interaction is wired in onLayoutInflated.
     */
    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        return null;
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder builder) {
    }

    public static UserFeedbackDialog newInstance() {
        return new UserFeedbackDialog();
    }

    @Override
    public String getName() {
        // The analytics name comes from a string resource, so this needs the fragment to be
        // attached to a context.
        return getString(R.string.analytics_name_user_feedback_dialog);
    }

    /**
     * The parent must be a PlatformComponent; any other CoreComponent makes the cast throw
     * ClassCastException.
     */
    @Override
    protected UserFeedbackDialogComponent createViewScopedComponent(CoreComponent parent) {
        return DaggerUserFeedbackDialog_UserFeedbackDialogComponent.builder()
                .platformComponent((PlatformComponent) parent)
                .build();
    }


    /**
     * View-scoped component that takes its bindings from PlatformComponent and injects this
     * dialog.
     */
    @ViewScope
    @Component(dependencies = PlatformComponent.class)
    public interface UserFeedbackDialogComponent extends FragmentComponent<UserFeedbackDialog> {
    }
}
