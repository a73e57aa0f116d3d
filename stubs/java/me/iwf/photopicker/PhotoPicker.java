// Stand-in for PhotoPicker (me.iwf.photopicker): builder().set...().start(activity) opens
// PhotoPickerActivity for request code 233; it lets the user pick images with the system's
// picker (or the camera) and answers RESULT_OK with their file paths under "SELECTED_PHOTOS".
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPicker {

    static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT", EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    private static final int REQUEST_CODE = 233;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Intent intent = new Intent();

        public Builder setPhotoCount(int count) {
            intent.putExtra(EXTRA_MAX_COUNT, count);
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        /** The system's picker shows no preview of the chosen photos, so there is nothing to turn off. */
        public Builder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        /** Photos already chosen: they stay in the answer ahead of the new ones, within the photo count. */
        public Builder setSelected(ArrayList<String> selected) {
            intent.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent.setClass(activity, PhotoPickerActivity.class), REQUEST_CODE);
        }
    }
}
