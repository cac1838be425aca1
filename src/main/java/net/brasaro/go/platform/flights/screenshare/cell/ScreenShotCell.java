/*
 * Shows one screenshot in a card with a share button, delaying a spinner and revealing the card
 * once Glide finishes. The presenter creates a single view holder and returns it for every
 * request, and that holder binds only its first item, so later binds are ignored. Binding starts a
 * 500 ms timer that shows the progress bar, hides the card and button, and loads the image.
 * Success and failure both call hideLoading, which cancels the timer, swaps the spinner for the
 * card and button, and may anchor an onboarding tooltip on the button.
 */
package net.brasaro.go.platform.flights.screenshare.cell;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.leanback.widget.Presenter;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.go.platform.flights.screenshare.model.ScreenshotItem;
import net.brasaro.go.util.FontUtil;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.UiUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;

public class ScreenShotCell extends ChildClickPresenter {

    /**
     * Asked after each image load whether the onboarding tooltip should appear.
     */
    private ShowTooltipStrategy showTooltipStrategy;
    /**
     * Holds the only holder this presenter ever creates; it is set on the first onCreateViewHolder
     * call and reused afterwards.
     */
    private CellViewHolder cellViewHolder;
    /**
     * Passed to bindView and used as the page on the other side of the tooltip's navigation
     * analytics events.
     */
    private String pageName;

    public class CellViewHolder extends Presenter.ViewHolder {
        ImageView screenShot;
        Button button;
        ProgressBar progressBar;
        CardView cardView;
        /**
         * Spinner delay subscription. Once assigned it stays non-null, so a holder schedules at
         * most one spinner timer in its lifetime.
         */
        Subscription timer;
        private boolean bound; // bindView only runs once per holder

        public CellViewHolder(View view) {
            super(view);
            screenShot = view.findViewById(getImageViewId());
            progressBar = view.findViewById(R.id.loading);
            cardView = view.findViewById(getHolderViewId());
            button = view.findViewById(R.id.screenshot_button);
        }

        public void bindView(ScreenshotItem screenshotItem, String pageName) {
            if (bound) {
                return;
            }
            bound = true;
            // If the image arrives after 200 ms, hideLoading unsubscribes first and the spinner
            // never appears. If it arrives at 800 ms, the spinner shows from 500 ms until
            // hideLoading hides it.
            if (timer == null) {
                timer = Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        });
            }
            // The card is made INVISIBLE so it keeps its layout space, while the button is GONE
            // and takes none, until hideLoading restores both.
            cardView.setVisibility(View.INVISIBLE);
            button.setVisibility(View.GONE);
            if (view != null) {

                // The cast requires the image's parent to be a FrameLayout, otherwise binding
                // throws ClassCastException. The item's height is written into the existing params
                // object.
                FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) screenShot.getLayoutParams();
                imageLayoutParams.height = screenshotItem.getHeight();

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no child-click listener set, a tap does nothing.
                        if (getOnCellChildClickListener() != null) {
                            getOnCellChildClickListener().onViewClicked(screenShot, screenshotItem);
                        }
                    }
                });

                // Both listener callbacks return false, so Glide still delivers the drawable or
                // the failure to the image view after hideLoading runs. A failed load therefore
                // still reveals the card and button.
                Glide.with(view.getContext())
                        .load(screenshotItem.getScreenShot())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                hideLoading(pageName);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                hideLoading(pageName);
                                return false;
                            }
                        })
                        .into(screenShot);
            }
        }

        /**
         * Waits, through UiUtil's conditional layout listener, until the button is at least one
         * pixel wide, then focuses it and shows a localized tooltip above it.
         */
        private void showTooltip(Button view, final Context context, final String pageName) {
            UiUtil.conditionalGlobalLayoutListener(view, new Func0<Boolean>() {
                @Override
                public Boolean call() {
                    return view.getWidth() >= 1;
                }
            }, new Action0() {
                @Override
                public void call() {
                    view.requestFocus();
                    final String toolTipViewName = context.getString(R.string.analytics_screenshare_name_tooltip_view);
                    Tooltip.make(context, new Tooltip.Builder(1)
                            .anchor(view, Tooltip.Gravity.TOP)
                            .closePolicy(new Tooltip.ClosePolicy()
                                    .outsidePolicy(true, false)
                                    .insidePolicy(true, true), 0L)
                            .text(SystemServiceUtil.getLocalizationManager(context).getLocalizedString(R.string.share_customiseonboardingtooltip))
                            .maxWidth(UiUtil.dpToPx(250, context))
                            .withArrow(true)
                            .withOverlay(false)
                            .withStyleId(R.style.ToolTipLayoutHoianStyle)
                            .typeface(FontUtil.getFont(context, R.font.roboto_regular))
                            .withCallback(new Tooltip.Callback() {
                                // Closing logs a modal back-navigation from the tooltip view to
                                // pageName, mirroring the event logged when the tooltip is shown.
                                @Override
                                public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean fromUser, boolean containsTouch) {

                                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.NAVIGATED, new ExtensionDataProvider() {
                                        @Override
                                        public void fillContext(Map<String, Object> context) {
                                            context.put("FromPage", toolTipViewName);
                                            context.put("ToPage", pageName);
                                            context.put("IsBack", String.valueOf(true));
                                            context.put("IsModal", String.valueOf(true));
                                        }
                                    });
                                }

                                @Override
                                public void onTooltipFailed(Tooltip.TooltipView tooltipView) {

                                }

                                // Showing logs a modal forward navigation from pageName to the
                                // tooltip view name; both flags are sent as the strings "true" or
                                // "false".
                                @Override
                                public void onTooltipShown(Tooltip.TooltipView tooltipView) {

                                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.NAVIGATED, new ExtensionDataProvider() {
                                        @Override
                                        public void fillContext(Map<String, Object> context) {
                                            context.put("FromPage", pageName);
                                            context.put("ToPage", toolTipViewName);
                                            context.put("IsBack", String.valueOf(false));
                                            context.put("IsModal", String.valueOf(true));
                                        }
                                    });
                                }

                                @Override
                                public void onTooltipHidden(Tooltip.TooltipView tooltipView) {

                                }
                            })
                            .build())
                            .show();
                }
            });
        }

        /**
         * Runs on both load success and failure. The strategy is asked each time, so whether the
         * tooltip appears depends on its answer when the load completes.
         */
        private void hideLoading(String pageName) {
            if (timer != null) {
                timer.unsubscribe();
            }
            progressBar.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            if (showTooltipStrategy.shouldShowTooltip()) {
                showTooltip(button, view.getContext(), pageName);
            }
        }
    }

    /**
     * The holder looks up its card and image views through these static getters rather than
     * literal ids.
     */
    public static int getHolderViewId() {
        return R.id.screenshot_card;
    }

    public static int getImageViewId() {
        return R.id.app_image;
    }

    public ScreenShotCell(ShowTooltipStrategy showTooltipStrategy, String pageName) {
        this.showTooltipStrategy = showTooltipStrategy;
        this.pageName = pageName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Only the first call inflates cell_screenshot; every later call returns that same holder,
        // whatever the parent.
        if (cellViewHolder == null) {
            cellViewHolder = new CellViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_screenshot, viewGroup, false));
        }
        return cellViewHolder;
    }


    /**
     * Casts the item to ScreenshotItem. Because the holder's bound flag is already set after the
     * first bind, later items leave the cell unchanged.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        ((CellViewHolder) viewHolder).bindView((ScreenshotItem) o, pageName);
    }

    /**
     * Nothing is undone on unbind, so the bound flag, the timer and the loaded image stay with the
     * holder.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
