// Stand-in for afinal's net.tsz.afinal.FinalBitmap (the library is served by no registry).
// display() hands the load on to the served Glide 3.7.0.
package net.tsz.afinal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class FinalBitmap {

    private final Context mContext;

    private FinalBitmap(Context context) {
        mContext = context;
    }

    public static FinalBitmap create(Context ctx) {
        return new FinalBitmap(ctx);
    }

    public void display(View imageView, String uri) {
        if (!(imageView instanceof ImageView) || uri == null || uri.length() == 0) {
            return;
        }
        Context context = mContext;
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(uri).into((ImageView) imageView);
    }
}
