// Stand-in for PhotoView (com.bm.library): an ImageView that, once enable() is called, zooms with a
// pinch (1x to 4x) or a double tap (1x/2x) and pans while zoomed; a single tap is a click.
package com.bm.library;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private boolean enabled;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom(getScaleX() > 1 ? 1 : 2);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScaleX() <= 1) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                pan(getTranslationX() - dx, getTranslationY() - dy);
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    private void zoom(float scale) {
        scale = Math.max(1, Math.min(4, scale));
        setScaleX(scale);
        setScaleY(scale);
        pan(getTranslationX(), getTranslationY());
    }

    /** Moves the zoomed picture, keeping the view's edges beyond its bounds. */
    private void pan(float x, float y) {
        float maxX = getWidth() * (getScaleX() - 1) / 2, maxY = getHeight() * (getScaleY() - 1) / 2;
        setTranslationX(Math.max(-maxX, Math.min(maxX, x)));
        setTranslationY(Math.max(-maxY, Math.min(maxY, y)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) return super.onTouchEvent(event);
        // Gestures are read in the parent's coordinates, which do not move as the view zooms and pans.
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(getMatrix());
        scaleDetector.onTouchEvent(e);
        gestureDetector.onTouchEvent(e);
        e.recycle();
        return true;
    }
}
