/*
 * Wraps Glide in static helpers that put remote, resource and local-file images into ImageViews,
 * with shared placeholder and error drawables. Most remote loaders first pass the string through
 * getUrl, which turns a compact "prefix#name1,name2" form into one full address; getImageUrls and
 * getImageUrlList expand the same form into every address. In most loaders a null or empty path
 * skips Glide and sets the fallback image straight on the view. Circular images come from
 * circleCrop, which is used both inside a Glide transformation and to build a placeholder kept
 * behind a weak reference.
 */
package com.torsano.cbase.common.imageloader;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galdelio.ckb.R;
import com.galdelio.lckjlib.imageloader.GlideRoundTransform;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class ImageLoadHelper {

    /**
     * Decodes as a bitmap, so animated sources show only a still frame; default_head serves as
     * placeholder, error image and the empty-path fallback.
     */
    public static void loadUserHead(Context context, ImageView iv, String path) {
        if (path != null && !path.equals("")) {
            path = getUrl(path);
            Glide.with(context)
                    .asBitmap()
                    .load(path).apply(new RequestOptions()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head))
                    .into(iv);
        } else {
            iv.setImageResource(R.mipmap.default_head);
        }
    }

    /**
     * Rounds the image through GlideRoundTransform with the caller's margin; the loading and error
     * states use me_default_head, while an empty path sets default_head.
     */
    public static void loadMineHead(Context context, ImageView iv, String path, int margin) {
        if (path != null && !path.equals("")) {
            path = getUrl(path);
            Glide.with(context)
                    .load(path).apply(new RequestOptions()
                    .transform(new GlideRoundTransform(context, margin, 0))
                    .placeholder(R.mipmap.me_default_head)
                    .error(R.mipmap.me_default_head))
                    .into(iv);
        } else {
            iv.setImageResource(R.mipmap.default_head);
        }
    }

    /**
     * 加载网络图片，会进行缓存
     *
     * @param context
     * @param iv
     * @param path
     */
    public static void loadImage(Context context, ImageView iv, String path) {


        if (path != null && !path.equals("")) {
            path = getUrl(path);
            Glide.with(context)
                    .load(path).apply(new RequestOptions()
                    .error(R.mipmap.iv_default_image)
                    .placeholder(R.mipmap.iv_default_image))
                    .into(iv);
        } else {
            iv.setImageResource(R.mipmap.iv_default_image);
        }

    }

    /**
     * 加载圆形头像
     *
     * @param context
     * @param imageView
     */
    public static void loadCircleImage(Context context, ImageView imageView, String source) {
        // A new anonymous transformation is built on every call; its disk cache key is only its
        // class name, so every call shares one cached circular result per source.
        BitmapTransformation toRoundBitmap = new BitmapTransformation() {

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                // Glide mixes this key into the cache entry for transformed output, so changing
                // the transformation's output needs a different key here to avoid reusing stale
                // circles.
                messageDigest.update(getClass().getName().getBytes(CHARSET));
            }

            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                // outWidth and outHeight are ignored; the circle's diameter is always the shorter
                // side of the decoded bitmap.
                return circleCrop(pool, toTransform);
            }
        };
        if (source != null && !source.equals("")) {
            source = getUrl(source);
            Glide.with(context)
                    .asBitmap()
                    .load(source).apply(new RequestOptions().error(getCirclePlaceholder(context)).placeholder(getCirclePlaceholder(context)).transform(toRoundBitmap))
                    .into(imageView);
        } else {
            imageView.setImageDrawable(getCirclePlaceholder(context));
        }

    }

    /**
     * Weakly held so the circular placeholder can be collected when no view uses it;
     * getCirclePlaceholder rebuilds it on demand.
     */
    private static WeakReference<Drawable> sCirclePlaceHolder;

    private static Drawable getCirclePlaceholder(Context context) {
        // Both checks are needed: the field is null before the first call, and the referent is
        // null after collection.
        if (sCirclePlaceHolder == null || sCirclePlaceHolder.get() == null) {
            Resources resources = context.getResources();
            // The cast requires iv_default_image to decode as a BitmapDrawable; any other drawable
            // type throws ClassCastException here.
            Bitmap bmp = ((BitmapDrawable) resources.getDrawable(R.mipmap.iv_default_image)).getBitmap();
            // A null pool makes circleCrop allocate a fresh bitmap rather than borrow from Glide.
            bmp = circleCrop(null, bmp);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bmp);
            sCirclePlaceHolder = new WeakReference<Drawable>(bitmapDrawable);
        }
        // Returned while the local bitmapDrawable or a caller still holds it, so collection cannot
        // happen between creation and return.
        return sCirclePlaceHolder.get();

    }


    /**
     * 不缓存的加载网络图片
     *
     * @param context
     * @param iv
     * @param path
     */
    public static void loadImageNoMeomory(Context context, ImageView iv, String path) {
        if (path != null && !path.equals("")) {
            path = getUrl(path);
            Glide.with(context)
                    .load(path).apply(new RequestOptions()
                    .skipMemoryCache(true)
                    .error(R.mipmap.iv_default_image)
                    .placeholder(R.mipmap.iv_default_image))
                    .into(iv);
        } else {
            iv.setImageResource(R.mipmap.iv_default_image);
        }
    }


    /**
     * 加载轮播图片
     *
     * @param context
     * @param iv
     * @param path
     */
    public static void loadBannerImage(Context context, ImageView iv, String path) {
        if (path != null && !path.equals("")) {
            // Uses the path as given, without getUrl, so a "prefix#names" string reaches Glide
            // unexpanded.
            Glide.with(context)
                    .load(path).apply(new RequestOptions()
                    .error(R.mipmap.iv_default_image)
                    .placeholder(R.mipmap.iv_default_image))
                    .into(iv);
        } else {
            iv.setImageResource(R.mipmap.iv_default_image);
        }
    }

    /**
     * 加载轮播图片
     *
     * @param context
     * @param iv
     * @param path
     */
    public static void loadBannerImageWithoutAima(Context context, ImageView iv, String path, int width, int height) {
        Log.i("haha", "w:" + width + "  h:" + height);
        if (path != null && !path.equals("")) {
            Glide.with(context)
                    .load(path).apply(new RequestOptions()
                    .error(R.mipmap.iv_default_image).dontAnimate()
                    .placeholder(R.mipmap.iv_default_image).override(width, height))
                    .into(iv);
        } else {
            iv.setImageResource(R.mipmap.iv_default_image);
        }
    }

    /**
     * 加载家居图片
     *
     * @param context
     * @param iv
     * @param path
     */
    public static void loadFamilyImage(Context context, ImageView iv, String path) {
        if (path != null && !path.equals("")) {
            path = getUrl(path);
            Glide.with(context)
                    .load(path).apply(new RequestOptions()
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.iv_default_image)
                    .placeholder(R.mipmap.iv_default_image))
                    .into(iv);
        } else {
            iv.setImageResource(R.mipmap.iv_default_image);
        }
    }

    /**
     * 加载广告图片
     *
     * @param context
     * @param iv
     * @param path
     */
    public static void loadAdvImage(Context context, ImageView iv, String path) {

        if (path != null && !path.equals("")) {
            path = getUrl(path);
            Glide.with(context)
                    .load(path).apply(new RequestOptions()
                    .error(R.mipmap.iv_default_image)
                    .placeholder(R.mipmap.iv_default_image)
                    .centerCrop())
                    .into(iv);
        } else {
            iv.setImageResource(R.mipmap.iv_default_image);
        }
    }

    /**
     * 从drawable内读取图片
     *
     * @param context
     * @param iv
     * @param resid
     */
    public static void loadImageFromDrawable(Context context, ImageView iv, int resid) {

        // The resource id goes straight to Glide with no placeholder or error image.
        Glide.with(context)
                .load(resid)
                .into(iv);


    }

    /**
     * 从本地路径读取图片
     *
     * @param context
     * @param iv
     * @param localPath 本地图片
     */
    public static void loadImageFromLocalPath(Context context, ImageView iv, String localPath) {
        // No null or empty check here; the File is handed to Glide and load failures surface only
        // through Glide.
        File f = new File(localPath);
        Glide.with(context)
                .load(f)
                .apply(new RequestOptions().skipMemoryCache(true))
                .into(iv);
    }

    public static void loadImageFromLocalPath(Context context, int width, int height, ImageView iv, String localPath) {
        File f = new File(localPath);

        Glide.with(context)
                .load(f)
                .apply(new RequestOptions().override(width, height).skipMemoryCache(true))
                .into(iv);
    }

    /**
     * 加载网络图片，不设置缓存和占位图
     *
     * @param context
     * @param iv
     * @param path
     */
    public static void loadImageWithNothing(Context context, ImageView iv, String path) {
        // A null or empty path leaves the view unchanged, keeping whatever image it already shows.
        if (path != null && !path.equals("")) {
            path = getUrl(path);
            Glide.with(context)
                    .load(path)
                    .into(iv);
        }
    }

    public static void loadImageWithNothing(Context context, ImageView iv, List<String> paths) {
        if (paths != null && !paths.isEmpty()) {
            // Only the first entry is used, and it still goes through getUrl, so
            // "dir/#a.jpg,b.jpg" as the first entry loads "dir/a.jpg".
            String path = getUrl(paths.get(0));
            Glide.with(context)
                    .load(path)
                    .into(iv);
        }
    }

    /**
     * 加载网络图标，使用默认占位图
     *
     * @param context     Context
     * @param iv          ImageView
     * @param path        网络图片的地址
     */
    public static void loadIcon(Context context, ImageView iv, String path) {
        if (path != null && !path.equals("")) {
            path = getUrl(path);
            Glide.with(context)
                    .load(path).apply(new RequestOptions().error(R.mipmap.iv_default_image).placeholder(R.mipmap.iv_default_image))
                    .into(iv);
        } else {
            iv.setImageResource(R.mipmap.iv_default_image);
        }
    }

    //图片加载失败设置图片
    public static void loadImageWithFailedRes(Context context, ImageView iv, String path, int failedRes) {
        if (path != null && !path.equals("")) {
            path = getUrl(path);
            Glide.with(context)
                    .load(path).apply(new RequestOptions().error(failedRes))
                    .into(iv);
        } else {
            iv.setImageResource(failedRes);
        }
    }

    /**
     * Splits on '#' and joins the prefix with the first comma-separated name. Example:
     * "dir/#a.jpg,b.jpg" gives ["dir/", "a.jpg,b.jpg"], then ["a.jpg", "b.jpg"], returning
     * "dir/a.jpg".
     */
    private static String getUrl(String path) {
        String[] urlAndMark = path.split("#");
        // With no '#', or with only a trailing '#' (String.split drops trailing empty pieces, so
        // "dir/#" gives ["dir/"]), the string comes back unchanged apart from that '#'.
        if (urlAndMark.length == 1) {
            return urlAndMark[0];
        }
        String[] paths = urlAndMark[1].split(",");
        return urlAndMark[0] + paths[0];
    }

    public static List<String> getImageUrlList(String path){
        // Null and "" both yield an empty, mutable list instead of reaching split.
        if (TextUtils.isEmpty(path)){
            return new ArrayList<>();
        }
        // Copies the array into an ArrayList so callers get a growable list.
        String[] urls = getImageUrls(path);
        List<String> result = new ArrayList<>();
        for (String url:urls){
            result.add(url);
        }
        return result;
    }
    /**
     * 支持多张图片同时解析
     * @param path 图片字符串：前缀#文件名1,文件名2
     * @return 图片全路径
     */
    public static String[] getImageUrls(String path) {
        // Same parsing as getUrl, but every name is kept. Example: "dir/#a.jpg,b.jpg" returns
        // ["dir/a.jpg", "dir/b.jpg"].
        String[] urlAndMark = path.split("#");
        if (urlAndMark.length == 1) {
            // Without a '#', the one-element split result is returned as is, so the input comes
            // back as a single full address.
            return urlAndMark;
        }
        // Each name is appended to the same prefix in order; the output array always has as many
        // entries as there are names.
        String[] paths = urlAndMark[1].split(",");
        String[] imageUrls = new String[paths.length];
        for (int i = 0;i<imageUrls.length;i++){
            imageUrls[i] = urlAndMark[0] + paths[i];
        }
        return imageUrls;
    }

    /**
     * Delivers a center-cropped Bitmap to the caller's target instead of a view; the url is not
     * passed through getUrl.
     */
    public static void getBitmapUrl(Context context, String url, SimpleTarget<Bitmap> target) {
        Glide.with(context)
                .asBitmap()
                .load(url).apply(new RequestOptions().centerCrop())
                .into(target);
    }

    /**
     * Creates the file if needed, overwrites it with data, shows a toast with the path, then asks
     * the media scanner to index the file.
     */
    private static void saveImageToPath(Context context, String path, byte[] data) throws Exception {
        File file = new File(path);
        if (!file.exists()) {
            file.createNewFile();
        }
        FileOutputStream fos = new FileOutputStream(path);
        fos.write(data);
        fos.close();
        Toast.makeText(context, "图片已成功保存到" + path, Toast.LENGTH_SHORT).show();
        Intent nowIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The intent is limited to this app's package, so startService sends it only to a
        // component inside this app.
        nowIntent.setPackage(context.getPackageName());
        nowIntent.setData(Uri.fromFile(file));
        context.startService(nowIntent);
    }

    /**
     * Center-crops to a square, then paints that square through a clamped BitmapShader onto a
     * circle of the same size. Example: a 300x200 source gives size 200, x = 50, y = 0 and radius
     * 100. Returns null for a null source.
     */
    private static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = null;
        // Reuses a pooled ARGB_8888 bitmap when Glide supplies a pool and has one of the right
        // size; otherwise, or with a null pool, allocates a new one.
        if (pool != null) {
            result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        }
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP only matters at the edges, because the circle never extends past the square
        // shader's bounds.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Anti-aliasing smooths the circle's edge; without it the outline shows jagged pixels.
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
}
