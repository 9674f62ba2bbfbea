/*
 * Drives the channel SDK path end to end. Each test starts MyActivity afresh through Script.start,
 * plays script calls through the bridge or fires Platform's notifiers directly as the channel
 * would, then checks the events sent to the script, the lines the SDK classes log, or the dialog
 * left showing. Platform, Payment, Extend and the bridge are singletons: start resets only the
 * bridge listeners, function 105 and the paid flag, so any other change a test makes carries over
 * unless onCreate replaces it.
 */
package com.cocos.game.quickgame;

import static com.cocos.game.Script.call;
import static com.cocos.game.Script.events;
import static com.cocos.game.Script.log;
import static com.cocos.game.Script.start;
import static com.cocos.game.Script.withConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.beefunxiaomi.Extend;
import com.beefunxiaomi.Payment;
import com.beefunxiaomi.Platform;
import com.beefunxiaomi.entity.UserInfo;
import com.cocos.game.Utils;
import com.vivatb.sdk.TBVivaAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

/** The channel SDK reached through MyActivity and the script bridge. */
@RunWith(RobolectricTestRunner.class)
public class QuickSDKManagerTest {

    /**
     * Role JSON for setGameRoleInfo; roleID 7 and level 3 show up in the User log as gameRoleID=7
     * and gameUserLevel=3.
     */
    private static final String ROLE = "{\"isCreateRole\":true,\"roleID\":\"7\",\"level\":3,\"time\":1765000000}";

    /**
     * %s is the goods id, so the Huawei test can vary it while order A7, count 1 and amount 6 stay
     * fixed.
     */
    private static final String ORDER = "{\"roleID\":\"7\",\"time\":1765000000,\"level\":3,\"goodsId\":\"%s\","
            + "\"orderId\":\"A7\",\"details\":\"gems\",\"propCount\":1,\"amount\":6}";

    @Test
    public void startInitsBothSdksAndRegistersTheNotifiers() throws Exception {
        // Cleared first so that the check below proves start sets the notifier again instead of
        // finding one left over from an earlier test.
        Platform.getInstance().setLoginNotifier(null);
        start();
        Platform platform = Platform.getInstance();
        assertFalse(platform.getLoginNotifier() == null || platform.getLogoutNotifier() == null
                || platform.getSwitchAccountNotifier() == null);
        assertEquals(Utils.getChangeConfig().getString("appId"), TBVivaAd.sharedAds().getAppId());
    }

    @Test
    public void initFailureInitsAgainAndThenLoginWorks() throws Exception {
        start();
        Platform.getInstance().setLoginNotifier(null);
        // Fires an init failure after the login notifier was cleared; the successful LOGIN_CALL
        // that follows shows that the retry restored the notifiers.
        Platform.getInstance().getInitNotifier().onFailed("-1", "network");
        call("login", "");
        assertTrue(new JSONObject(events().get(0).replace("LOGIN_CALL ", "")).getBoolean("success"));
    }

    @Test
    public void loginSendsTheUserThenTheRealNameResult() throws Exception {
        start();
        call("login", "");
        JSONObject login = new JSONObject(events().get(0).replace("LOGIN_CALL ", ""));
        assertEquals("true 0 0", login.get("success") + " " + login.get("code") + " " + login.get("channelCode"));
        assertFalse(login.getString("userId").isEmpty() || login.getString("token").isEmpty() || login.getString("name").isEmpty());
        // Start switches function 105 off, yet the real-name event still follows login, with both
        // flags true.
        assertEquals("REAL_NAME_CALL {\"resumeGame\":true,\"realName\":true}", events().get(1));
    }

    @Test
    public void loginCancelAndFailureSendTheirCodes() throws Exception {
        start();
        Platform.getInstance().getLoginNotifier().onCancel();
        Platform.getInstance().getLoginNotifier().onFailed("-2", "refused");
        assertEquals(Arrays.asList("LOGIN_CALL {\"success\":false,\"code\":-1}",
                "LOGIN_CALL {\"success\":false,\"code\":-2}"), events());
    }

