/*
 * Puts TakePhoto's camera-capture calls behind the CAMERA permission. checkPermission judges an
 * intercepted call and, when the permission is missing, asks the user and returns WAIT. The host
 * later passes the permission result through onRequestPermissionsResult and then
 * handlePermissionsResult, which replays the held call or reports the denial. The caller keeps the
 * held InvokeParam between these steps.
 */
package com.torvavio.wisdomnf.mem.util.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.util.takephoto.app.TakePhoto;
import com.torvavio.wisdomnf.mem.util.takephoto.model.InvokeParam;
import com.torvavio.wisdomnf.mem.util.takephoto.model.TContextWrap;

import java.lang.reflect.Method;

/**
 * 拍照需要相机权限
 */
public class PermissionManager {

    /**
     * Marks the camera request, so onRequestPermissionsResult answers NOT_NEED for every other
     * request.
     */
    private static final int REQUEST_CODE = 2000;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED
    }

    /**
     * 拍照方法检查相机权限，未授权时申请并返回WAIT
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        // Only onPickFromCapture and onPickFromCaptureWithCrop match this prefix; gallery and
        // lifecycle calls pass straight through as NOT_NEED.
        if (!method.getName().startsWith("onPickFromCapture")) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return TPermissionType.GRANTED;
        }
        // The request is answered later, so WAIT makes the proxy skip the call until the result
        // arrives.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        // A single refused permission means DENIED, and an empty result array, as with a cancelled
        // request, is DENIED too.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return grantResults.length > 0 ? TPermissionType.GRANTED : TPermissionType.DENIED;
    }

    /**
     * 授权后继续执行等待中的调用，拒绝时通知takeFail
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam, TakePhoto.TakeResultListener listener) {
        // WAIT and NOT_NEED do nothing here, and neither does GRANTED when no call is held.
        if (TPermissionType.DENIED.equals(type)) {
            listener.takeFail(null, activity.getString(R.string.take_photo_permission_denied));
        } else if (TPermissionType.GRANTED.equals(type) && invokeParam != null) {
            try {
                // Replays the call on the proxy, so it goes through the InvokeListener again
                // before reaching the real object; any exception it raises, wrapped or not,
                // becomes takeFail.
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (Exception e) {
                listener.takeFail(null, activity.getString(R.string.take_photo_failed));
            }
        }
    }
}
