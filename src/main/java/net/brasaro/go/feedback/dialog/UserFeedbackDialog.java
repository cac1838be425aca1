/*
 * Shows a five-smiley rating prompt as a dialog fragment and animates the outcome of a single tap.
 * onCreate first obtains a scoped component and injects the feedback store, manager and
 * configuration repository. configureView then binds the views and gives each smiley a click
 * listener and an analytics value from 1 to 5. A tap records feedback for this version, blocks
 * further taps and runs one of two endings. Smileys 4 and 5 show a store prompt with a rate button
 * and suppress feedback; 1 to 3 show a thank-you message, then fade and dismiss the dialog.
 */
package net.brasaro.go.feedback.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;

import net.brasaro.go.R;
import net.brasaro.go.dayview.DayViewDependencies;
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment2;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.component.ScopedComponentsKt;
import net.brasaro.shell.component.ScopedViewModel;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoImageView;

/**
 * User Feedback dialog
 */
public class UserFeedbackDialog extends BaseAnalyticsFragment2 {

  // UI references.
  private GoBpkTextView titleText;
  private GoBpkTextView thanksText;
  private GoBpkTextView pickText;
  private GoImageView firstSmiley;
  private GoImageView secondSmiley;
  private GoImageView thirdSmiley;
  private GoImageView fourthSmiley;
  private GoImageView fifthSmiley;
  private RelativeLayout rootLayout;
  private GoBpkTextView thanksTitleText;
  private GoBpkTextView storeText;
  private LinearLayout storeLayout;

  private Button rateButton;

  /**
   * Written in onCreate, together with the two fields below, through
   * FeedbackDialogMembersInjector; package visibility lets it assign them.
   */
  ACGConfigurationRepository configRepository;

  VersionFeedbackStore feedbackStore;

  FeedbackManager feedbackManager;

  /**
   * javaScopedComponents receives createComponent as its factory; onCreate reads the value to get
   * the component.
   */
  Lazy<ScopedViewModel> componentLazy = ScopedComponentsKt.javaScopedComponents(
      this,
      this::createComponent
  );

  /**
   * The type the lazy scoped value is cast to in onCreate; createComponent builds a
   * FeedbackDialogComponent as its implementation.
   */
  abstract static class ComponentBase extends ScopedViewModel {
    abstract void injectInto(UserFeedbackDialog dialog);
  }

