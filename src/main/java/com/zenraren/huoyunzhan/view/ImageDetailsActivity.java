/*
 * Full-screen viewer that pages through images with a ViewPager and shows either a one-based
 * "3/10" counter or a fixed title. The intent's type extra picks the source: URLs downloaded on a
 * thread pool and cached per page, local file paths decoded each time a page is built, or bitmaps
 * placed beforehand in the static listBitmap. onCreate binds views, reads the extras, builds the
 * adapter, then sets the header and the listeners. instantiateItem gets each page's bitmap, scales
 * it with bitMapScale and shows it in a ZoomImageView. onDestroy drops the cache and clears the
 * static list.
 */
package com.zenraren.huoyunzhan.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.hs.getpicture.view.ZoomImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 查看大图,轮播
 */

public class ImageDetailsActivity extends Activity implements ViewPager.OnPageChangeListener, ZoomImageView.OnClickViewListener, View.OnClickListener {
    /**
     * Filled by the caller before launching in BITMAP mode. It is shared by all instances and
     * cleared in onDestroy, so it must be refilled for each launch.
     */
    public static List<Bitmap> listBitmap = new ArrayList<>();
    private ImageView iv_close;
    private TextView pageText;
    private LinearLayout lay_close;
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    private List<String> list_allPath = new ArrayList<>();//图片地址list
    private int pageSize = 0;
    private int type = 0;
    private int currentItemPosition = 0;
    /**
     * Values of the "type" extra that select the image source; an unknown value leaves pageSize at
     * 0, so the pager shows no pages.
     */
    public static final int URL = 0;
    public static final int LOCALPATH = 1;
    public static final int BITMAP = 2;
    private String title;
    private boolean onTouchFinish = false;
    /**
     * Download cache for URL mode, one slot per path; a null slot means that page has not loaded
     * yet. It stays null in the other modes.
     */
    private Bitmap[] allBitmap;
    /**
     * Four core threads and a queue of four. When the queue is full, extra threads are added up to
     * 13, and a task beyond that is rejected by the executor's default policy.
     */
    private ThreadPoolExecutor myThreadPool = new ThreadPoolExecutor(4, 13, 200, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(4));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.image_details);
        // Views must be bound first, because initData sets the adapter on viewPager and initUI
        // writes to pageText.
        findViewById();
        initData();//取数据
        initUI();
        initEvent();
    }

    private void initEvent() {
        ZoomImageView.setOnClickViewListener(this);
        lay_close.setOnClickListener(this);
    }

    private void initUI() {
        if (title == null) {
            // currentItemPosition 2 with 10 pages shows "3/10".
            pageText.setText((currentItemPosition + 1) + "/" + pageSize);
        } else {
            pageText.setText(title);
        }
    }

    private void initData() {
        list_allPath.clear();
        // getExtras must not be null, so the launcher has to put extras. title, type and
        // onTouchFinish fall back to null, URL and false.
        title = getIntent().getExtras().getString("title", null);
        type = getIntent().getExtras().getInt("type", 0);
        onTouchFinish = getIntent().getExtras().getBoolean("onTouchFinish", false);

        currentItemPosition = getIntent().getIntExtra("currentItemPosition", 0);
        //根据传过来的数据源来创建各bitmap
        switch (type) {
            case URL:
                list_allPath = getIntent().getStringArrayListExtra("listString");
                pageSize = list_allPath.size();
                allBitmap = new Bitmap[pageSize];
                break;
            case LOCALPATH:
                list_allPath = getIntent().getStringArrayListExtra("listString");
                pageSize = list_allPath.size();
                break;
            case BITMAP:
                pageSize = listBitmap.size();
                break;
        }
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(currentItemPosition);
        viewPager.setEnabled(false);
    }

    private void findViewById() {
        iv_close = (ImageView) findViewById(R.id.iv_close);
        pageText = (TextView) findViewById(R.id.page_text);
        lay_close = (LinearLayout) findViewById(R.id.lay_close);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    // 点击图片
    @Override
    public void callOnclickListener() {
        // Taps close the viewer only when the onTouchFinish extra was true; otherwise they are
        // ignored.
        if (onTouchFinish) {
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_close:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        Log.e("arg0", "" + arg0);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        Log.e("arg0", "" + arg0);
    }

    @Override
    public void onPageSelected(int arg0) {
        // Keeps the counter in step with swipes, using the same one-based format as initUI; a
        // fixed title is left as it is.
        if (title == null) {
            pageText.setText((arg0 + 1) + "/" + pageSize);
        } else {
            pageText.setText(title);
        }

    }

    // 实现自己的Adapter
    class ViewPagerAdapter extends PagerAdapter {
        // 获取要显示的图片数量
        @Override
        public int getCount() {
            return pageSize;
        }

        // 来判断显示的是否是同一张图片，这里我们将两个参数相比较返回即可
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        // 滑出缓存范围的页面会调用这个方法，将其移除
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Pages are tagged with their Integer position, so a view already in the container for
            // this position is reused instead of inflating a new one.
            View view1 = container.findViewWithTag(position);
            if (view1 == null) {
                view1 = LayoutInflater.from(ImageDetailsActivity.this).inflate(R.layout.zoom_image_layout, null);
                view1.setTag(position);// 设置标记
            } else {
                view1 = container.findViewWithTag(position);// 获取要显示的view
            }
            //获取bitmap
            Bitmap bitmap = null;
            switch (type) {
                case URL:
                    // On a cache miss the download is only scheduled. This call falls through to
                    // the placeholder image, and the task replaces it later once the bitmap
                    // arrives.
                    if (allBitmap[position] == null) {
                        myThreadPool.execute(convertUrlToBitmap(list_allPath.get(position), container, position));

                    } else {
                        bitmap = allBitmap[position];
                    }
                    break;
                case LOCALPATH:
                    bitmap = getImage(list_allPath.get(position));
                    break;
                case BITMAP:
                    bitmap = listBitmap.get(position);
                    break;
                default:
                    break;
            }
            // Any missing bitmap (download pending, file missing, decode failed) shows the
            // empty_photo drawable instead.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.empty_photo);
            }
            ZoomImageView zoomImageView = (ZoomImageView) view1.findViewById(R.id.zoom_image_view);
            if (bitmap != null) {
                zoomImageView.setImageBitmap(bitMapScale(bitmap));
            }
            container.addView(view1);

            return view1;
        }

        /**
         * Returns null when the path does not name an existing regular file or when decoding
         * throws. The file is decoded at full size.
         */
        public Bitmap getImage(String path) {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            Bitmap bitmap = null;
            File file = new File(path);
            // 检查此路径名的文件是否存在
            if (file.exists() && file.isFile()) {
                newOpts.inSampleSize = 1;// 设置缩放比例,1是原图
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return bitmap;
        }

    }

    /**
     * Builds the download task for one page. On a pool thread it opens the URL, decodes the stream
     * and stores the bitmap in allBitmap at position. If decoding yields null, the slot stays
     * empty, so a later instantiateItem for that page schedules another download.
     */
    private Runnable convertUrlToBitmap(final String url, final ViewGroup container, final int position) {
        return new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                HttpURLConnection conn;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bitmap = BitmapFactory.decodeStream(is);

                // Reads the field once into a local, so if onDestroy sets it to null in between,
                // the check and the store still use the same array.
                Bitmap[] bitmaps = allBitmap;
                if (bitmaps != null) {
                    bitmaps[position] = bitmap;
                }

                // Views may only be touched on the main thread. The refresh walks every page and
                // updates each cached one whose tagged view is still in the container, not only
                // this position. After onDestroy, allBitmap is null and nothing is updated.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < list_allPath.size(); i++) {
                            if (allBitmap != null && allBitmap[i] != null) {
                                View findViewWithTag = container.findViewWithTag(i);
                                if (findViewWithTag != null) {
                                    ZoomImageView zoomImageView1 = (ZoomImageView) findViewWithTag.findViewById(R.id.zoom_image_view);
                                    zoomImageView1.setImageBitmap(bitMapScale(allBitmap[i]));
                                }
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Picks one zoom factor from the image size and returns a new bitmap scaled by it. Later
     * checks overwrite earlier ones, so the smaller side decides. 1200x1200 gives 0.85
     * (1020x1020); 1200x700 gives 1.5; 800x300 falls under 400 and gives 3 (2400x900); 150x150
     * gives 6 (900x900).
     */
    public Bitmap bitMapScale(Bitmap bitmap) {
        float bitmap_scale = 0;
        if (bitmap.getWidth() >= 1000 && bitmap.getHeight() >= 1000) {
            bitmap_scale = (float) 0.85;
        } else {
            bitmap_scale = (float) 1.5;
        }
        if (bitmap.getWidth() < 600 || bitmap.getHeight() < 600) {
            bitmap_scale = (float) 2;
        }
        if (bitmap.getWidth() < 400 || bitmap.getHeight() < 400) {
            bitmap_scale = (float) 3;
        }
        if (bitmap.getWidth() < 200 || bitmap.getHeight() < 200) {
            bitmap_scale = (float) 6;
        }
        if (bitmap.getWidth() < 100 || bitmap.getHeight() < 100) {
            bitmap_scale = (float) 10;
        }
        if (bitmap.getWidth() < 50 || bitmap.getHeight() < 50) {
            bitmap_scale = (float) 16;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(bitmap_scale, bitmap_scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the cache makes pending download tasks skip their store and their UI refresh.
        // Clearing the static list keeps the next launch from showing old bitmaps. shutdown lets
        // queued tasks finish but accepts no new ones.
        allBitmap = null;
        listBitmap.clear();
        myThreadPool.shutdown();
    }

}
