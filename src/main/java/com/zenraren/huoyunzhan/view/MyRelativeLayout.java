/*
 * Turns drags and flings on this layout into fixed 20-pixel scroll steps reported to a
 * MyLayoutCallBack. onTouchEvent feeds every event to a GestureDetector, which calls back into
 * this class. onScroll and onFling each pick one direction and call scrollByX or scrollByY with
 * +20 or -20. setCallBack must be called before the first gesture, because both handlers call the
 * callback without a null check.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.zenraren.huoyunzhan.impl.MyLayoutCallBack;

public class MyRelativeLayout extends RelativeLayout implements GestureDetector.OnGestureListener {
    //滑动最小距离
    private int minDistance = 20;
    //滑动最小速度
    private int minVelocity         = 0;
    private MyLayoutCallBack myLayoutCallBack;
    private GestureDetector gestureDetector;
    Context context;

    public MyRelativeLayout(Context context) {
        super(context);
        Log.i("gesture", "2");
        gestureDetector = new GestureDetector(context, this);
        this.context = context;
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.i("gesture", "3");
        gestureDetector = new GestureDetector(context, this);
    }

    public void setCallBack(MyLayoutCallBack callBack) {
        Log.d("gesture", "1");
        myLayoutCallBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true claims the whole gesture, so later move and up events keep coming here
        // and the detector sees the full sequence.
        Log.i("gesture", "4");
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Log.i("gesture", "onDown");
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX is the previous x minus the current x, so a finger moving right gives a
        // negative value. Moving from 100 to 130 gives -30, which is below -20, so scrollByX(20)
        // is called. x is tested before y, so a diagonal step that passes the x threshold moves
        // only along x.
        if (distanceX < -minDistance) {
            Log.i("gesture", "向右手势");
            myLayoutCallBack.scrollByX(20);
        } else if (distanceX > minDistance) {
            Log.i("gesture", "向左手势");
            myLayoutCallBack.scrollByX(-20);
        } else if (distanceY < -minDistance) {
            Log.i("gesture", "向下手势");
            myLayoutCallBack.scrollByY(20);
        } else if (distanceY > minDistance) {
            Log.i("gesture", "向上手势");
            myLayoutCallBack.scrollByY(-20);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Log.i("gesture", "onFling");
        // Compares the start and end points of the whole fling, not the last step. A left swipe of
        // more than 20 pixels sends scrollByX(-20), and x is again tested before y.
        if (e1.getX() - e2.getX() > minDistance && Math.abs(velocityX) > minVelocity) {
            Log.i("gesture", "向左手势");
            myLayoutCallBack.scrollByX(-20);
        } else if (e2.getX() - e1.getX() > minDistance && Math.abs(velocityX) > minVelocity) {
            Log.i("gesture", "向右手势");
            myLayoutCallBack.scrollByX(20);
        } else if (e1.getY() - e2.getY() > minDistance && Math.abs(velocityY) > minVelocity) {
            Log.i("gesture", "向上手势");
            myLayoutCallBack.scrollByY(-20);
        } else if (e2.getY() - e1.getY() > minDistance && Math.abs(velocityY) > minVelocity) {
            Log.i("gesture", "向下手势");
            myLayoutCallBack.scrollByY(20);
        }
        return true;
    }
}
