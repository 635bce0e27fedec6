// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config): the kinds of media
// the gallery can open, numbered as the library numbers them.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
