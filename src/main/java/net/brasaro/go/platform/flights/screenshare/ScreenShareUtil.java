/*
 * Contract for capturing screen images and opening the share screen. Each openShare overload
 * accepts a different kind of screen parameter, and renderImage, getImageViewBitmap and saveBitmap
 * expose the single image steps.
 */
package net.brasaro.go.platform.flights.screenshare;

import android.graphics.Bitmap;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import net.brasaro.app.entity.destination.DestinationNavigationParam;
import net.brasaro.app.entity.topic.TopicNavigationParam;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfig;

import rx.Observable;
import rx.functions.Action0;

public interface ScreenShareUtil {

    void openShare(Fragment fragment, BookingDetailsParameters bookingDetailsParameters, Action0 screenShotTaken, int shareButtonSize);

    void openShare(Fragment fragment, SearchConfig searchConfig, Action0 screenShotTaken);

    void openShare(Fragment fragment, TopicNavigationParam topicNavigationParam, Action0 screenShotTaken);

    void openShare(Fragment fragment, DestinationNavigationParam destinationNavigationParam, Action0 screenShotTaken);

    /**
     * The offsets give the view point that becomes the bitmap's top-left pixel.
     */
    Observable<Bitmap> renderImage(View view, int width, int height, int xOffset, int yOffset);

    Bitmap getImageViewBitmap(ImageView imageView);

    /**
     * Emits the JPEG file written at the given quality; recycle frees the bitmap afterward.
     */
    Observable<File> saveBitmap(Bitmap bitmap, int quality, boolean recycle);
}
