// Stand-in for NiceVideoPlayer's INiceVideoPlayer (com.xiao.nicevideoplayer): what
// NiceVideoPlayerManager needs from the player that is playing.
package com.xiao.nicevideoplayer;

public interface INiceVideoPlayer {

    boolean isFullScreen();

    boolean exitFullScreen();

    boolean isTinyWindow();

    boolean exitTinyWindow();

    void release();
}
