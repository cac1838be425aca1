package net.brasaro.shell.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.resource.bitmap.l;
import com.bumptech.glide.o.f_2;

/**
 * Overrides the chainable option methods only to narrow their return type, so chains keep this
 * type without casts. Each cast relies on the parent returning an object whose runtime class is
 * GlideRequestOptions.
 */
public final class GlideRequestOptions extends f_2 implements Cloneable {
    @Override
    public GlideRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    public GlideRequestOptions j(l strategy) {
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
    public GlideRequestOptions n(com.bumptech.glide.load.b decodeFormat) {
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
    public GlideRequestOptions a0(g_2 priority) {
        return (GlideRequestOptions) super.a0(priority);
    }

    @Override
    public <Y> GlideRequestOptions f0(h_2<Y> option, Y value) {
        return (GlideRequestOptions) super.f0(option, value);
    }

    @Override
    public GlideRequestOptions g0(com.bumptech.glide.load.f_2 key) {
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
    public GlideRequestOptions j0(m<Bitmap> transformation) {
        return (GlideRequestOptions) super.j0(transformation);
    }

    @SuppressWarnings({"unchecked", "varargs"})
    @SafeVarargs
    @Override
    @Deprecated
    public final GlideRequestOptions n0(m<Bitmap>... transformations) {
        return (GlideRequestOptions) super.n0(transformations);
    }

    @Override
    public GlideRequestOptions o0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.o0(isTransformationRequired);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.o.a<?> requestOptions) {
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
    public GlideRequestOptions g(j_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }
}
