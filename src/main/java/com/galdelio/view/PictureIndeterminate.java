/*
 * Contract for a view whose indeterminate animation speed can be set.
 */
package com.galdelio.view;

public interface PictureIndeterminate {
    void setAnimationSpeed(float speed);
}
