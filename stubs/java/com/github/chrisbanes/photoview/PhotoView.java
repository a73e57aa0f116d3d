// Stand-in for PhotoView (com.github.chrisbanes.photoview): an ImageView that zooms and pans from the
// start; it is the zooming view of the com.bm.library.PhotoView stand-in, enabled.
package com.github.chrisbanes.photoview;

import android.content.Context;

public class PhotoView extends com.bm.library.PhotoView {

    public PhotoView(Context context) {
        super(context);
        enable();
    }
}
