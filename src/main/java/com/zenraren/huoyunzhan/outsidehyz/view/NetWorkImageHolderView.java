/*
 * Banner page holder that shows either a remote image or a drawable resource, depending on the
 * constructor flag. createView builds the stretched ImageView that UpdateUI later fills, so it
 * must run first for each holder.
 */
package com.zenraren.huoyunzhan.outsidehyz.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zenraren.huoyunzhan.params.GloableParams;

import net.tsz.afinal.FinalBitmap;

public class NetWorkImageHolderView implements Holder {
    private ImageView imageView;
    private boolean tag=false;
    public NetWorkImageHolderView(boolean tag) {
        this.tag = tag;

    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        // With the flag set, data must be a String. A relative path is resolved against the
        // freight base host, so "img/a.png" becomes base + "/gwhyz/img/a.png".
        if (tag) {
            String url = (String) data;
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (!url.startsWith("/")) {
                    url = "/" + url;
                }
                url = GloableParams.HYZ_BASE_HOSE + "/gwhyz" + url;
            }
            // The image loads only on the thread named main; a call from any other thread leaves
            // the view's current image unchanged.
            if (Thread.currentThread().getName().equals("main")) {
                FinalBitmap fb = FinalBitmap.create(context);
                fb.display(imageView, url);
            }
        }else{
            // Without the flag, data must be an Integer drawable resource id; a String here throws
            // ClassCastException.
            int url = (int)data;
            imageView.setImageResource(url);
        }
    }

}
