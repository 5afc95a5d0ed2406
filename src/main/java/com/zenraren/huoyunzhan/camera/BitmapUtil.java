/*
 * Reads an image file into a downsampled Bitmap and writes a Bitmap out as a JPEG in the app cache
 * directory, returning the new file's path. The two methods share no state, and
 * PhotoPreviewActivity uses loadBitmap to fill its image view.
 */
package com.zenraren.huoyunzhan.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片读写
 */
public class BitmapUtil {
    private static final int MAX_SIDE = 1280;

    /**
     * 读取图片, 边长超过 1280 时按 2 的倍数缩小; 读不到时为 null
     */
    public static Bitmap loadBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only measures the file, filling outWidth and outHeight without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: a 4000x3000 file gives 4000/1=4000 and 4000/2=2000, both above 1280, then
        // 4000/4=1000 and 3000/4=750, so sampleSize ends at 4.
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把图片存为 JPEG(应用缓存目录), 返回文件路径; 图片为 null 或写入失败时为 null
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The name comes from the current millisecond, so two saves in the same millisecond target
        // the same file.
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The path is returned whenever no IOException is thrown. The boolean from compress is
            // not consulted.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
