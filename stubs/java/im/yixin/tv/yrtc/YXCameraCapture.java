// Stand-in for the yrtc library's YXCameraCapture, the camera that feeds a video call. No camera is
// opened: it keeps which way it faces (in capturer, handed to the engine) and switches it.
package im.yixin.tv.yrtc;

import android.hardware.Camera;

public class YXCameraCapture {
    final Camera.CameraInfo capturer = new Camera.CameraInfo();

    private YXCameraCapture() {
        capturer.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public static YXCameraCapture createCameraCapture() {
        return new YXCameraCapture();
    }

    public static boolean hasMultipleCameras() {
        return Camera.getNumberOfCameras() > 1;
    }

    public void switchCamera() {
        capturer.facing = capturer.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
