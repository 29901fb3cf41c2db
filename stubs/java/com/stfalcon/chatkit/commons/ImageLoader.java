/*
 * Stand-in for com.stfalcon.chatkit.commons.ImageLoader of the chatkit UI library (not served):
 * the app's hook that puts a picture (by url) into an image view of a message row.
 */
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
