// Stand-in for the yrtc library's YXSurfaceViewRender: the surface a video stream is shown on. The
// stand-in engine draws nothing into it.
package im.yixin.tv.yrtc.render;

import android.content.Context;
import android.view.SurfaceView;

import com.netease.nrtc.video.render.IVideoRender;

public class YXSurfaceViewRender extends SurfaceView implements IVideoRender {
    public YXSurfaceViewRender(Context context) {
        super(context);
    }
}
