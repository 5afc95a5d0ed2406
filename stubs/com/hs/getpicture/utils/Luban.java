// Stand-in for the com.hs.getpicture module's utils.Luban (served by no registry), after the Luban image
// compressor: a picture larger than ignoreBy KB is scaled down (Luban's sample size), turned upright by its
// EXIF orientation and written as a JPEG (quality 60) into the target folder; a smaller one is handed back as is.
// The work runs off the main thread; the listener is called on the main thread.
package com.hs.getpicture.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hs.getpicture.impl.OnCompressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * launch calls onStart on the caller's thread and runs compress on one background thread shared by
 * all builders. It then posts onSuccess or onError to the main thread, and Builder keeps the
 * settings until then.
 */
public class Luban {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String path;
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        /** pictures up to this size in KB are not compressed */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            if (listener != null) {
                listener.onStart();
            }
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File result = compress();
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) listener.onSuccess(result);
                            }
                        });
                    } catch (final Throwable e) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) listener.onError(e);
                            }
                        });
                    }
                }
            });
        }

        private File compress() throws IOException {
            if (TextUtils.isEmpty(path)) {
                throw new IOException("image file cannot be null");
            }
            File source = new File(path);
            if (!source.exists()) {
                throw new IOException("image file does not exist: " + path);
            }
            if (source.length() <= ignoreBy * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = computeSize(options.outWidth, options.outHeight);
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + path);
            }
            int degree = readDegree(path);
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.exists() && !dir.mkdirs()) {
                dir = context.getCacheDir();
            }
            File target = new File(dir, System.currentTimeMillis() + (int) (new Random().nextFloat() * 1000) + ".jpg");
            FileOutputStream out = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                out.close();
                bitmap.recycle();
            }
            return target;
        }

        private static int readDegree(String path) {
            try {
                int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }

        /** Luban's sample size for a picture of this size */
        private static int computeSize(int srcWidth, int srcHeight) {
            srcWidth = srcWidth % 2 == 1 ? srcWidth + 1 : srcWidth;
            srcHeight = srcHeight % 2 == 1 ? srcHeight + 1 : srcHeight;
            int longSide = Math.max(srcWidth, srcHeight);
            int shortSide = Math.min(srcWidth, srcHeight);
            float scale = ((float) shortSide / longSide);
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) {
                    return 1;
                } else if (longSide < 4990) {
                    return 2;
                } else if (longSide > 4990 && longSide < 10240) {
                    return 4;
                } else {
                    return longSide / 1280 == 0 ? 1 : longSide / 1280;
                }
            } else if (scale <= 0.5625 && scale > 0.5) {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            } else {
                return (int) Math.ceil(longSide / (1280.0 / scale));
            }
        }
    }
}
