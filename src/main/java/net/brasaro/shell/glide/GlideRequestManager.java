/*
 * RequestManager subclass that hands out GlideRequestBuilder instances and keeps its request
 * options as GlideRequestOptions. The as method creates every builder of this subtype here.
 * asBitmap, asDrawable and the load overloads call the parent and cast its result, which relies on
 * the parent building its builders through as. setRequestOptions wraps any plain RequestOptions
 * before storing them.
 */
package net.brasaro.shell.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that creates {@link GlideRequestBuilder}s and always keeps its options
 * as {@link GlideRequestOptions}.
 */

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Example: a plain RequestOptions with centerCrop set is applied onto a new, empty
     * GlideRequestOptions, which then carries centerCrop. An instance that is already a
     * GlideRequestOptions is stored as it is.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // glide and context are fields of the parent; this manager is passed in as the owning
        // request manager.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // Fails with ClassCastException if the parent's builder does not come from the as method
        // above.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Like the other load overloads, this one yields a Drawable builder and depends on the same
     * cast.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    /**
     * Synchronized on this manager, and returns this manager rather than the parent's return
     * value, so chained calls keep the subtype.
     */
    @NonNull
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions toSet) {
        super.setDefaultRequestOptions(toSet);
        return this;
    }
}
