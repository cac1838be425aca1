/*
 * Full-screen overlay that zooms a shared screenshot from its thumbnail into an editable drawing
 * surface, lets the user draw and place text in chosen colours, then zooms back out and hands the
 * rendered result to the thumbnail and a listener. setScreenShot must run first: it records the
 * thumbnail's visible size, sizes the inner DrawImageView to the window, loads the image and
 * supplies the score helper that the click handlers, zoomOutImage and the draw callbacks use.
 * Zooming in and out both go through animateZoom, whose isAnimating flag drops any request made
 * while an animation is running. Draw and text colours are two parallel lists built from the same
 * colors array, so a list position also indexes colors for analytics. The selected positions
 * survive through saveState and loadState.
 */
package net.brasaro.go.platform.flights.screenshare.annotation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.SinglePresenterSelector;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.bootstrap.ShellContract;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.DrawAction;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.DrawColorAction;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.TextAction;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.TextColorAction;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.UndoAction;
import net.brasaro.go.platform.flights.screenshare.annotation.multitouch.TextEntity;
import net.brasaro.go.platform.flights.screenshare.annotation.multitouch.base.MultiTouchEntity;
import net.brasaro.go.platform.flights.screenshare.cell.ColorCell;
import net.brasaro.go.platform.flights.screenshare.model.ColorCellItem;
import net.brasaro.go.platform.view.PopUpList;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.parentpicker.SelfParentPicker;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.utilities.UiUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The panel registers itself as the DrawImageView's listener in init, so undo visibility, taps on
 * text entities and newly finished strokes are handled by the callbacks at the end of this class.
 */
public class AnnotationPanel extends GoRelativeLayout implements DrawImageView.DrawImageViewListener {

    /**
     * The thumbnail the panel grows from. hideAnimation writes the rendered bitmap into it, so
     * setScreenShot must have supplied it before any zoom-out.
     */
    ImageView baseSnapshot;
    private ScreenShareUtil screenShareUtil;
    AnnotationPanelListener annotationPanelListener;
    /**
     * Set only when Glide reports the resource ready, so a failed load leaves it false and a later
     * preLoadImage call tries again.
     */
    private boolean loaded;
    private AnnotationScoreHelper annotationScoreHelper;
    /**
     * One-shot flag that makes the text colour listener skip analytics for a single click, namely
     * the programmatic click that restores the selection when text mode opens.
     */
    private boolean skipAnalytics;

    public interface AnnotationPanelListener {
        void onDrawingFinished(Bitmap drawingBitmap, boolean isClear);
    }

    public AnnotationPanel(Context context) {
        super(context);
        init(context);
    }

