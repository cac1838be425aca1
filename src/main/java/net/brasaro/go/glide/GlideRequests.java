/*
 * Serves as the application's RequestManager. Its as method builds GlideRequest objects, and
 * asBitmap, asDrawable and the load overloads reach as through the parent, so their casts to
 * GlideRequest hold. setRequestOptions makes sure the options the manager keeps are a
 * GlideOptions.
 */
package net.brasaro.go.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * The {@link com.bumptech.glide.RequestManager} to use for this application. All calls on this
 * class must return {@code this} so that chained calls return this class and not any parent
 * class.
 */
public class GlideRequests extends RequestManager {

    /**
     * The lifecycle and tree node tie requests to the hosting component, so they pause, resume and
     * clear with it.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Replaces the defaults for later requests; the parent passes the argument through
     * setRequestOptions below.
     */
    @SuppressWarnings("unused")
    @NonNull
    @Override
    public GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests)super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * Every request this manager builds goes through here; glide and context are fields inherited
     * from RequestManager.
     */
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(
            glide,
            this,
            resourceClass,
            context
        );
    }

    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // An existing GlideOptions is stored as given. Any other RequestOptions is copied onto a
        // fresh GlideOptions with apply, so the argument object is not kept and later changes to
        // it do not reach the manager.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
