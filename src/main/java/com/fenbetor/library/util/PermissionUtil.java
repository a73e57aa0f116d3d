/*
 * Checks every permission and runs the action at once when all are held. Otherwise it adds a
 * viewless RequestFragment that asks for the whole set, calls the action on the answer and then
 * removes itself. The permissions and action live in plain fields, not in fragment arguments, so a
 * fragment recreated by the system has neither and removes itself without asking. The activity
 * must be a FragmentActivity, as the cast requires.
 */
package com.fenbetor.library.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permissions: when all are held the action runs at once; else they are asked for through
 * a hidden fragment, which gets the answer itself (no screen needs to forward it). Granted all:
 * onGranted; any refused: onDenied; an interrupted request (no answer for a permission) calls
 * neither.
 */
public class PermissionUtil {

    public interface PermissionAction {
        void onGranted();

        void onDenied();
    }

    private static final String TAG = "lib_permission_request";

    /**
     * Asks through the fragment's activity, so the answer goes to the hidden fragment, not to this
     * fragment.
     */
    public static void requestPermission(Fragment fragment, String[] permissions, PermissionAction action) {
        requestPermission(fragment.getActivity(), permissions, action);
    }

    public static void requestPermission(Activity activity, String[] permissions, PermissionAction action) {
        boolean granted = true;
        for (String permission : permissions) {
            // The non-short-circuit &= checks every entry; an empty array stays true and runs
            // onGranted at once.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            action.onGranted();
            return;
        }
        RequestFragment request = new RequestFragment();
        // The full set is asked for again, including the permissions already held.
        request.mPermissions = permissions;
        request.mAction = action;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(request, TAG).commitAllowingStateLoss();
    }

    /**
     * Finds a permission's answer by name. Worked example: answer arrays [CAMERA] / [granted] give
     * GRANTED for CAMERA and NOT_FOUND for any other name.
     */
    static Permissions lookup(String permission, String[] permissions, int[] grantResults) {
        // Bounded by both lengths, so an empty answer from an interrupted request gives NOT_FOUND
        // for every permission.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permissions[i].equals(permission)) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED ? Permissions.GRANTED : Permissions.DENIED;
            }
        }
        return Permissions.NOT_FOUND;
    }

    public static class RequestFragment extends Fragment {

        String[] mPermissions;
        PermissionAction mAction;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // Recreated without its request: nothing left to ask.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The fragment receives only its own results, so the request code is not checked on
            // return.
            requestPermissions(mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Worked example: GRANTED and NOT_FOUND leave allGranted false and denied false, so
            // neither callback runs; GRANTED and DENIED call onDenied.
            boolean allGranted = true, denied = false;
            for (String permission : mPermissions) {
                Permissions result = lookup(permission, permissions, grantResults);
                allGranted &= result == Permissions.GRANTED;
                denied |= result == Permissions.DENIED;
            }
            // Denied is checked first, so a single refusal wins over any grants.
            if (denied) {
                mAction.onDenied();
            } else if (allGranted) {
                mAction.onGranted();
            }
            // The fragment removes itself after every answer, whichever callback ran, so it does
            // not stay attached to the activity.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
