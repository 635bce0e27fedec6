/*
 * Uploads a batch of files in two stages. First a token request goes through MyService on the io
 * scheduler; then the SDK makes one put per file against an upload host built from DomainUtil.
 * Results are stored by index, so the listener gets urls and keys in file order whatever order the
 * puts finish in. mFailed is shared by both stages and every put: the first failure is reported
 * once and blocks the success report. The listener field is read only when a result is reported.
 */
package com.drarilia.qiniu;

import android.content.Context;
import android.text.TextUtils;

import chat.network.DomainUtil;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Uploads images with the Qiniu SDK: asks the server for an upload token, then puts every file
 * to the upload address of the server named by the domain (DomainUtil), path "qiniu/upload".
 * The outcome reaches the QiniuTokenListener on the main thread, once.
 */
public class UploadImageToQnUtils {

    private static final String UPLOAD_PATH = "qiniu/upload";

    /**
     * Written by the injection graph in the constructor; package-visible because field injection
     * has to assign it.
     */
    @Inject
    MyService myService;

    private Context mContext;
    private QiniuTokenListener mListener;
    /**
     * Cleared at the start of each uploadImage; once true, later failures and a late success are
     * both swallowed.
     */
    private boolean mFailed;

    public UploadImageToQnUtils(Context context) {
        // Injection runs first, so myService is set before any upload; this needs MainApplication
        // to have been created.
        MainApplication.getInjectGraph().inject(this);
        mContext = context;
    }

    public void setPicCallback(QiniuTokenListener listener) {
        mListener = listener;
    }

    /**
     * @param types  MIME type of each file, in the order of files; may be null
     * @param domain name of the server (as known to DomainUtil) to upload to
     * @param files  the files; the results keep this order
     * @param token  the user's token, to get an upload token with
     * @param type   sent with the token request as its system_type
     */
    public void uploadImage(final List<String> types, final String domain, final List<File> files,
                            String token, String type) {
        // Clearing the flag lets a new batch report again; a batch still running from an earlier
        // call shares the same flag.
        mFailed = false;
        // The request runs on the io scheduler; the reply and any error arrive on the main thread,
        // so upload and the listener run from there.
        myService.getToken(new TokenRequest(token, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<GetTokenBean>(mContext) {
                    @Override
                    public void onSuccessCall(GetTokenBean bean) {
                        // A reply that passes but carries no token still fails, because every put
                        // needs that token.
                        if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getToken())) {
                            fail();
                            return;
                        }
                        upload(types, domain, files, bean.getData());
                    }

                    @Override
                    public void onFailedCall(GetTokenBean bean) {
                        // The base class handling runs first, then the batch is marked failed.
                        super.onFailedCall(bean);
                        fail();
                    }
                }, new ThrowableConsumer(mContext) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        fail();
                    }
                });
    }

    private void upload(List<String> types, String domain, List<File> files, GetTokenBean.DataBean tokenData) {
        // An empty list succeeds at once with two empty lists and makes no SDK call; otherwise the
        // loop would not run and the listener would never be called.
        if (files.isEmpty()) {
            if (mListener != null) {
                mListener.onSuccessedcallBack(new ArrayList<String>(), new ArrayList<String>());
            }
            return;
        }
        URI server = URI.create(DomainUtil.getDomain(domain));
        // An address with no path gives an empty path, which becomes "/".
        String path = server.getPath() == null || server.getPath().isEmpty() ? "/" : server.getPath();
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        // The SDK posts to "http(s)://" + this address.
        String upHost = server.getRawAuthority() + path + UPLOAD_PATH;
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{upHost}))
                .useHttps("https".equalsIgnoreCase(server.getScheme()))
                .build();
        // A new configuration and manager are built for each batch, so a changed server setting
        // applies to the next upload.
        UploadManager uploadManager = new UploadManager(config);

        final int count = files.size();
        // Slots indexed by file position; each slot is written only by that file's completion
        // handler.
        final String[] urls = new String[count];
        final String[] keys = new String[count];
        // A missing serving address leaves the bare key as the url.
        final String urlPrefix = tokenData.getDomain() == null ? "" : tokenData.getDomain();
        // A one-element array lets the anonymous handlers share a counter. Only successful puts
        // are counted, so one failed file keeps it below count and success is never reported.
        final int[] done = {0};
        for (int i = 0; i < count; i++) {
            final int index = i;
            File file = files.get(i);
            // A null types list, or one shorter than files, leaves the remaining files without a
            // type; an empty type is treated the same way and passes null options.
            String mimeType = types != null && i < types.size() ? types.get(i) : null;
            UploadOptions options = TextUtils.isEmpty(mimeType) ? null
                    : new UploadOptions(null, mimeType, false, null, null);
            // Every file gets a fresh random key, so two files with the same name do not share a
            // key.
            uploadManager.put(file, newKey(file), tokenData.getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // The first failed file reports the failure; later failures pass through fail
                    // without a second report.
                    if (!info.isOK()) {
                        fail();
                        return;
                    }
                    keys[index] = key;
                    // No separator is added: a prefix ending in "/" plus key "k.jpg" gives
                    // ".../k.jpg".
                    urls[index] = urlPrefix + key;
                    done[0]++;
                    // Fires once, on the completion that brings the count to the total, and only
                    // if no failure came first.
                    if (done[0] == count && !mFailed && mListener != null) {
                        mListener.onSuccessedcallBack(Arrays.asList(urls), Arrays.asList(keys));
                    }
                }
            }, options);
        }
    }

    /**
     * A new random name that keeps the file's extension.
     */
    private static String newKey(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // "photo.jpg" gives 32 hex characters plus ".jpg"; a name with no dot gets no extension,
        // and ".bashrc" keeps its whole name as the extension.
        return UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : "");
    }

    private void fail() {
        // Only the first call per batch reaches the listener.
        if (mFailed) {
            return;
        }
        mFailed = true;
        if (mListener != null) {
            mListener.onFailedcallBack();
        }
    }

    public interface QiniuTokenListener {
        /**
         * @param urls the address of each uploaded file, in the order of the files given
         * @param keys the key each file was stored under, in the same order
         */
        void onSuccessedcallBack(List<String> urls, List<String> keys);

        void onFailedcallBack();
    }
}
