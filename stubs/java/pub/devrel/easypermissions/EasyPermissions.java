// Stand-in for EasyPermissions (pub.devrel.easypermissions, support-library era): checks and asks
// for runtime permissions through ActivityCompat (showing the rationale first when Android advises
// it), and sorts the answer into onPermissionsGranted / onPermissionsDenied of the receivers.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermissions(final Activity activity, String rationale, final int requestCode, final String... perms) {
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                new AlertDialog.Builder(activity).setMessage(rationale).setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (d, w) -> ActivityCompat.requestPermissions(activity, perms, requestCode))
                        .show();
                return;
            }
        }
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // Only these two callbacks are called; the library, when every permission is granted, also
        // runs the receiver's methods annotated @AfterPermissionGranted with this request code.
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) continue;
            if (!granted.isEmpty()) ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
            if (!denied.isEmpty()) ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
        }
    }
}
