/*
 * Shows hotel images full screen, one per page, on a black background, with a "current / total"
 * counter. onCreate reads the image models and start page from saved state or from the launch
 * intent. It maps each model to its medium image URL and passes those URLs to a
 * GalleryPagerAdapter. The page listener keeps position in step with the pager and rewrites the
 * counter. position is written into saved state and, on back, returned to the caller as the
 * result. localizationManager, commaProvider and bundleSizeLogger are injected through the
 * component built in createViewScopedComponent, and the counter and saved-state logging depend on
 * them.
 */
package net.brasaro.go.attachments.hotels.gallery.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.gallery.ui.adapter.GalleryPagerAdapter;
import net.brasaro.go.attachments.hotels.platform.UI.activity.HotelBaseActivity;
import net.brasaro.go.platform.dagger.PlatformComponent;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelImageViewModel;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ViewScopedComponent;
import net.brasaro.app.presentation.common.CommaProvider;

/**
 * Displays the passed in hotel images over a black background
 */
public class GalleryActivity extends HotelBaseActivity {

    /**
     * The activity's view-scoped component. Its builder-based implementation is created in
     * createViewScopedComponent and cast back in inject.
     */
    interface HotelsAttachmentGalleryActivityComponent extends ViewScopedComponent<GalleryActivity> {

    }
    /**
     * Used as the intent extra key, the saved-state key and, for the position, the result extra
     * key. Callers and the calling activity must use these same constants.
     */
    public static final String KEY_IMAGE_MODELS = "ImageModels";
    public static final String KEY_IMAGE_POSITION = "ImagePosition";
    private static final String NAVIGATION_NAME = "HotelsGalleryScreen";
    CommaProvider commaProvider;
    private TextView pageText;
    private ArrayList<HotelImageViewModel> hotelImageLinks;
    /**
     * Zero-based index of the page on screen. It starts from the intent or saved state, is changed
     * by onPageSelected, and is saved and returned on back.
     */
    private int position = 0;

    private ViewPager.OnPageChangeListener galleryPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int i) {
            position = i;
            if (pageText != null) {
                pageText.setText(String.format("%s%s%s", String.format(localizationManager.getLocale(), "%d", i + 1),
                        commaProvider.getSlashWithSpaces(), String.format(localizationManager.getLocale(), "%d", hotelImageLinks.size())));
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    @Override
    protected void inject() {
        HotelsAttachmentGalleryActivityComponent component =
                (HotelsAttachmentGalleryActivityComponent) getViewScopedComponent();
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On API 21 and up, fullscreen and immersive-sticky flags hide the status and navigation
        // bars. They are set before super.onCreate and setContentView, so the window is configured
        // before content is attached.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.black);
        setContentView(R.layout.activity_gallery);

        // Saved state takes priority over the intent, so after a rotation the gallery reopens on
        // the page last viewed rather than the original start page.
        if (savedInstanceState != null) {
            hotelImageLinks = savedInstanceState.getParcelableArrayList(KEY_IMAGE_MODELS);
            position = savedInstanceState.getInt(KEY_IMAGE_POSITION);
        } else {
            if (getIntent().hasExtra(KEY_IMAGE_MODELS)) {
                hotelImageLinks = getIntent().getParcelableArrayListExtra(KEY_IMAGE_MODELS);
                position = getIntent().getIntExtra(KEY_IMAGE_POSITION, 0);
            } else {
                // Opening this screen without the image list extra is treated as a programming
                // error and crashes the activity.
                throw new IllegalStateException("Missing image models argument!");
            }
        }

        ArrayList<String> processed = setupImageUrls(hotelImageLinks);

        GalleryPagerAdapter viewPagerAdapter = new GalleryPagerAdapter(this, processed);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewer);

        if (viewPager != null) {
            viewPager.setOnPageChangeListener(galleryPageChangeListener);
            // Keeps one page on each side of the current one alive, so neighbouring images are
            // already loaded when swiped to.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setCurrentItem(position);
        }

        // The counter is written here for the starting page as well, so it is correct before any
        // page change.
        pageText = (TextView) findViewById(R.id.pageText);
        pageText.setText(String.format("%s%s%s", String.format(localizationManager.getLocale(), "%d", position + 1),
                commaProvider.getSlashWithSpaces(), String.format(localizationManager.getLocale(), "%d", hotelImageLinks.size())));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(KEY_IMAGE_MODELS, hotelImageLinks);
        outState.putInt(KEY_IMAGE_POSITION, position);
        // Logs the size of the saved bundle, which carries the whole parcelable image list.
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    public String getName() {
        return NAVIGATION_NAME;
    }

    @Override
    protected String getNavigationName() {
        return NAVIGATION_NAME;
    }

    @Override
    public void onErrorAcknowledge(String errorMessage) {
    }

    @Override
    public void onErrorCancel(String errorMessage) {
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive the final position.
        setReturnIntent();
        super.onBackPressed();
    }

    /**
     * Builds one URL per model, in the same order, so pager positions line up with indexes in
     * hotelImageLinks.
     */
    private ArrayList<String> setupImageUrls(ArrayList<HotelImageViewModel> hotelImageLinks) {
        ArrayList<String> processed = new ArrayList<>();
        for(HotelImageViewModel viewModel : hotelImageLinks){
            processed.add(viewModel.getMediumImage().getUrl());
        }
        return processed;
    }

    /**
     * Passes the current position back to the calling activity.
     */
    private void setReturnIntent() {
        Intent intent = new Intent();
        intent.putExtra(KEY_IMAGE_POSITION, position);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected HotelsAttachmentGalleryActivityComponent createViewScopedComponent(ShellAppComponent appComponent) {
        // The app component must be a PlatformComponent; any other type throws ClassCastException
        // here.
        return DaggerGalleryActivity_HotelsAttachmentGalleryActivityComponent
                .builder()
                .platformComponent((PlatformComponent) appComponent)
                .build();
    }
}
