/*
 * Static entry points that all take the target view's context. One is a plain load handed to
 * ImageLoadHelper; two are Glide requests sharing one placeholder and error image, one adding the
 * rounded-corner transform and one a lower-memory decode.
 */
package com.galdelio.lckjlib.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.ckb.R;
import com.torsano.cbase.common.imageloader.ImageLoadHelper;

/**
 * Loads a picture (web address or local file path) into an ImageView with the view's own context.
 */
public class ImageLoader {

    public static void loadImage(String url, ImageView imageView) {
        // The URL and view are only passed on; what gets applied is decided by the helper.
        ImageLoadHelper.loadImage(imageView.getContext(), imageView, url);
    }

    /**
     * Same, with corners rounded by radius dp and the picture inset by margin pixels.
     */
    public static void loadImage(String url, ImageView imageView, int radius, int margin) {
        // radius is in dp and is converted by GlideRoundTransform; margin is in pixels.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .transform(new GlideRoundTransform(imageView.getContext(), radius, margin))
                        .placeholder(R.mipmap.iv_default_image)
                        .error(R.mipmap.iv_default_image))
                .into(imageView);
    }

    /**
     * Decodes in RGB_565, half the memory of ARGB_8888, for large pictures without transparency.
     */
    public static void loadImage565(String url, ImageView imageView) {
        // PREFER is a hint: Glide may still decode ARGB_8888 where the image needs alpha.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.mipmap.iv_default_image)
                        .error(R.mipmap.iv_default_image))
                .into(imageView);
    }
}
