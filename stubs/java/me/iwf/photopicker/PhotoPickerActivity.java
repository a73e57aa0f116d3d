// Stand-in for PhotoPicker's (me.iwf.photopicker) picking screen: asks the system's image picker (and,
// when the camera is shown, the camera) for images, copies each chosen one to a file in the cache
// and answers with the paths (see PhotoPicker). Shows nothing itself; declare it in the manifest.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9) > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, true)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(chooser, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> selected = getIntent().getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        if (selected != null) {
            for (String path : selected) if (new File(path).isFile()) paths.add(path);
        }
        int before = paths.size();
        try {
            if (resultCode == RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) paths.add(copy(data.getClipData().getItemAt(i).getUri()));
                } else if (data.getData() != null) {
                    paths.add(copy(data.getData()));
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    // The camera's answer without an output file: its picture comes inline.
                    File file = newFile();
                    try (OutputStream out = new FileOutputStream(file)) {
                        ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    paths.add(file.getPath());
                }
            }
        } catch (IOException e) {
            paths.subList(before, paths.size()).clear();
        }
        if (paths.size() == before) {
            setResult(RESULT_CANCELED);
        } else {
            int max = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
            // The system picker does not cap how many are chosen, so the list is cut afterwards,
            // keeping the last ones: with max 9, 3 earlier paths and 8 new ones, the first 2
            // earlier paths drop out. The library instead stops the user at the limit while
            // picking.
            ArrayList<String> answer = new ArrayList<>(paths.subList(Math.max(0, paths.size() - max), paths.size()));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, answer));
        }
        finish();
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "photopicker");
        dir.mkdirs();
        return new File(dir, System.nanoTime() + ".jpg");
    }

    private String copy(Uri uri) throws IOException {
        File file = newFile();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getPath();
    }
}
