/*
 * Renders text as a black-and-white QR bitmap of the requested size, optionally with a logo scaled
 * down and drawn over the centre.
 */
package com.torvavio.wisdomnf.mem.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtil {

  /**
   * 创建二维码图片
   */
  public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
    // Empty or null content returns null; an encoding failure also returns null.
    if (TextUtils.isEmpty(content)) return null;
    try {
      Bitmap logoBitmap = scaleBitmap(logo, width, height);
      int logoWidth = 0, logoHeight = 0, left = width / 2, top = height / 2;
      // Without a logo, logoWidth and logoHeight stay 0, so the logo test in the pixel loop never
      // matches.
      if (logoBitmap != null) {
        logoWidth = logoBitmap.getWidth();
        logoHeight = logoBitmap.getHeight();
        left = (width - logoWidth) / 2;
        top = (height - logoHeight) / 2;
      }

      Hashtable hintMap = new Hashtable();
      hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
      // The highest error-correction level lets the code still decode with its centre covered by
      // the logo; MARGIN 0 removes the quiet border.
      hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
      hintMap.put(EncodeHintType.MARGIN, 0);
      BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hintMap);
      int[] pixels = new int[width * height];
      for (int i = 0; i < height; i++) {
        for (int j = 0; j < width; j++) {
          // Pixels are stored row by row at i * width + j; inside the logo box the logo pixel is
          // used unless it is fully transparent, in which case the QR module shows through.
          if (j >= left && j < left + logoWidth && i >= top && i < top + logoHeight) {
            int color = logoBitmap.getPixel(j - left, i - top);
            if (color == Color.TRANSPARENT) {
              color = matrix.get(j, i) ? Color.BLACK : Color.WHITE;
            }
            pixels[i * width + j] = color;
          } else {
            if (matrix.get(j, i)) {
              pixels[i * width + j] = Color.BLACK;
            } else {
              pixels[i * width + j] = Color.WHITE;
            }
          }
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
    } catch (WriterException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 按比例缩放图片
   */
  private static Bitmap scaleBitmap(Bitmap logo, int width, int height) {
    if (logo == null) return null;
    Matrix matrix = new Matrix();
    // Scales by the smaller ratio so the logo fits within a fifth of each side and keeps its
    // aspect: a 500x500 code and a 200x100 logo give min(0.5, 1) = 0.5, a 100x50 logo.
    float scaleFactor = Math.min(width * 1f / 5 / logo.getWidth(), height * 1f / 5 / logo.getHeight());
    matrix.postScale(scaleFactor, scaleFactor);
    return Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);
  }
}