    @Test
    public void realNameComesFromFunction105WhenSupported() throws Exception {
        start();
        // Only realName and resumeGame from function 105's answer reach the event; uid and age do
        // not appear in it.
        JSONObject answer = new JSONObject("{\"uid\":\"u\",\"age\":15,\"realName\":true,\"resumeGame\":false}");
        Extend.getInstance().setFunctionAnswer(105, answer);
        call("login", "");
        assertEquals("REAL_NAME_CALL {\"resumeGame\":false,\"realName\":true}", events().get(1));

        // Without age, the second login adds only its LOGIN_CALL, giving 3 events in all (LOGIN,
        // REAL_NAME, LOGIN), so the real-name event is dropped.
        answer.remove("age");
        call("login", "");
        assertEquals(3, events().size());
    }

    @Test
    public void roleReachesTheSdkAndAMissingKeyDropsIt() {
        start();
        call("setGameRoleInfo", ROLE);
        // (?s) lets .* cross line breaks; the closing \n ties the match to the end of the one
        // logged line.
        assertTrue(log("User").matches("(?s).*gameRoleID=7, .*gameUserLevel=3, .*isCreateRole = true\n"));

        call("setGameRoleInfo", ROLE.replace("\"isCreateRole\":true,", ""));
        // Still one line: a role without isCreateRole never reaches User.setGameRoleInfo.
        assertEquals(1, log("User").split("\n").length);
    }

    @Test
    public void payReachesTheSdkUnpaid() {
        start();
        call("pay", String.format(ORDER, "170001"));
        assertTrue(log("Payment").contains("cpOrderID=A7, goodsName=gems, count=1, amount=6, goodsID=170001"));
        assertTrue(log("Payment").contains("gameRoleID=7"));
        // Payment fails the order as unpaid unless setPaid(true) was called, and the failure
        // reaches the script as PAY_CALL -1.
        assertEquals(Collections.singletonList("PAY_CALL -1"), events());
    }

    @Test
    public void payResultsArePaidFailedAndCancelled() {
        start();
        Payment.getInstance().setPaid(true);
        call("pay", String.format(ORDER, "170001"));
        // A cancel for order A7 after its success gives -2, so the codes are 0 for paid, -1 for
        // failed and -2 for cancelled.
        Platform.getInstance().getPayNotifier().onCancel("A7");
        assertEquals(Arrays.asList("PAY_CALL 0", "PAY_CALL -2"), events());
    }

    @Test
    public void payWithAMissingKeySendsNoOrder() {
        start();
        // Renaming amount to price removes a key the manager needs: Payment logs nothing and no
        // event is sent.
        call("pay", String.format(ORDER, "170001").replace("\"amount\":6", "\"price\":6"));
        assertEquals("", log("Payment"));
        assertTrue(events().isEmpty());
    }

    @Test
    public void huaweiPrefixesOnlyTheListedGoods() throws Exception {
        start();
        // withConfig puts the old gameChannel back in a finally block, so later tests see the
        // original value even if a call throws.
        withConfig("gameChannel", "huawei", () -> {
            call("pay", String.format(ORDER, "170012"));
            call("pay", String.format(ORDER, "170013"));
        });
        // Under huawei, 170012 is sent with an N prefix while 170013 goes out unchanged.
        assertTrue(log("Payment").contains("goodsID=N170012"));
        assertTrue(log("Payment").contains("goodsID=170013"));
    }

    @Test
    public void logoutClearsTheCacheThenAsksToExit() {
        start();
        call("logOut", "");
        // The clear-cache event carries an empty JSON object as its argument.
        assertEquals(Collections.singletonList("CLEAR_CACHE {}"), events());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("退出 是否退出游戏?", shadowOf(dialog).getTitle() + " " + shadowOf(dialog).getMessage());
    }

    @Test
    public void accountSwitchAsksToExitAndCancelsKeepTheSession() {
        MyActivity activity = start();
        Platform.getInstance().getSwitchAccountNotifier().onCancel();
        Platform.getInstance().getSwitchAccountNotifier().onFailed("-1", "refused");
        // A cancelled or failed account switch shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Platform.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "guest", "t2"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the dialog; idling the main looper runs the queued
        // dismissal before the check that the activity is not finishing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing() || activity.isFinishing());
    }
}