    public AnnotationPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnnotationPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the listener dropped on detach, a render that completes afterwards still updates
        // baseSnapshot, but hideAnimation's null check keeps it from notifying anyone.
        annotationPanelListener = null;
    }

    public void setScreenShot(ImageView imageView, String snapshotImage, ScreenShareUtil screenShareUtil, AnnotationScoreHelper annotationScoreHelper) {
        baseSnapshot = imageView;
        this.screenShareUtil = screenShareUtil;
        this.annotationScoreHelper = annotationScoreHelper;
        // Sizing happens only while snapshotHeight is still zero, so it runs on the first call
        // only and later calls reuse the first thumbnail's measurements.
        if (snapshotHeight == 0) {
            Rect rectF = new Rect();
            imageView.getGlobalVisibleRect(rectF);
            snapshotHeight = rectF.height();
            snapshotWidth = rectF.width();

            // The drawing view is laid out at full window size and then scaled down to sit over
            // the thumbnail, so zoomInImage only has to animate its scale back to 1.
            ViewGroup.LayoutParams layoutParams = snapshot.getLayoutParams();
            layoutParams.height = windowHeight;
            layoutParams.width = windowWidth;

            snapshot.setLayoutParams(layoutParams);
            snapshot.setPivotY(0);
            // The pivot is the top edge at the horizontal centre, so scaling shrinks the view
            // toward the top centre rather than toward its middle.
            snapshot.setPivotX(windowWidth / 2);
            // Both axes use the height ratio, which keeps the window's proportions. With a
            // 1920-pixel window height and a 960-pixel visible thumbnail height, the image starts
            // at scale 0.5.
            snapshot.setScaleY((float) snapshotHeight / (float) windowHeight);
            snapshot.setScaleX((float) snapshotHeight / (float) windowHeight);

        }
        // Preview-only panels never load the full image here and never switch to draw mode.
        if (!isPreviewOnly) {
            preLoadImage(snapshotImage);
        }
    }

    /**
     * Loads the image into the drawing view unless an earlier load succeeded. Both callbacks
     * return false, so Glide still applies the result or the failure to the target as usual.
     */
    public void preLoadImage(String imageUrl) {
        if (!loaded) {
            Glide.with(getContext())
                 .load(imageUrl)
                 .apply(new RequestOptions().disallowHardwareConfig())
                 .listener(new RequestListener<Drawable>() {
                     @Override
                     public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                         return false;
                     }

                     @Override
                     public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                         loaded = true;
                         return false;
                     }
                 }).into(snapshot);
        }
    }

    public void zoomInImage() {
        // The flag is set before the animation so that onBackPressed routes to zoomOutImage even
        // while the zoom is still running.
        isZoomedIn = true;
        // Animates from the scale set in setScreenShot up to full size and full opacity, and fades
        // the background fader in with it.
        animateZoom(1, 1, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The image and fader start fully transparent, and the panel becomes visible only
                // now, so the panel does not flash at its old alpha before the fade.
                fader.setAlpha(0);
                snapshot.setAlpha(0);
                snapshot.setImageViewMode();
                setVisibility(View.VISIBLE);
                snapshot.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // In preview mode the image stays clickable, so a tap on it runs zoomOutImage. In
                // edit mode the tools appear and touches go to drawing instead.
                snapshot.setClickable(isPreviewOnly);
                if (!isPreviewOnly) {
                    showControlHolder(true);
                    actionSave.show();
                    snapshot.setDrawMode();
                }
            }
        });
    }

    public void zoomOutImage() {
        isZoomedIn = false;
        if (!isPreviewOnly) {
            // Reports the session's score and the helper's text form of the recorded actions. The
            // actions are added only when that text is non-null.
            AnalyticsDispatcher
                    .getInstance()
                    .logSpecial(CoreAnalyticsEvent.EVENT,
                                getContext().getString(R.string.analytics_screenshare_name_event_annotation_finished),
                                new ExtensionDataProvider() {
                                    @Override
                                    public void fillContext(Map<String, Object> context) {
                                        context.put("ActionScore", annotationScoreHelper.getScore());
                                        String actions = annotationScoreHelper.toString();
                                        if (actions != null) {
                                            context.put("Actions", actions);
                                        }
                                    }
                                });

            // Works out a fit-inside size for the image within the view. The smaller of the two
            // view-to-image ratios is applied to both sides, so the whole image stays visible.
            int metaMeasureHeight = snapshot.getHeight();
            int metaMeasureWidth = snapshot.getWidth();

            Bitmap originalBitmap2 = screenShareUtil.getImageViewBitmap(snapshot);
            int imageWidth = originalBitmap2.getWidth();
            int imageHeight = originalBitmap2.getHeight();
            float sizeDifHeight = ((float) metaMeasureHeight) / ((float) imageHeight);
            float sizeDifWidth = ((float) metaMeasureWidth) / ((float) imageWidth);
            int rescaledWidth;
            int rescaledHeight;
            // A larger height ratio means width is the limiting side. Example: a 1080x1920 view
            // and a 540x1200 image give ratios 1.6 (height) and 2.0 (width), so the else branch
            // gives 864x1920.
            if (sizeDifHeight > sizeDifWidth) {
                rescaledWidth = metaMeasureWidth;
                rescaledHeight = (int) (sizeDifWidth * imageHeight);
            } else {
                rescaledWidth = (int) (sizeDifHeight * imageWidth);
                rescaledHeight = metaMeasureHeight;
            }
            int differenceWidth = rescaledWidth - metaMeasureWidth;
            int differenceHeight = rescaledHeight - metaMeasureHeight;

            // keep an even difference to the view size so the padding splits evenly
            if (differenceWidth % 2 != 0) {
                rescaledWidth -= 1;
            }
            if (differenceHeight % 2 != 0) {
                rescaledHeight -= 1;
            }

            // Each padding is half the leftover space. For the 864-wide result above it is
            // (1080-864)/2 = 108 on each side. An odd gap such as 217 was first made 218 by the
            // step above, giving 109.
            int paddingWidth = (metaMeasureWidth - rescaledWidth) / 2;
            int paddingHeight = (metaMeasureHeight - rescaledHeight) / 2;
            // The rendered bitmap is delivered on the main thread because both callbacks touch
            // views and start animations.
            screenShareUtil.renderImage(snapshot, rescaledWidth, rescaledHeight, paddingWidth, paddingHeight)
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new Action1<Bitmap>() {
                               @Override
                               public void call(Bitmap bitmap) {
                                   snapshot.setImageViewMode();
                                   hideAnimation(bitmap);
                               }
                           }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the panel still zooms out, but without a bitmap, so the
                            // thumbnail is left unchanged and the listener is not called.
                            hideAnimation(null);
                            ErrorEvent.create(throwable, CoreErrorType.GeneralError, "AnnotationPanel")
                                      .withDescription("taking screenshot failed at zoomOutImage")
                                      .withSeverity(ErrorSeverity.Low)
                                      .log();
                        }
                    });
        } else {
            // Preview mode has nothing to render, so it hides straight away without analytics.
            snapshot.setImageViewMode();
            hideAnimation(null);
        }
    }


    public void setAnnotationPanelListener(AnnotationPanelListener annotationPanelListener) {
        this.annotationPanelListener = annotationPanelListener;
    }

    /**
     * Stores the drawing view's state plus both selected colour positions under fixed keys, which
     * loadState reads back.
     */
    public void saveState(Bundle bundle) {
        snapshot.saveState(bundle);
        bundle.putInt("key_selected_text_position", selectedTextColorPosition);
        bundle.putInt("key_selected_draw_position", selectedDrawColorPosition);
    }

    /**
     * Accepts a null bundle and then keeps the current positions. Either way it reapplies the
     * selected colours to the drawing view and marks those cells selected. Positions must lie
     * within the eight-entry colour lists.
     */
    public void loadState(Bundle bundle) {
        snapshot.loadState(bundle);
        if (bundle != null) {
            selectedTextColorPosition = bundle.getInt("key_selected_text_position", 0);
            selectedDrawColorPosition = bundle.getInt("key_selected_draw_position", 0);
        }
        // The stored draw position indexes the draw list directly, so the colour button and the
        // stroke colour are restored together.
        ColorCellItem item = drawColorCellItems.get(selectedDrawColorPosition);
        snapshot.setLineColor(item.getColor());
        actionColor.setColor(item.getColor());
        item.setSelected(true);
        item = textColorCellItems.get(selectedTextColorPosition);
        snapshot.setTextColor(item.getColor());
        item.setSelected(true);

    }

    /**
     * Text editing takes priority over zooming. An open text editor is closed and the back press
     * is consumed. A zoomed panel zooms out. Otherwise returns false so the caller handles back.
     */
    public boolean onBackPressed() {
        if (textEditMode) {
            return toggleEditTextMode(true);
        }
        if (isZoomedIn) {
            zoomOutImage();
            return true;
        }
        return false;
    }

    //region - class field
    View fader;
    View controlHolder;
    DrawImageView snapshot;
    FloatingActionButton actionSave;
    ImageView actionClose;
    ImageView actionText;
    ImageView actionUndo;
    ColorView actionColor;

    private RecyclerView colorBox;
    private EditText textBox;
    private View textBoxFader;

    List<ColorCellItem> drawColorCellItems;
    List<ColorCellItem> textColorCellItems;

    /**
     * Usable window size, taken from the display's real metrics minus the navigation and status
     * bars. It is the full-size target of zoomInImage.
     */
    int windowWidth;
    int windowHeight;

    /**
     * Visible size of the thumbnail in pixels. Both stay zero until the first setScreenShot call,
     * which also uses zero as the signal to measure.
     */
    int snapshotHeight;
    int snapshotWidth;

    boolean isPreviewOnly;
    boolean isZoomedIn;
    /**
     * Guard read by animateZoom. It is cleared by the zoom animation's end action, and also by
     * hideAnimation's end callback.
     */
    boolean isAnimating;

    /**
     * Indexes into textColorCellItems and drawColorCellItems, and therefore into colors, since all
     * three share the same order.
     */
    private int selectedTextColorPosition;
    private int selectedDrawColorPosition;

    private boolean rtl;

    /**
     * True while the text box overlay is open. toggleEditTextMode and onBackPressed branch on it.
     */
    private boolean textEditMode;
    // endregion

    // region - init methods
    private void init(Context context) {
        setAnalyticsName(context.getString(R.string.analytics_screenshare_name_screenshot_drawer_view));
        setAnalyticsParentId(R.id.analytics_app);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        // Status bar and soft button bar sizes are subtracted so the zoomed image matches the area
        // the content actually gets.
        windowHeight = displayMetrics.heightPixels - UiUtil.getSoftButtonsBarHeight(windowManager) - UiUtil.getSystemBarSize(context);
        windowWidth = displayMetrics.widthPixels - UiUtil.getSoftButtonsBarWidth(windowManager);

        // Used only to mirror the horizontal offset of the animated colour cell in the draw colour
        // picker.
        rtl = ShellContract.Companion.fromView(this).getAppGraph().getRtlManager().isRtl();

        // The colors field initializer has already run here, because instance initializers run
        // before the rest of the constructor body that calls init.
        int size = colors.length;
        drawColorCellItems = new ArrayList<>(size);
        textColorCellItems = new ArrayList<>(size);

        int color;
        // Each colour gets two separate ColorCellItem instances, so the draw and text lists can
        // keep different cells selected.
        for (String colorAsString : colors) {
            color = Color.parseColor(colorAsString);
            drawColorCellItems.add(new ColorCellItem(color));
            textColorCellItems.add(new ColorCellItem(color));
        }
        // Inflating with this as root attaches the layout's views directly to the panel before the
        // lookups below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_annotation_panel, this);
        fader = view.findViewById(R.id.annotation_image_fader);
        controlHolder = view.findViewById(R.id.annotation_toolbar);
        snapshot = view.findViewById(R.id.annotation_image);
        snapshot.setDrawImageViewListener(this);
        actionUndo = view.findViewById(R.id.annotation_action_undo);
        actionText = view.findViewById(R.id.annotation_action_text);
        actionClose = view.findViewById(R.id.annotation_action_back);
        actionColor = view.findViewById(R.id.annotation_action_color);
        actionSave = view.findViewById(R.id.annotation_action_save);
        textBox = view.findViewById(R.id.textBox);
        textBoxFader = view.findViewById(R.id.textBoxFader);
        colorBox = view.findViewById(R.id.color_items);


        // Only reaches zoomOutImage while the image is clickable, which is true in preview mode
        // after zooming in.
        snapshot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomOutImage();
            }
        });

        setTextController();

        actionUndo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                snapshot.undo();
                // Relies on setScreenShot having supplied annotationScoreHelper, and the same
                // holds for every other handler that records an action.
                annotationScoreHelper.add(new UndoAction());
            }
        });

        actionText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEditTextMode(false);
            }
        });

        actionClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomOutImage();
            }
        });

        actionSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomOutImage();
            }
        });

        // Opens a popup list of the draw colours anchored on the colour button. The popup is
        // passed the hosting activity as its analytics provider only when the activity is one.
        actionColor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = CoreUtil.getParentActivity(getContext());
                PopUpList.create(getContext(), activity instanceof AnalyticsDataProvider ? (AnalyticsDataProvider) activity : null)
                         .setData(drawColorCellItems)
                         .setUpList(new SinglePresenterSelector(new ColorCell()), new RecyclerViewAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(final View v, Object result, int position) {
                        // The popup list uses the draw list, which has the same order as colors,
                        // so colors[position] is the chosen colour's string.
                        annotationScoreHelper.add(new DrawColorAction(colors[position]));
                        sendColorButtonTapped(R.string.analytics_screenshare_name_brush_color_picker);
                        selectedDrawColorPosition = position;
                        final ColorCellItem colorCellItem = (ColorCellItem) result;
                        // Keeps exactly one draw cell selected by comparing each item with the
                        // clicked result.
                        for (ColorCellItem item : drawColorCellItems) {
                            if (item.equals(colorCellItem)) {
                                item.setSelected(true);
                            } else {
                                item.setSelected(false);
                            }
                        }
                        actionColor.setColor(colorCellItem.getColor());
                        // The clicked cell's scale is set back to 1 before its screen position is
                        // read, so the copy below starts from the cell's unscaled spot.
                        v.setScaleX(1.0f);
                        v.setScaleY(1.0f);
                        int[] fromLocation = new int[2];
                        v.getLocationOnScreen(fromLocation);

                        int[] startPoint = new int[2];
                        getLocationOnScreen(startPoint);
                        // A throwaway cell is created and placed over the clicked one, relative to
                        // the panel, to play a short grow-and-fade effect.
                        ColorCell cell = new ColorCell();
                        Presenter.ViewHolder vh = cell.onCreateViewHolder(AnnotationPanel.this);
                        final View colorCell = vh.view;
                        cell.onBindViewHolder(vh, new ColorCellItem(colorCellItem.getColor()));
                        int startX = fromLocation[0] - startPoint[0];
                        // In RTL the copy is moved left by the gap between the clicked cell's
                        // right edge and the panel's right edge. For a 1080-wide panel, a cell at
                        // x=900 and 100 wide gives -80.
                        colorCell.setTranslationX(rtl ? -(getWidth() - startX - v.getWidth()) : startX);
                        colorCell.setTranslationY(fromLocation[1] - startPoint[1]);
                        addView(colorCell);

                        // After a 300 ms delay the copy grows to 1.5x while fading out over 300
                        // ms, and it removes itself from the panel when done.
                        colorCell.animate().scaleX(1.5f).scaleY(1.5f).alpha(0).setDuration(300)
                                 .setStartDelay(300).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                removeView(colorCell);
                            }
                        }).start();

                        snapshot.setLineColor(colorCellItem.getColor());
                    }
                }).setTransparentBackground().setGravity(1).setOpenAction(new Action0() {
                    @Override
                    public void call() {
                        // While the picker is open the image and tools fade to 0.1 and stop taking
                        // clicks. The close action below restores each of these steps.
                        snapshot.animate().alpha(0.1f).setDuration(300).start();
                        actionClose.animate().alpha(0.1f).setDuration(300).start();
                        actionUndo.animate().alpha(0.1f).setDuration(300).start();
                        actionText.animate().alpha(0.1f).setDuration(300).start();
                        actionSave.hide();
                        snapshot.setClickable(false);
                        actionClose.setClickable(false);
                        actionUndo.setClickable(false);
                        actionText.setClickable(false);
                        actionSave.setClickable(false);
                    }
                }).setCloseAction(new Action0() {
                    @Override
                    public void call() {
                        snapshot.animate().alpha(1f).setDuration(300).start();
                        actionClose.animate().alpha(1f).setDuration(300).start();
                        actionUndo.animate().alpha(1f).setDuration(300).start();
                        actionText.animate().alpha(1f).setDuration(300).start();
                        actionSave.show();
                        snapshot.setClickable(true);
                        actionClose.setClickable(true);
                        actionUndo.setClickable(true);
                        actionText.setClickable(true);
                        actionSave.setClickable(true);
                    }
                }).show(actionColor);
            }
        });
    }

    /**
     * Eight colour strings parsed in init. The same array builds both colour lists and names the
     * colour in the colour analytics actions.
     */
    String colors[] = {"#F44336", "#9C27B0", "#3F51B5", "#03A9F4", "#009688", "#8BC34A", "#FFC107", "#FF5722"};

    /**
     * viewDataProvider is registered only for this single tapped event and then unregistered, so
     * the tooltip string given is the only thing that differs between the draw and text pickers.
     */
    private void sendColorButtonTapped(int tooltipResourceId) {
        AnalyticsDispatcher.getInstance().register(viewDataProvider);
        AnalyticsDispatcher.getInstance().logSpecialWithParentName(CoreAnalyticsEvent.TAPPED,
                                                                   new SelfParentPicker(viewDataProvider),
                                                                   getContext().getString(R.string.analytics_screenshare_name_color_button),
                                                                   null,
                                                                   getContext().getString(tooltipResourceId));
        AnalyticsDispatcher.getInstance().unregister(viewDataProvider);
    }

    private void setTextController() {
        // The text colour cells are shown in colorBox through this adapter. It is refreshed by
        // resetting its data with the same list after a selection changes.
        final GoArrayObjectAdapter goArrayObjectAdapter = new GoArrayObjectAdapter();
        goArrayObjectAdapter.setData(textColorCellItems);
        RecyclerViewAdapter colorAdapter = new RecyclerViewAdapter(goArrayObjectAdapter, new SinglePresenterSelector(new ColorCell()));
        colorAdapter.setOnItemClickedListener(new RecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View v, Object result, int position) {
                // A programmatic click raised when text mode opens consumes the flag and records
                // nothing. Only real taps send analytics and add a TextColorAction.
                if (skipAnalytics) {
                    skipAnalytics = false;
                } else {
                    sendColorButtonTapped(R.string.analytics_screenshare_name_text_color_picker);
                    annotationScoreHelper.add(new TextColorAction(colors[position]));
                }
                ColorCellItem colorCellItem = (ColorCellItem) result;
                // The colour goes to both the text box being typed in and the drawing view, so the
                // placed text matches what was typed.
                textBox.setTextColor(colorCellItem.getColor());
                snapshot.setTextColor(colorCellItem.getColor());
                selectedTextColorPosition = position;
                for (ColorCellItem item : textColorCellItems) {
                    if (item.equals(colorCellItem)) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
                goArrayObjectAdapter.setData(textColorCellItems);
            }
        });
        // Text colours are laid out in a vertical list, unlike the popup used for draw colours.
        colorBox.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        colorBox.setAdapter(colorAdapter);
        // Tapping the dimmed background while text mode is open runs toggleEditTextMode, which
        // closes the editor and places the text.
        textBoxFader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEditTextMode(false);
            }
        });
    }
    // endregion

    private void animateZoom(float scale, float alpha, AnimatorListenerAdapter animatorListenerAdapter) {
        // Calls made during a running animation are dropped, together with their listener, so its
        // start and end callbacks never fire.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        fader.animate().alpha(alpha).setDuration(300).start();
        // The listener is set on the image's shared property animator, so it would also receive
        // later animations unless it is removed.
        snapshot.animate().scaleX(scale).scaleY(scale).alpha(alpha).setDuration(300).setListener(
                animatorListenerAdapter).withEndAction(new Runnable() {
            @Override
            public void run() {
                isAnimating = false;
                // Clearing the listener here stops it from firing again for later animations on
                // the same view, such as the text or picker fades.
                snapshot.animate().setListener(null);
            }
        }).start();
        snapshot.animate().setDuration(300);
    }

    private void hideAnimation(final Bitmap previewBitmap) {

        // Shrinks back to the thumbnail's width ratio while fading out. A 540-pixel thumbnail in a
        // 1080-pixel window gives 0.5.
        float scale = ((float) snapshotWidth) / ((float) windowWidth);
        animateZoom(scale, 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The rendered bitmap replaces the thumbnail as the zoom-out starts. The listener
                // also gets whether the drawing view reports itself cleared.
                if (previewBitmap != null) {
                    baseSnapshot.setImageBitmap(previewBitmap);
                    if (annotationPanelListener != null) {
                        annotationPanelListener.onDrawingFinished(previewBitmap, snapshot.isCleared());
                    }
                }
                snapshot.setClickable(false);
                if (!isPreviewOnly) {
                    showControlHolder(false);
                    actionSave.hide();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                snapshot.setClickable(true);
                // The panel is hidden only after the shrink finishes. Both flags are reset here as
                // well, even though isZoomedIn was already cleared in zoomOutImage.
                setVisibility(View.INVISIBLE);
                isAnimating = false;
                isZoomedIn = false;
            }
        });
    }

    private void showControlHolder(final boolean visible) {
        float alpha;
        if (visible) {
            alpha = 1;
        } else {
            alpha = 0;
        }
        // If the toolbar already sits at the target alpha, it is first set to the opposite value,
        // so the fade is visible. Example: showing at alpha 1 restarts from 0.
        if (Math.abs(controlHolder.getAlpha() - alpha) < 0.000001) {
            controlHolder.setAlpha(visible ? 0 : 1);
        }

        // Visibility changes at the outer ends of the fade: the toolbar becomes visible when a
        // fade-in starts and invisible when a fade-out ends.
        controlHolder.animate().alpha(alpha).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (visible) {
                    controlHolder.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!visible) {
                    controlHolder.setVisibility(View.INVISIBLE);
                }
            }
        }).start();
    }

    /**
     * Closes the text editor if it is open and returns true. Otherwise it opens the editor unless
     * called for a back press, and returns false in both of those cases.
     */
    private boolean toggleEditTextMode(boolean isBackPress) {
        if (textEditMode) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textBox.getWindowToken(), 0);
            // The layout is read before the fade so the text is split into the lines exactly as
            // they were wrapped on screen.
            Layout textLayout = textBox.getLayout();
            // The typed text is recorded for analytics whether or not it is empty.
            if (textBox.getText() != null) {
                annotationScoreHelper.add(new TextAction(textBox.getText().toString()));
            }
            final CharSequence[] lines;
            if (textLayout != null) {
                int lineCount = textLayout.getLineCount();
                lines = new CharSequence[lineCount];
                CharSequence text = textLayout.getText();
                int offset = 0;
                int lineEnd;
                // Each line runs from the previous line end to this one, so soft-wrapped breaks
                // become explicit line breaks in the placed text.
                for (int i = 0; i < lineCount; i++) {
                    lineEnd = textLayout.getLineEnd(i);
                    lines[i] = text.subSequence(offset, lineEnd);
                    offset = lineEnd;
                }
            } else {
                lines = null;
            }

            // The flag is cleared at once, so a second back press during the 300 ms fades is not
            // treated as still editing.
            textEditMode = false;

            textBoxFader.animate().alpha(0).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    textBoxFader.setVisibility(View.GONE);
                }
            }).start();

            colorBox.animate().alpha(0).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    colorBox.setVisibility(View.GONE);
                }
            }).start();

            textBox.animate().alpha(0).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (lines != null) {
                        // Lines ending in a typed newline keep it, so joining with newlines
                        // doubles it, and the replace removes the extra one. Example: "ab\n" and
                        // "cd" join to "ab\n\ncd", which becomes "ab\ncd".
                        snapshot.addText(getContext(), TextUtils.join("\n", lines).replaceAll("\n\n", "\n"));
                    }
                    textBox.setVisibility(View.GONE);
                }
            }).start();

            actionSave.show();

            return true;
        } else if (!isBackPress) {
            actionSave.hide();
            // Setting adjust-nothing keeps the window from resizing when the keyboard opens, so
            // the zoomed image stays in place under the editor.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }

            // All text cells are deselected first. The stored position is reselected by a
            // simulated click once the fade-in ends.
            for (ColorCellItem item : textColorCellItems) {
                item.setSelected(false);
            }
            colorBox.getAdapter().notifyDataSetChanged();
            textEditMode = true;
            // Views are made transparent before they become visible, so they fade in from nothing
            // instead of flashing at their old alpha.
            textBox.setAlpha(0);
            textBoxFader.setAlpha(0);
            colorBox.setAlpha(0);
            colorBox.setVisibility(View.VISIBLE);
            textBoxFader.setVisibility(View.VISIBLE);
            textBox.setVisibility(View.VISIBLE);
            textBoxFader.animate().alpha(0.98f).setDuration(300).start();
            colorBox.animate().alpha(1).setDuration(300).start();
            textBox.animate().alpha(1).setDuration(300).withEndAction(new Runnable() {

                @Override
                public void run() {
                    // The flag marks the coming click as programmatic. That click reapplies the
                    // stored text colour to the text box and the drawing view through the adapter
                    // listener.
                    skipAnalytics = true;
                    View selectedView = colorBox.getLayoutManager().findViewByPosition(selectedTextColorPosition);
                    // If the selected cell has not been laid out yet, the lookup is retried once
                    // after the list's next layout pass via post.
                    if (selectedView == null) {
                        colorBox.post(new Runnable() {
                            @Override
                            public void run() {
                                View selectedView = colorBox.getLayoutManager().findViewByPosition(selectedTextColorPosition);
                                if (selectedView != null) {
                                    selectedView.callOnClick();
                                }
                            }
                        });
                    } else {
                        selectedView.callOnClick();
                    }
                    // Focus and the keyboard are requested only after the fade ends, when the text
                    // box is fully shown.
                    textBox.requestFocus();

                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(textBox, InputMethodManager.SHOW_IMPLICIT);
                }
            }).start();

            // Opening returns false, so a caller such as onBackPressed does not treat the event as
            // consumed.
            return false;
        } else {
            return false;
        }
    }

    // region - DrawImageViewListener
    @Override
    public void onTouchEntityClicked(MultiTouchEntity clickedEntity) {
        // Tapping placed text toggles text mode the same way as the text button.
        if (clickedEntity instanceof TextEntity) {
            toggleEditTextMode(false);
        }
    }

    @Override
    public void onDraw(boolean isNotEmpty) {
        // The undo button is shown only while the drawing has content. Visibility is set only when
        // it changes.
        int visibility = isNotEmpty ? View.VISIBLE : View.GONE;
        if (actionUndo.getVisibility() != visibility) {
            actionUndo.setVisibility(visibility);
        }
    }

    @Override
    public void onDrawAdded() {
        // Each finished stroke adds one DrawAction to the score helper set in setScreenShot.
        annotationScoreHelper.add(new DrawAction());
    }
    // endregion
}
