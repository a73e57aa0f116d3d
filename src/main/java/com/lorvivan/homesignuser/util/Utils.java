/*
 * Turns picture files and bitmaps into Base64 text; reading the files goes through
 * ImageUtil.toBaseFile.
 */
package com.lorvivan.homesignuser.util;

import android.graphics.Bitmap;
import android.util.Base64;

import com.lorvivan.homesignuser.entity.PictureInfo;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 图片转 Base64 文本（签约照片、签名）
 */
public class Utils {

    /** 一张图片文件的 Base64 */
    public static String getBase64String(String path) {
        return ImageUtil.toBaseFile(path);
    }

    /** 每张图片文件的 Base64，按列表顺序以 ";" 连接 */
    public static String getBase64Strings(List<PictureInfo> pictures) {
        StringBuilder sb = new StringBuilder();
        if (pictures != null) {
            for (PictureInfo picture : pictures) {
                // The separator goes only between entries: three pictures give "a;b;c", and a null
                // or empty list gives "".
                if (sb.length() > 0) {
                    sb.append(";");
                }
                sb.append(getBase64String(picture.getPath()));
            }
        }
        return sb.toString();
    }

    /** 位图压成 PNG 后的 Base64 */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored; NO_WRAP keeps the Base64 output on
        // one line with no newlines.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }
}
