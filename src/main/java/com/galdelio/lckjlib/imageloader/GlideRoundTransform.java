/*
 * Glide transformation that paints the source through a bitmap shader into a rounded rectangle on
 * a same-size bitmap from the pool. equals, hashCode and the disk key are all built from radius
 * and margin, so Glide caches each setting separately.
 */
package com.galdelio.lckjlib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners by radius dp, drawing it inset by margin
 * pixels on each side.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.galdelio.lckjlib.imageloader.GlideRoundTransform";

    private final float mRadius;
    private final int mMargin;

    public GlideRoundTransform(Context context, int radiusDp, int margin) {
        // Radius becomes pixels here; margin is already in pixels.
        mRadius = context.getResources().getDisplayMetrics().density * radiusDp;
        mMargin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The pool bitmap matches the source's size.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Corners and margin stay transparent, so alpha must be kept.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // CLAMP maps source pixels one to one, so the margin crops the image rather than shrinking
        // it: a 200x100 source with margin 10 shows its pixels 10..190 by 10..90.
        canvas.drawRoundRect(new RectF(mMargin, mMargin, width - mMargin, height - mMargin), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) {
            return false;
        }
        GlideRoundTransform other = (GlideRoundTransform) o;
        return other.mRadius == mRadius && other.mMargin == mMargin;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 * 31 + Float.floatToIntBits(mRadius) * 31 + mMargin;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes: four for the float radius and four for the int margin.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(mRadius).putInt(mMargin).array());
    }
}
