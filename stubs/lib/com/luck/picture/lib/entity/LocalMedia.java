// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity): one picked file, by
// its path, with its MIME type (e.g. "image/jpeg") as the library's pictureType.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String pictureType;

    public String getPath() {
        return path;
    }

    public LocalMedia setPath(String path) {
        this.path = path;
        return this;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
