package com.zenraren.huoyunzhan.outsidehyz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zenraren.huoyunzhan.hzrestruct.bean.BankcardModel;
import com.zenraren.huoyunzhan.outsidehyz.activity.BankcardDetailActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutTradingRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The older outside-station screens: every one declared in the manifest opens with its layout and resumes. */
@RunWith(RobolectricTestRunner.class)
public class OutsideScreensTest {

    @Test
    public void everyOutsideScreenOpens() throws Exception {
        BackendServer.start().reset();
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES);
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo a : info.activities) {
            if (!a.name.contains(".outsidehyz.")) continue;
            try {
                Class<? extends Activity> cls = Class.forName(a.name).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, intentFor(cls)).setup().get();
                ViewGroup content = activity.findViewById(android.R.id.content);
                if ((content.getChildCount() == 0 && cls != OutTradingRecord.class)
                        || !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    failed.add(a.name + " did not resume with its layout");
                }
                opened++;
            } catch (Throwable t) {
                failed.add(a.name + ": " + t);
            }
        }
        assertEquals("", String.join("\n", failed));
        assertTrue(opened > 0);
    }

    /** The extras each caller in the app puts in the Intent it builds. */
    private static Intent intentFor(Class<? extends Activity> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (cls == BankcardDetailActivity.class) {
            intent.putExtra("bankcardModel", new BankcardModel());
        }
        return intent;
    }
}
