package net.brasaro.shell.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Overrides the chainable option methods only to narrow their return type, so chains keep this
 * type without casts. Each cast relies on the parent returning an object whose runtime class is
 * GlideRequestOptions.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    public GlideRequestOptions j(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.j(strategy);
    }

    @Override
    public GlideRequestOptions k(int res) {
        return (GlideRequestOptions) super.k(res);
    }

    @Override
    public GlideRequestOptions l(Drawable drawable) {
        return (GlideRequestOptions) super.l(drawable);
    }

    @Override
    public GlideRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public GlideRequestOptions n(com.bumptech.glide.load.DecodeFormat decodeFormat) {
        return (GlideRequestOptions) super.n(decodeFormat);
    }

    /**
     * Returns this instance itself and ignores the parent's return value.
     */
    @Override
    public GlideRequestOptions Q() {
        super.Q();
        return this;
    }

    @Override
    public GlideRequestOptions R(boolean value) {
        return (GlideRequestOptions) super.R(value);
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @Override
    public GlideRequestOptions X(int width, int height) {
        return (GlideRequestOptions) super.X(width, height);
    }

    @Override
    public GlideRequestOptions Y(int res) {
        return (GlideRequestOptions) super.Y(res);
    }

    @Override
    public GlideRequestOptions Z(Drawable drawable) {
        return (GlideRequestOptions) super.Z(drawable);
    }

    @Override
    public GlideRequestOptions a0(Priority priority) {
        return (GlideRequestOptions) super.a0(priority);
    }

    @Override
    public <Y> GlideRequestOptions f0(Option<Y> option, Y value) {
        return (GlideRequestOptions) super.f0(option, value);
    }

    @Override
    public GlideRequestOptions g0(com.bumptech.glide.load.Key key) {
        return (GlideRequestOptions) super.g0(key);
    }

    @Override
    public GlideRequestOptions h0(float sizeMultiplier) {
        return (GlideRequestOptions) super.h0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions i0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.i0(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions j0(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.j0(transformation);
    }

    @SuppressWarnings({"unchecked", "varargs"})
    @SafeVarargs
    @Override
    @Deprecated
    public final GlideRequestOptions n0(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.n0(transformations);
    }

    @Override
    public GlideRequestOptions o0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.o0(isTransformationRequired);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions f(Class<?> decodeClass) {
        return (GlideRequestOptions) super.f(decodeClass);
    }

    @Override
    public GlideRequestOptions g(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }
}
