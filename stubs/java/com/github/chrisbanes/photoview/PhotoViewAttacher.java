// Stand-in for PhotoView 2.x's attacher (PhotoView 2.x is not served by any registry): the served
// PhotoView 1.2.4 attacher, uk.co.senab.photoview.PhotoViewAttacher, does the zooming under the
// package name the code imports.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher extends uk.co.senab.photoview.PhotoViewAttacher {

    public PhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }
}
