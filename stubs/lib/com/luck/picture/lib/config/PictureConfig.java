// Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib.config): the library's
// request code and the keys the picker's intents carry.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int TYPE_IMAGE = 1;

    public static final int CHOOSE_REQUEST = 188;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_THEME = "themeStyleId";
}
