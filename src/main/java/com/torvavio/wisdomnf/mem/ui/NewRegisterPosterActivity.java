/*
 * Shows a new-member registration poster with the store's QR code and saves a composed copy as an
 * image file. initData decodes the bg_poster resource into posterBitmap and sizes imvFinalCode
 * from that bitmap's width. Once imvPoster is laid out, it places the on-screen QR overlay, then
 * fetches the QR image URL and loads it into both image views. Tapping save requests storage
 * permission, then draws the poster, a capture of imvFinalCode and the store name onto a new
 * bitmap, writes it as a JPEG and asks the media scanner to index it. posterBitmap is shared by
 * initData, savePoster and onDestroy, which recycles it.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.NewRegisterPosterInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.ImageFileUtils;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.logibeat.android.permission.PermissionCallback;
import com.logibeat.android.permission.PermissionConstants;

import java.io.File;

public class NewRegisterPosterActivity extends BaseActivity {

    @BindView(R.id.imvQRCode)
    ImageView imvQRCode;
    @BindView(R.id.imvPoster)
    ImageView imvPoster;
    @BindView(R.id.tvSavePoster)
    TextView tvSavePoster;
    @BindView(R.id.rltPoster)
    RelativeLayout rltPoster;
    @BindView(R.id.imvFinalCode)
    ImageView imvFinalCode;
    /**
     * On-screen size of imvPoster, left at 0 until the runnable posted in initData runs after
     * layout.
     */
    int posterWidth = 0;
    int posterHeight = 0;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    /**
     * Decoded in initData, used as the base and size reference in savePoster, and recycled in
     * onDestroy.
     */
    private Bitmap posterBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_register_poster;
    }

    private void loadPosterInfo() {

        // The store id comes from preferences (default empty), and a null response or null data
        // leaves both QR views empty.
        StoreApi.getNewMemberPic(this, PrefsUtil.getString2("netId", ""), new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                if (response != null && response.getData() != null) {
                    // The data object is turned back into a JSON string and parsed into
                    // NewRegisterPosterInfo, and the same URL feeds the visible overlay and the
                    // view captured on save.
                    NewRegisterPosterInfo info = new Gson().fromJson(response.getData().toString(), NewRegisterPosterInfo.class);
                    if (info != null) {
                        Glide.with(activity).load(info.getQrcodeImgUrl()).into(imvQRCode);
                        Glide.with(activity).load(info.getQrcodeImgUrl()).into(imvFinalCode);
                    }
                }
            }
        });

    }

    private void savePoster() {
        // Drawing and saving run only from onGranted.
        askPermissions(new PermissionCallback() {
            @Override
            public void onGranted() {
                // The new bitmap has the poster's exact size and config, so every coordinate below
                // is a fraction of posterBitmap's pixels.
                Bitmap bitmap = Bitmap.createBitmap(posterBitmap.getWidth(), posterBitmap.getHeight(), posterBitmap.getConfig());//设置新图像宽高

                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(posterBitmap, 0, 0, null);

                // The QR code is taken from imvFinalCode, whose layout size initData set from the
                // poster bitmap's width rather than from screen size.
                Bitmap bitmapCode = ImageFileUtils.captureView(activity, imvFinalCode);

                // For a 1000×2000 poster, the code is drawn with its top-left at x = 1 + 386 = 387
                // and y = 436.
                canvas.drawBitmap(bitmapCode, 1 + posterBitmap.getWidth() * 0.386f, posterBitmap.getHeight() * 0.218f, null);

                // 设置画笔
                String storeName = PrefsUtil.getString2("netName", "");
                // With no stored store name, the saved image carries no text line.
                if (!TextUtils.isEmpty(storeName)) {
                    Paint textPaint = new Paint();
                    // Text size is 3.2% of the width, and the text is centred on the middle column
                    // with its baseline at 98.5% of the height. For 1000×2000 that is 32px text at
                    // x 500, baseline 1970.
                    textPaint.setTextSize(posterBitmap.getWidth()*0.032f);
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setAntiAlias(true);
                    int strPx = posterBitmap.getWidth() / 2;
                    canvas.drawText(storeName, strPx, posterBitmap.getHeight()*0.985f, textPaint);

                }

                // The millisecond timestamp in the name keeps repeated saves from sharing a
                // filename, and an empty path means nothing is announced or broadcast.
                String path = ImageFileUtils.saveBitmapToMyFile(activity,"new_register_poster_"+System.currentTimeMillis()+".jpg",bitmap,true);
                if(!TextUtils.isEmpty(path)){
                    ToastUtils.showToast("保存成功");

                    File file = new File(path);
                    Uri uri = Uri.fromFile(file);
                    // The scan broadcast lets gallery apps see the new file.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    // The composed bitmap is recycled after a successful save, and posterBitmap
                    // stays intact for later saves.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }

            }
        }, PermissionConstants.STORAGE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the bitmap may be null or already recycled when the activity is
        // destroyed.
        if(posterBitmap!=null&&!posterBitmap.isRecycled()){
            posterBitmap.recycle();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("新人注册海报下载");
        tvStoreName.setText(PrefsUtil.getString2("netName", ""));
        // Posting defers the work until imvPoster has been measured, so getWidth and getHeight
        // return real sizes instead of 0.
        imvPoster.post(new Runnable() {
            @Override
            public void run() {
                posterWidth = imvPoster.getWidth();
                posterHeight = imvPoster.getHeight();

                // The overlay is a square 21.8% of the view width, with its top margin at 21.8% of
                // the view height. A 500×1000 view gives a 109px square 218px from the top,
                // centred horizontally.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (posterWidth * 0.218f), (int) (posterWidth * 0.218f));
                params.topMargin =(int) (posterHeight * 0.218f);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                imvQRCode.setLayoutParams(params);
                imvQRCode.invalidate();
            }
        });

        // Decoded from the resource, so its pixel size may differ from the on-screen imvPoster.
        posterBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_poster);

        // The cast requires imvFinalCode's parent to be a RelativeLayout. Both sides use the
        // bitmap width, so a 1000px-wide poster gives a 218×218 view.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) imvFinalCode.getLayoutParams();
        layoutParams.width= (int) (posterBitmap.getWidth() * 0.218f);
        layoutParams.height= (int) (posterBitmap.getWidth() * 0.218f);
        imvFinalCode.setLayoutParams(layoutParams);
        // The QR fetch starts only after imvFinalCode has its final size.
        loadPosterInfo();
        tvSavePoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePoster();
            }
        });
    }
}
