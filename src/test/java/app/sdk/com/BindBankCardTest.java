/*
 * Robolectric tests for the bank-card binding screen, run against BackendServer. setUp resets the
 * server, logs in the demo phone and opens the screen with the returned session. fill types the
 * five form fields and taps bind. The tests then run the main looper until the response arrives,
 * or check toasts that appear without any request.
 */
package app.sdk.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.sdk.com.activity.BindBankCardActivity;
import backend.BackendServer;

/** Bind a bank card through BindBankCardActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BindBankCardTest {

    private BackendServer server;
    private BindBankCardActivity screen;
    private String session;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // The server is reset before each test, so every test starts from the server's reset
        // state; the refusal test depends on the card being bound only within that test.
        server.reset();
        // The newSessionId from the login answer becomes the activity's "sessionId" extra.
        session = server.loginAs(BackendServer.DEMO_PHONE).getString("newSessionId");
        screen = Robolectric.buildActivity(BindBankCardActivity.class,
                new Intent().putExtra("sessionId", session)).setup().get();
    }

    private void fill(String name, String number, String info, String phone, String id) {
        ((EditText) screen.findViewById(R.id.name_edit)).setText(name);
        ((EditText) screen.findViewById(R.id.bankcard_number_edit)).setText(number);
        ((EditText) screen.findViewById(R.id.bankcard_info_edit)).setText(info);
        ((EditText) screen.findViewById(R.id.phone_edit)).setText(phone);
        ((EditText) screen.findViewById(R.id.id_edit)).setText(id);
        // Every call taps bind, so each fill in the validation test is a separate attempt.
        screen.findViewById(R.id.bind_button).performClick();
    }

    @Test
    public void abcCardIsBoundAndAnnounced() throws Exception {
        fill("张三", "6228480012345678901", "农业银行北京分行", BackendServer.DEMO_PHONE, "110101199003071234");
        // This polls at most 200 times at 25 ms, about 5 s. Each round runs the main looper so the
        // response callback, delivered on the main thread, can finish the activity.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // get(0) expects the success broadcast to be the first broadcast this test's app sent.
        assertEquals(CommonRes.BIND_BANK_CARD_SUCCESS,
                Shadows.shadowOf(screen.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void theServersRefusalIsShownAndTheFormStays() throws Exception {
        // The first bind makes the card already bound. That activity has finished, so a new
        // instance is built to try again.
        fill("张三", "6228480012345678901", "农业银行北京分行", BackendServer.DEMO_PHONE, "110101199003071234");
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        screen = Robolectric.buildActivity(BindBankCardActivity.class,
                new Intent().putExtra("sessionId", session)).setup().get();
        fill("张三", "6228480012345678901", "农业银行北京分行", BackendServer.DEMO_PHONE, "110101199003071234");
        // This waits for the specific refusal toast, since the activity is expected to stay open.
        for (int i = 0; i < 200 && !"该银行卡已绑定".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("该银行卡已绑定", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void missingOrWrongInputIsRefusedBeforeAnyRequest() {
        // The fields are corrected one at a time, which shows the check order: name, card number,
        // reserved phone, ID number. Validation runs at once, so each toast is read without
        // waiting.
        fill("", "6228480012345678901", "农业银行", "", "");
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        fill("张三", "1234567890", "某银行", "", "");
        assertEquals("请填写正确的银行卡号", ShadowToast.getTextOfLatestToast());
        fill("张三", "6228480012345678901", "农业银行", "", "");
        assertEquals("请填写银行预留手机号码", ShadowToast.getTextOfLatestToast());
        fill("张三", "6228480012345678901", "农业银行", BackendServer.DEMO_PHONE, "12345");
        assertEquals("请填写有效身份证号码", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }
}
