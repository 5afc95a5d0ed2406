// Stand-in for jfeinstein's SlidingMenu library, com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivity (served
// by no registry). An Activity with a SlidingMenu: setBehindContentView() sets the menu, the menu is attached
// around the content once onCreate is done, and findViewById also finds the menu's views.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingActivity extends Activity {

    private SlidingMenu mSlidingMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSlidingMenu = new SlidingMenu(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The library throws IllegalStateException if no behind view was set and slides the whole
        // window by default; here nothing throws and only the content slides.
        mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T findViewById(int id) {
        if (mSlidingMenu != null) {
            View menu = mSlidingMenu.getMenu();
            View v = menu != null ? menu.findViewById(id) : null;
            if (v != null) {
                return (T) v;
            }
        }
        return super.findViewById(id);
    }

    public void setBehindContentView(int layoutResID) {
        mSlidingMenu.setMenu(layoutResID);
    }

    public SlidingMenu getSlidingMenu() {
        return mSlidingMenu;
    }
}
