// Stand-in for the banner library's OnBannerListener (com.youth.banner.listener): told which page
// (0-based) of the banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
