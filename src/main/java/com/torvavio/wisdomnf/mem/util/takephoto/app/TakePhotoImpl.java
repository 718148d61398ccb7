/*
 * Drives the camera, gallery and system crop screens through startActivityForResult and turns
 * their results into a TResult for the listener. A pick call stores the output Uri and crop
 * options. The host's onActivityResult then copies a gallery image into that file and may start a
 * crop that writes a crop_ file and comes back through onActivityResult. Finally the image may be
 * downsampled into a compress_ JPEG. outPutUri, cropOptions and compress carry state between these
 * steps, and onSaveInstanceState and onCreate keep them across activity recreation.
 */
package com.torvavio.wisdomnf.mem.util.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.util.takephoto.model.CropOptions;
import com.torvavio.wisdomnf.mem.util.takephoto.model.TImage;
import com.torvavio.wisdomnf.mem.util.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照/相册选图，可裁剪、压缩，结果通过onActivityResult返回给TakeResultListener
 */
public class TakePhotoImpl implements TakePhoto {

    /**
     * Request codes tell onActivityResult which screen answered; any other code is ignored, so the
     * host can share its onActivityResult.
     */
    private static final int RC_CAPTURE = 1001;
    private static final int RC_GALLERY = 1002;
    private static final int RC_CROP = 1003;
    /**
     * Longest side in pixels a compressed image may keep after power-of-two downsampling.
     */
    private static final int MAX_SIDE = 1280;

    private final Activity activity;
    private final TakeResultListener listener;
    /**
     * Target file of the current step, read back through getPath as a file path; crop replaces it
     * with the crop output.
     */
    private Uri outPutUri;
    private CropOptions cropOptions;
    private boolean compress;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        onPickFromCaptureWithCrop(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes through a FileProvider content Uri for the same file, with read
        // and write access granted on the next line.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, providerUri(new File(outPutUri.getPath())));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, RC_CAPTURE);
    }

    @Override
    public void onPickFromGallery(Uri outPutUri) {
        onPickFromGalleryWithCrop(outPutUri, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        // The gallery gets no output Uri; its chosen image comes back as a content Uri in the
        // result data and is copied into outPutUri's file in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        start(intent, RC_GALLERY);
    }

    @Override
    public void onEnableCompress(boolean enable) {
        this.compress = enable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores what a pending request needs if the activity was recreated while another app
        // was in front; the host calls this from its own onCreate.
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
            compress = savedInstanceState.getBoolean("compress");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // cropOptions is stored as Serializable, which CropOptions implements.
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("cropOptions", cropOptions);
        outState.putBoolean("compress", compress);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns without touching the listener for request codes that belong to the host.
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY && requestCode != RC_CROP) {
            return;
        }
        // Any result other than OK, including a cancelled crop, is reported as takeCancel.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            File file = new File(outPutUri.getPath());
            // Gallery picks are copied into the output file first, so crop and compress work on a
            // local file in both flows.
            if (requestCode == RC_GALLERY) {
                copy(data.getData(), file);
            }
            // The first pass with crop options starts the crop and stops here. The crop's own
            // result comes back as RC_CROP and skips this branch, so cropping happens once.
            if (requestCode != RC_CROP && cropOptions != null) {
                crop(file);
                return;
            }
            // Without compress, the path of the captured, copied or cropped file is passed on
            // unchanged.
            String path = compress ? compress(file) : file.getPath();
            TResult result = TResult.of(new TImage(path));
            listener.takeSuccess(result);
        } catch (Exception e) {
            listener.takeFail(null, activity.getString(R.string.take_photo_failed));
        }
    }

    private void crop(File src) {
        // The crop output sits next to the source with a crop_ prefix, so 123.jpg becomes
        // crop_123.jpg.
        File dst = new File(src.getParent(), "crop_" + src.getName());
        Uri dstUri = providerUri(dst);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(providerUri(src), "image/*");
        intent.putExtra("crop", "true");
        // The crop width and height serve both as the aspect ratio and as the output size in
        // pixels.
        intent.putExtra("aspectX", cropOptions.getWidth());
        intent.putExtra("aspectY", cropOptions.getHeight());
        intent.putExtra("outputX", cropOptions.getWidth());
        intent.putExtra("outputY", cropOptions.getHeight());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, dstUri);
        // Putting the output Uri in the clip data makes the grant flags apply to it as well as to
        // the input Uri.
        intent.setClipData(ClipData.newRawUri("", dstUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Stored as a file Uri before starting, so the RC_CROP result resolves to the crop file
        // through getPath and saved state points at it.
        outPutUri = Uri.fromFile(dst);
        start(intent, RC_CROP);
    }

    private String compress(File src) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the bounds into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size until the longest side fits MAX_SIDE. For 4000 by 3000, 4000/1
        // and 4000/2 are over 1280 and 4000/4 = 1000 is not, so inSampleSize ends at 4.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), options);
        // A file that cannot be decoded gives null and is raised as an IOException, which
        // onActivityResult turns into takeFail.
        if (bitmap == null) {
            throw new IOException(src.getPath());
        }
        // Writes a compress_ copy at JPEG quality 80 beside the source and leaves the source file
        // in place.
        File dst = new File(src.getParent(), "compress_" + src.getName());
        try (OutputStream out = new FileOutputStream(dst)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return dst.getPath();
    }

    private void copy(Uri src, File dst) throws IOException {
        try (InputStream in = activity.getContentResolver().openInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private Uri providerUri(File file) {
        // The authority is the package name plus ".fileprovider". getUriForFile throws if no
        // provider with that authority covers the file's directory.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, activity.getString(R.string.take_photo_failed));
        }
    }
}
