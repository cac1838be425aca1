/*
 * Shows a swipeable gallery with one page per string in the given list. Each page is a
 * GalleryImage built on demand, asked to load its string, and added to the pager's container, then
 * removed when the pager drops it. The page view itself is the key the pager stores, which is why
 * isViewFromObject only has to compare the two.
 */
package net.brasaro.go.attachments.hotels.gallery.ui.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import net.brasaro.go.attachments.hotels.gallery.ui.view.GalleryImage;

public class GalleryPagerAdapter extends PagerAdapter {
    /**
     * Held by reference, not copied, so changes to the caller's list change the page count.
     */
    protected final ArrayList<String> resources;
    protected final Context context;

    /**
     * Starts at -1 so that the first primary page, position 0 included, differs from it and is
     * recorded.
     */
    protected int currentPosition = -1;

    public GalleryPagerAdapter(Context context, ArrayList<String> resources) {
        this.resources = resources;
        this.context = context;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (currentPosition == position) {
            return;
        }

        currentPosition = position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final GalleryImage galleryImage = new GalleryImage(context);
        galleryImage.getImageView().loadImage(resources.get(position));
        container.addView(galleryImage, 0);
        // Returning the view makes it the key passed back to destroyItem and isViewFromObject.
        return galleryImage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return (view.equals(o));
    }

    @Override
    public void finishUpdate(ViewGroup container) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Nothing is saved here, and restoreState ignores whatever it is given.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }
}
