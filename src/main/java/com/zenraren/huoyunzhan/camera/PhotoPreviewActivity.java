/*
 * Shows one image file full screen. open passes the path and a type number as extras, onCreate
 * decodes the path through BitmapUtil.loadBitmap, and a tap on the image finishes the activity.
 */
package com.zenraren.huoyunzhan.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.zenraren.huoyunzhan.R;

/**
 * 照片预览: 全屏显示 photo_path 的图片, 点击关闭
 */
public class PhotoPreviewActivity extends Activity {

    /**
     * 打开预览
     *
     * @param path 图片路径
     * @param type 来源标记
     */
    public static void open(Activity activity, String path, int type) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra("photo_path", path);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        ImageView imageView = findViewById(R.id.photo_image);
        String path = getIntent().getStringExtra("photo_path");
        // A null path or an unreadable file gives a null bitmap, which leaves the image view
        // empty.
        imageView.setImageBitmap(BitmapUtil.loadBitmap(path));
        imageView.setOnClickListener(v -> finish());
    }
}
