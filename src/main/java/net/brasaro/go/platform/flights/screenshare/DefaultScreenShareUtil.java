/*
 * Captures the current activity's window as a bitmap, writes it as a JPEG into a temporary file in
 * the cache directory and opens ScreenShareActivity with that file's path. Each public openShare
 * overload wraps its argument in a screen-share params object and calls the private openShare.
 * That method picks the capture rectangle, renders the decor view with renderImage, saves the
 * result through saveBitmap and starts the activity on the main thread. Immutable bitmaps are
 * first copied by clone through a memory-mapped temporary file.
 */
package net.brasaro.go.platform.flights.screenshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.UUID;

import net.brasaro.app.entity.destination.DestinationNavigationParam;
import net.brasaro.app.entity.topic.TopicNavigationParam;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.screenshare.activity.ScreenShareActivity;
import net.brasaro.go.platform.flights.screenshare.model.BaseScreenShareParams;
import net.brasaro.go.platform.flights.screenshare.model.BookingDetailsScreenShareParams;
import net.brasaro.go.platform.flights.screenshare.model.DayViewScreenShareParams;
import net.brasaro.go.platform.flights.screenshare.model.DestinationScreenShareParams;
import net.brasaro.go.platform.flights.screenshare.model.TopicScreenShareParams;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DefaultScreenShareUtil implements ScreenShareUtil {

    /**
     * Used to look up the WindowManager and the cache directory that holds temporary files.
     */
    private Context context;
    private SchedulerProvider schedulerProvider;
    private RtlManager rtlManager;

    public DefaultScreenShareUtil(Context context, SchedulerProvider schedulerProvider, RtlManager rtlManager) {
        this.context = context;
        this.schedulerProvider = schedulerProvider;
        this.rtlManager = rtlManager;
    }

    @Override
    public void openShare(final Fragment fragment, final BookingDetailsParameters bookingDetailsParameters, final Action0 screenShotTaken, final int shareButtonSize) {
        // The captured strip is shareButtonSize wide. In left-to-right layouts the end offset is
        // -shareButtonSize, so the strip is taken from the right edge; in right-to-left layouts it
        // is 0, so the strip starts at the left edge.
        openShare(fragment, new BookingDetailsScreenShareParams(bookingDetailsParameters), screenShotTaken, shareButtonSize, rtlManager.isRtl() ? 0 : -shareButtonSize);
    }

    @Override
    public void openShare(final Fragment fragment, final SearchConfig searchConfig, final Action0 screenShotTaken) {
        // Passing 0 for size and offset captures the full window width, minus the soft-button bar,
        // starting at x = 0.
        openShare(fragment, new DayViewScreenShareParams(SearchConfigContractConverter.INSTANCE.toContract(searchConfig)), screenShotTaken, 0, 0);
    }

    @Override
    public void openShare(final Fragment fragment, final TopicNavigationParam serializedParam, final Action0 screenShotTaken) {
        // The entity-layer topic param is rebuilt as the navigation-layer type from its id and
        // type only.
        openShare(fragment, new TopicScreenShareParams(new net.brasaro.shell.navigation.param.destination.TopicNavigationParam(serializedParam.getId(), serializedParam.getType())), screenShotTaken, 0, 0);
    }

    @Override
    public void openShare(final Fragment fragment, final DestinationNavigationParam serializedParam, final Action0 screenShotTaken) {
        openShare(fragment, new DestinationScreenShareParams(serializedParam), screenShotTaken, 0, 0);
    }

    /**
     * A shareButtonSize of 0 means full width. A statusBarEndOffset of 0 starts the capture at x =
     * 0; any other value starts it at rootWidth + statusBarEndOffset.
     */
    private void openShare(final Fragment fragment, final BaseScreenShareParams baseScreenShareParams, final Action0 screenShotTaken, final int shareButtonSize, final int statusBarEndOffset) {
        final FragmentActivity activity = fragment.getActivity();

        final View rootView = activity.getWindow().getDecorView().getRootView();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final int systemBarSize = UiUtil.getSystemBarSize(activity);

        // Example: a 1080x2000 root, a soft-button bar 0 wide and 100 high, a 60 px system bar and
        // an LTR booking share of size 300 give a 300x1840 bitmap taken from x = 780, y = 60.
        // renderImage draws right away on the calling thread, and only the saving runs on the io
        // scheduler.
        renderImage(rootView,
                shareButtonSize == 0 ? (rootView.getWidth() - UiUtil.getSoftButtonsBarWidth(wm)) : (shareButtonSize - UiUtil.getSoftButtonsBarWidth(wm)),
                rootView.getHeight() - UiUtil.getSoftButtonsBarHeight(wm) - systemBarSize,
                statusBarEndOffset == 0 ? 0 : (rootView.getWidth() + statusBarEndOffset),
                systemBarSize
        ).flatMap(new Func1<Bitmap, Observable<File>>() {
            @Override
            public Observable<File> call(Bitmap bitmap) {
                // JPEG quality 50; recycle = true frees the rendered bitmap once it is written.
                return saveBitmap(bitmap, 50, true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        if (screenShotTaken != null) {
                            screenShotTaken.call();
                        }

                        // The saved file's absolute path is stored on the params that are passed
                        // to ScreenShareActivity.
                        activity.startActivity(ScreenShareActivity.createIntent(activity, baseScreenShareParams.setScreenShotPath(file.getAbsolutePath())));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any save failure ends here: no share screen opens, and the error is only
                        // logged.
                        ErrorEvent.create(throwable, CoreErrorType.GeneralError, DefaultScreenShareUtil.class.getSimpleName())
                                .withDescription("ScreenBuilder save process failed")
                                .withSeverity(ErrorSeverity.Low)
                                .log();
                    }
                });
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of width x height, clipping anything outside that
     * rectangle. If createBitmap throws, the error is logged and null is emitted.
     */
    @Override
    public Observable<Bitmap> renderImage(View view, int width, int height, int xOffset, int yOffset) {
        Bitmap bitmap = null;

        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.save();
            // Shifting by the negative offsets makes view point (xOffset, yOffset) land on bitmap
            // pixel (0, 0).
            canvas.translate(-xOffset, -yOffset);
            view.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, DefaultScreenShareUtil.class.getSimpleName())
                    .withDescription("renderImage() failed")
                    .withSeverity(ErrorSeverity.Low)
                    .log();
        }

        return Observable.just(bitmap);
    }

    /**
     * The drawable must be a BitmapDrawable, otherwise the cast throws ClassCastException.
     */
    @Override
    public Bitmap getImageViewBitmap(ImageView imageView) {
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    /**
     * A fresh temporary file is created first; if that fails, the error is emitted and nothing is
     * written.
     */
    @Override
    public Observable<File> saveBitmap(final Bitmap bitmap, final int quality, final boolean recycle) {
        return getTemporaryFile().flatMap(new Func1<File, Observable<File>>() {
            @Override
            public Observable<File> call(File destination) {
                return saveBitmap(destination, bitmap, quality, recycle);
            }
        });
    }

    /**
     * The UUID prefix keeps each name unique, and the null suffix gives ".tmp". The file is also
     * marked for deletion when the VM exits, and failures come back as an error Observable rather
     * than being thrown.
     */
    private Observable<File> getTemporaryFile() {
        final File dir = context.getCacheDir();

        try {
            File tempFile = File.createTempFile(UUID.randomUUID().toString(), null, dir);
            tempFile.deleteOnExit();
            return Observable.just(tempFile);
        } catch (Throwable e) {
            return Observable.error(e);
        }
    }

    /**
     * A mutable bitmap is compressed as is, while an immutable one is replaced by a copy from
     * clone. With recycle set, both the original and the copy end up recycled.
     */
    private Observable<File> saveBitmap(final File destination, Bitmap targetBitmap, final int quality, final boolean recycle) {
        Observable<Bitmap> copyBitmapObservable;
        if (targetBitmap.isMutable()) {
            copyBitmapObservable = Observable.just(targetBitmap);
        } else {
            copyBitmapObservable = clone(targetBitmap, recycle);
        }
        return copyBitmapObservable.flatMap(new Func1<Bitmap, Observable<File>>() {
            @Override
            public Observable<File> call(Bitmap bitmap) {
                OutputStream stream = null;
                Throwable error = null;
                try {
                    stream = new FileOutputStream(destination);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                    stream.flush();
                } catch (Throwable t) {
                    error = t;
                } finally {
                    // Closing and recycling run even after a failed write, and an error here
                    // replaces the write error.
                    try {
                        if (stream != null) {
                            stream.close();
                        }
                        if (recycle) {
                            bitmap.recycle();
                        }
                    } catch (Throwable t) {
                        return Observable.error(t);
                    }

                    // Returning from finally sets the result: the write error if there was one,
                    // otherwise the destination file.
                    return error != null ? Observable.<File>error(error) : Observable.just(destination);
                }
            }
        });
    }

    // Copies the pixels through a memory-mapped temporary file into a new bitmap
    public Observable<Bitmap> clone(final Bitmap bitmap, final boolean recycleOriginal) {
        return getTemporaryFile().flatMap(new Func1<File, Observable<Bitmap>>() {
            @Override
            public Observable<Bitmap> call(File file) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap.Config type = bitmap.getConfig();
                RandomAccessFile RAFile = null;

                try {
                    RAFile = new RandomAccessFile(file, "rw");
                    FileChannel channel = RAFile.getChannel();
                    // The mapping must hold every row, so its size is rowBytes x height; a
                    // 300x1840 ARGB_8888 bitmap has 1200 row bytes, which gives 2,208,000 bytes. A
                    // READ_WRITE mapping grows the file to that size.
                    MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0, bitmap.getRowBytes() * height);
                    bitmap.copyPixelsToBuffer(map);
                    // Recycling before the copy is allocated keeps both bitmaps from being in
                    // memory at once.
                    if (recycleOriginal) {
                        bitmap.recycle();
                    }
                    Bitmap clonedBitmap = Bitmap.createBitmap(width, height, type);
                    // copyPixelsToBuffer left the position at the end of the data, so it is reset
                    // before reading back.
                    map.position(0);
                    clonedBitmap.copyPixelsFromBuffer(map);
                    channel.close();
                    RAFile.close();
                    file.delete();

                    return Observable.just(clonedBitmap);
                } catch (Exception e) {
                    return Observable.error(e);
                } finally {
                    // This also closes and removes the file on the error path. A second close or
                    // delete after success does nothing.
                    if (RAFile != null) {
                        try {
                            RAFile.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (file != null) {
                        file.delete();
                    }
                }
            }
        });
    }
}
