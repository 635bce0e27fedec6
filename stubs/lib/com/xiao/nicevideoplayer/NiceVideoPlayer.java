// Stand-in for NiceVideoPlayer's NiceVideoPlayer (com.xiao.nicevideoplayer): a player view. Here it
// plays through the platform's VideoView, with no controller, full-screen or tiny-window mode; a
// tap on it starts playback, as the real controller's start button does.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements INiceVideoPlayer {

    private final VideoView mVideoView;
    private String mUrl;
    private Map<String, String> mHeaders;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void start() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mVideoView.setVideoURI(Uri.parse(mUrl), mHeaders);
        mVideoView.start();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean exitFullScreen() {
        return false;
    }

    @Override
    public boolean isTinyWindow() {
        return false;
    }

    @Override
    public boolean exitTinyWindow() {
        return false;
    }

    @Override
    public void release() {
        // Release here only stops the VideoView. The library's release also leaves full screen or
        // the tiny window, frees its media player and resets its controller.
        mVideoView.stopPlayback();
    }
}
