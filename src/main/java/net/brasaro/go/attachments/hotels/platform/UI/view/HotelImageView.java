/*
 * An image view that loads a URL as a bitmap through Glide. It shows a placeholder while loading,
 * cross-fades to the loaded bitmap, fades out an optional progress view, and tells an optional
 * listener when an image or the error image is shown. sourceUrl holds the last requested URL, or
 * the error marker after a failure, and a request for the same URL does nothing. On failure it
 * shows a local no-image drawable, small or regular, stretched with FIT_XY, and a later successful
 * load restores the scale type captured at construction.
 */
package net.brasaro.go.attachments.hotels.platform.UI.view;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.platform.UI.listeners.ImageLoadedListener;
import net.brasaro.shell.util.AnimationSupport;

public class HotelImageView extends AppCompatImageView {

    /**
     * Marker stored in sourceUrl after a failure so the error image is set only once; it is never
     * loaded as a URL.
     */
    private static final String ERROR_IMAGE_URL = "error";

    private String sourceUrl;
    private View progress;
    /**
     * Drawable resource id, where -1 means none and a transparent color is used in its place.
     */
    private int placeHolder;
    private ImageLoadedListener callback;
    /**
     * The scale type from construction, including any XML value. It is restored after a successful
     * load because the error image switches to FIT_XY.
     */
    private ScaleType originalScaleType;
    private boolean isSmallFixedSizeImage;

    public HotelImageView(Context context) {
        super(context);
        init();
    }

    public HotelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HotelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        placeHolder = -1;
        originalScaleType = getScaleType();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Fades from the placeholder (or transparent) to the bitmap over 300 ms. With cross-fade
        // enabled the placeholder fades out as the bitmap appears, so transparent parts of the
        // bitmap do not show it.
        TransitionDrawable drawable = new TransitionDrawable(
                new Drawable[]{
                        AppCompatResources.getDrawable(getContext(), placeHolder == -1 ? android.R.color.transparent : placeHolder),
                        new BitmapDrawable(getResources(), bm)
                });
        drawable.setCrossFadeEnabled(true);
        setImageDrawable(drawable);
        drawable.startTransition(300);

        // The progress view fades to alpha 0 over the same 300 ms; loadImage sets it back to 1 for
        // the next URL.
        if (progress != null) {
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(progress, "alpha", 0f);
            fadeAnim.setDuration(300);
            fadeAnim.setInterpolator(new AccelerateInterpolator());
            fadeAnim.start();
        }

        if (callback != null) {
            callback.onImageLoaded();
        }
    }

    public void setSmallFixedSizeImage(boolean smallFixedSizeImage) {
        isSmallFixedSizeImage = smallFixedSizeImage;
    }

    public void setIndicator(View view) {
        progress = view;
    }

    public void setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
    }

    public net.brasaro.go.attachments.hotels.platform.UI.listeners.ImageLoadedListener getCallback() {
        return callback;
    }

    public void setCallback(net.brasaro.go.attachments.hotels.platform.UI.listeners.ImageLoadedListener callback) {
        this.callback = callback;
    }

    /**
     * A null URL is ignored, and a URL equal to the current one is not reloaded. Without an
     * activity, or with a destroyed one, no request is started, since Glide rejects loads for a
     * destroyed activity.
     */
    public void loadImage(String sourceUrl) {
        if (sourceUrl == null) {
            return;
        }

        if (!sourceUrl.equals(this.sourceUrl)) {

            if (progress != null) {
                progress.setAlpha(1);
            }

            this.sourceUrl = sourceUrl;

            Activity activity = AnimationSupport.getActivity(getContext());
            if (activity == null) {
                return;
            }

            if (isDestroyed(activity)) {
                return;
            }

            // The placeholder is set as a default option, and Glide's own animation is disabled.
            Glide.with(getContext())
                    .setDefaultRequestOptions(new RequestOptions().placeholder(placeHolder == -1 ? android.R.color.transparent : placeHolder).dontAnimate())
                    .asBitmap()
                    .load(this.sourceUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    Target<Bitmap> target, boolean isFirstResource) {
                            // Returning true tells Glide the failure is handled, so it sets no
                            // error drawable of its own and the no-image drawable is shown
                            // instead.
                            loadErrorImage();
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // The scale type is reset first in case an earlier failure left
                            // FIT_XY. Returning false lets Glide still deliver the bitmap to the
                            // view.
                            setScaleType(originalScaleType);
                            if (callback != null) {
                                callback.onImageLoaded();
                            }
                            return false;
                        }
                    })
                    .into(this);
        }
    }

    /**
     * Activity.isDestroyed exists only from API 17, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static boolean isDestroyed(Activity activity) {
        return activity.isDestroyed();
    }

    /**
     * Returns at once if the error image is already shown. Otherwise it marks sourceUrl, so a
     * later loadImage with a real URL differs and reloads. It then stretches the no-image drawable
     * with FIT_XY, fades out the progress view and notifies the listener just as for a loaded
     * image.
     */
    public void loadErrorImage() {
        if (ERROR_IMAGE_URL.equals(sourceUrl)) {
            return;
        }

        sourceUrl = ERROR_IMAGE_URL;

        setScaleType(ScaleType.FIT_XY);

        setImageResource(isSmallFixedSizeImage ? R.drawable.no_image_layer_list_small : R.drawable.no_image_layer_list);

        if (progress != null) {
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(progress, "alpha", 0f);
            fadeAnim.setDuration(300);
            fadeAnim.setInterpolator(new AccelerateInterpolator());
            fadeAnim.start();
        }
        if (callback != null) {
            callback.onImageLoaded();
        }
    }
}