  /**
   * Maps a tapped smiley to the drawable for its floating copy; a view matching none of the five
   * falls back to the fifth smiley's drawable.
   */
  private int smileyDrawableFor(View view) {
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
   * configureView creates a separate listener per smiley, but they all work on the dialog's shared
   * fields. Whichever fires first removes all five listeners, so only one rating is taken.
   */
  private View.OnClickListener createSmileyClickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        try {
          final boolean rtl = rtlManager.isRtl();
          // Recorded first, so this version counts as answered even if a later animation step
          // throws.
          feedbackStore.recordVersionFeedbackGiven();

          boolean smiley1 = Objects.equals(firstSmiley, view);
          // Smileys 4 and 5 count as positive and 1 to 3 as negative. The first smiley also gets
          // its own scale and keeps its original view in place.
          boolean feedbackLikeIt = Objects.equals(fourthSmiley, view) || Objects.equals(fifthSmiley, view);

          // get rid of the click listeners, so we can only click one
          firstSmiley.setOnClickListener(null);
          secondSmiley.setOnClickListener(null);
          thirdSmiley.setOnClickListener(null);
          fourthSmiley.setOnClickListener(null);
          fifthSmiley.setOnClickListener(null);

          // scale sets the root view's vertical stretch (scaleY 0.8*scale): 0.9 for the first
          // smiley, 1.5 for a positive rating, 1.0 otherwise. Children use scaleY 1/(scale*0.8) to
          // undo it. For example, with scale 1.5 the root gets 1.2 and a child 1/1.2, netting 1.
          float scale = 1.0f;
          if (smiley1) {
            scale = 0.9f;
          }
          if (feedbackLikeIt) {
            scale = 1.5f;
          }

          // animate smiley to the center and make it much bigger
          if (!smiley1) {
            // Instead of moving the tapped view, a copy is placed over it inside rootLayout and
            // animated, and the original is hidden below.
            ImageView tmp = new ImageView(getContext());
            int[] location1 = new int[2];
            int[] location2 = new int[2];
            rootLayout.getLocationInWindow(location1);
            view.getLocationInWindow(location2);

            // The difference of window positions gives the view's offset inside rootLayout. In
            // right-to-left layout, the view width minus the root width is added to the X offset.
            tmp.setTranslationX(location2[0] - location1[0] + (rtl ? view.getWidth() - rootLayout.getWidth() : 0));
            tmp.setTranslationY(location2[1] - location1[1]);
            tmp.setLayoutParams(new RelativeLayout.LayoutParams(view.getWidth(), view.getHeight()));
            tmp.setImageResource(smileyDrawableFor(view));
            rootLayout.addView(tmp);

            // Moves the copy to the horizontal centre (mirrored for right-to-left) and half a view
            // height up. Its scaleY includes 1/(scale*0.8), so under the root's 0.8*scale it ends
            // at 1.6, the same as scaleX.
            tmp.animate().translationX((rtl ? -1 : 1) * (rootLayout.getWidth() / 2.0f - view.getWidth() / 2.0f)).translationY(-view.getHeight() / 2.0f).scaleX(
                1.6f).scaleY(1 / (scale * 0.8f) * 1.6f).setDuration(300).start();
          }

          if (!smiley1) {
            view.setVisibility(View.INVISIBLE);
          }

          // change the thanks message
          if (feedbackLikeIt) {
            String thanksMessage = getString(R.string.key_feedback_dialog_thankspositiveproper);
            // Each newline and the rest of its line are removed, since . does not match a line
            // break, leaving only the message's first line as the title.
            thanksTitleText.setText(thanksMessage.replaceAll("[\n].*", ""));
            storeText.setText(getString(R.string.key_feedback_store_title));
          } else {
            thanksText.setText(
                getString(R.string.key_feedback_dialog_thanksnegativeproper));
          }

          // fade in the thanks message and slide down
          if (feedbackLikeIt) {
            storeLayout.setAlpha(0f);
            storeLayout.setVisibility(View.VISIBLE);

            // slidedown animation
            storeLayout.setTranslationY(-LayoutUtils.dpToPx(30, getContext()));
            // Starts 30 dp above its place and transparent, then fades in while sliding to -13 dp.
            // Its scaleY counters the root stretch.
            storeLayout.animate().translationY(smiley1 ? 0 : LayoutUtils.dpToPx(-13, getContext())).alpha(1f)
                .scaleY(1f / (scale * 0.8f)).setDuration(300).start();
          } else {
            thanksText.setAlpha(0f);
            thanksText.setVisibility(View.VISIBLE);

            // slidedown animation
            thanksText.setTranslationY(-LayoutUtils.dpToPx(30, getContext()));
            // Same entry as the store block: it ends 16 dp down for smileys 2 and 3, and at 0 for
            // the first smiley.
            thanksText.animate().translationY(smiley1 ? 0 : LayoutUtils.dpToPx(16, getContext())).alpha(1f)
                .scaleY(1f / (scale * 0.8f)).setDuration(300).start();
          }

          // Scaled and moved children could otherwise be cut at their parents' bounds, so clipping
          // is turned off up the whole view tree.
          unclipHierarchy(rootLayout);

          // get rid of title and pick texts
          titleText.animate().alpha(0).setDuration(300).start();
          pickText.animate().alpha(0).setDuration(300).start();
          // get rid of first smiley
          firstSmiley.animate().alpha(0).setDuration(300).start();

          // Each call skips the tapped view, so only the other smileys fade; the first smiley is
          // faded just above regardless of which was tapped.
          fadeOtherSmiley(view, scale, secondSmiley);
          fadeOtherSmiley(view, scale, thirdSmiley);
          fadeOtherSmiley(view, scale, fourthSmiley);
          fadeOtherSmiley(view, scale, fifthSmiley);
          // and then scale the dialog related the scale the smiley is
          rootLayout.getRootView().animate().scaleY(0.8f * scale).setDuration(300).start();

          if (!feedbackLikeIt) {
            // Negative ratings close on their own: after a 2 s delay the root fades for 300 ms,
            // then the dialog is dismissed. Any exception from dismissal is caught.
            rootLayout.getRootView().animate().alpha(0).setDuration(300).setStartDelay(2000).withEndAction(
                new Runnable() {
                  @Override
                  public void run() {
                    try {
                      dismissAllowingStateLoss();
                    } catch (Exception ex) {

                    }
                  }
                }).start();
          } else {
            // Opens the app's store page through a market: URI. If no activity handles it, the
            // http Play Store page is opened instead. The dialog then closes.
            rateButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                try {
                  // Try Google play
                  final String appPackageName = getActivity().getPackageName();
                  try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + appPackageName)));
                  } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + appPackageName)));
                  }

                  dismissAllowingStateLoss();
                } catch (Exception ex) {
                  ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackDialog")
                      .withDescription("Error while handling go to store button")
                      .withSeverity(ErrorSeverity.Low).withSubCategory("ProductFeedback").log();
                }
              }
            });

            rateButton.setAlpha(0);
            rateButton.setVisibility(View.VISIBLE);
            // Fades in and settles 9 dp down; scaleY 1/(0.8*scale) offsets the root stretch like
            // the other children.
            rateButton.animate().alpha(1).translationY(LayoutUtils.dpToPx(9, getContext())).scaleY(1 / (0.8f * scale)).setDuration(300).start();
          }

          if (feedbackLikeIt) {
            // Only a positive rating sets the manager's suppression flag.
            feedbackManager.suppressFeedback();
          }
        } catch (Exception ex) {
          ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackDialog")
              .withDescription("Error while handling nps rate button").withSeverity(ErrorSeverity.Low)
              .withSubCategory("ProductFeedback").log();
        }

      }

    };
  }

  /**
   * Fades and counter-scales a smiley unless it is the tapped one.
   */
  private void fadeOtherSmiley(View view, float scale, GoImageView options) {
    if (!Objects.equals(options, view)) {
      options.animate().alpha(0).scaleY(1 / (scale * 0.8f)).setDuration(300).start();
    }
  }

  /**
   * Casts the app component to DayViewDependencies, so an app component of another type throws
   * ClassCastException when the component is first created.
   */
  private ScopedViewModel createComponent() {
    AppComponent appComponent = ComponentAccessorKt.fromFragment(this).getAppComponent();
    FeedbackDialogComponent.Builder builder = FeedbackDialogComponent.builder();
    builder.setDependencies((DayViewDependencies) appComponent);

    return builder.build();
  }

  public UserFeedbackDialog() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of this fragment.
   *
   * @return A new instance of fragment UserFeedbackDialog.
   */
  public static UserFeedbackDialog newInstance() {
    return new UserFeedbackDialog();
  }

  /**
   * Each smiley supplies its rating, 1 to 5, under NpsSmileyValue in the analytics context it
   * provides.
   */
  private void setSmileyAnalytics(GoImageView imageView, final int smileyValue) {
    imageView.setAnalyticsContextProvider(new ExtensionDataProvider() {
      @Override
      public void fillContext(Map<String, Object> data) {
        data.put("NpsSmileyValue", smileyValue);
      }
    });
  }

  /**
   * Clears child, padding and outline clipping on the given group and on each ViewGroup ancestor,
   * stopping at the first parent that is not a ViewGroup.
   */
  private void unclipHierarchy(ViewGroup rootLayout) {
    try {
      rootLayout.setClipChildren(false);
      rootLayout.setClipToPadding(false);
      rootLayout.setClipToOutline(false);
      ViewParent parent = rootLayout.getParent();
      // The loop stops at the first parent that is not a ViewGroup, which also ends it at the top
      // of the tree.
      while (parent instanceof ViewGroup) {
        ViewGroup vg = (ViewGroup) parent;
        vg.setClipChildren(false);
        vg.setClipToPadding(false);
        vg.setClipToOutline(false);

        parent = vg.getParent();
      }
    } catch (Exception ex) {
      ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackDialog")
          .withDescription("Could not set clipping in hierarchy").withSeverity(ErrorSeverity.Low)
          .withSubCategory("ProductFeedback").log();
    }
  }

  @SuppressLint("InflateParams")
  @Override
  protected View createContentView() {
    // Inflated with no parent view, so the XML root's layout params are not resolved against one.
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_user_feedback, null);
  }

  @Override
  public void configureView(View rootView) {
    if (rootView != null) {
      try {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.rootLayout);
        // The empty listener makes rootLayout clickable, so it takes taps made on it. A tap that
        // reaches rootFrame dismisses the dialog.
        rootLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          }
        });

        RelativeLayout rootFrame = (RelativeLayout) rootView.findViewById(R.id.rootFrame);
        rootFrame.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dismissAllowingStateLoss();
          }
        });

        titleText = (GoBpkTextView) rootView.findViewById(R.id.title_text);
        rateButton = (Button) rootView.findViewById(R.id.rateButton);

        pickText = (GoBpkTextView) rootView.findViewById(R.id.pick_text);
        thanksText = (GoBpkTextView) rootView.findViewById(R.id.thanks_text);

        thanksTitleText = (GoBpkTextView) rootView.findViewById(R.id.thanks2_title);
        storeText = (GoBpkTextView) rootView.findViewById(R.id.thanks2_text);
        storeLayout = (LinearLayout) rootView.findViewById(R.id.thanks2_layout);


        firstSmiley = (GoImageView) rootView.findViewById(R.id.first_smiley);
        setSmileyAnalytics(firstSmiley, 1);

        secondSmiley = (GoImageView) rootView.findViewById(R.id.second_smiley);
        setSmileyAnalytics(secondSmiley, 2);

        thirdSmiley = (GoImageView) rootView.findViewById(R.id.third_smiley);
        setSmileyAnalytics(thirdSmiley, 3);

        fourthSmiley = (GoImageView) rootView.findViewById(R.id.fourth_smiley);
        setSmileyAnalytics(fourthSmiley, 4);

        fifthSmiley = (GoImageView) rootView.findViewById(R.id.fifth_smiley);
        setSmileyAnalytics(fifthSmiley, 5);

        // Listeners are set only after all five smileys are bound, since a click reads all five
        // fields. A lookup failure above is logged and leaves the smileys without listeners.
        firstSmiley.setOnClickListener(createSmileyClickListener());
        secondSmiley.setOnClickListener(createSmileyClickListener());
        thirdSmiley.setOnClickListener(createSmileyClickListener());
        fourthSmiley.setOnClickListener(createSmileyClickListener());
        fifthSmiley.setOnClickListener(createSmileyClickListener());
      } catch (Exception ex) {
        ErrorEvent.create(ex, CoreErrorType.GeneralError, "UserFeedbackDialog")
            .withDescription("Could not setup feedback dialog").withSeverity(ErrorSeverity.Low)
            .withSubCategory("ProductFeedback").log();
      }
    }
  }

  @Override
  public String getName() {
    return this.getString(R.string.analytics_name_user_feedback_dialog);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs here, before configureView's listeners can use feedbackStore or
    // feedbackManager.
    ComponentBase component = (ComponentBase) componentLazy.getValue();
    component.injectInto(this);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog;
    dialog = super.onCreateDialog(savedInstanceState);
    if (dialog.getWindow() != null) {
      // A transparent window background, plus the removal of md_root's background below, leaves
      // only the inflated layout visible.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    View root = dialog.findViewById(R.id.md_root);
    if (root != null) {
      com.afollestad.materialdialogs.util.DialogUtils.setBackgroundCompat(root, null);
    }

    return dialog;
  }

  @Override
  protected com.afollestad.materialdialogs.MaterialDialog.ButtonCallback createDialogCallback() {
    return null;
  }

  @Override
  protected void configureDialog(com.afollestad.materialdialogs.MaterialDialog.Builder builder) {

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // View references are released when the view is destroyed; the injected fields are kept.
    titleText = null;
    thanksText = null;
    pickText = null;
    firstSmiley = null;
    secondSmiley = null;
    thirdSmiley = null;
    fourthSmiley = null;
    fifthSmiley = null;
    rootLayout = null;

    rateButton = null;

    thanksTitleText = null;
    storeText = null;
    storeLayout = null;
  }

}
