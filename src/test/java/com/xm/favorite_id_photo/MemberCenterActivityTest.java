/*
 * Covers the membership purchase screen. openAsUser signs a user up on StandInServer, stores their
 * id, phone and number in MMKV, builds the screen and waits for its three plan rows. pickAndPay
 * taps a plan's price and then the pay button. awaitFailure waits for the first recorded event and
 * expects only the failure event plus a given toast. Two tests check the order parameters sent for
 * WeChat and Alipay and that both end unpaid; the third posts the pay-success event by hand and
 * checks that the user is reloaded.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.ui.activity.my.MemberCenterActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.StandInServer;

/**
 * A phone-sized screen, so the plan list gets room. The WeChat SDK's classes lack the stack map
 * frames the JVM's verifier wants; instrumented by Robolectric they get them.
 */
@Config(qualifiers = "w360dp-h720dp", instrumentedPackages = "com.tencent.mm.opensdk")
public class MemberCenterActivityTest extends AppTestSupport {

    private MemberCenterActivity activity;
    private StandInServer.User user;
    /**
     * Registered only after setup, so only events from the pay step are recorded; awaitFailure or
     * the test unregisters it.
     */
    private final LoginActivityTest.Events events = new LoginActivityTest.Events();

    private RecyclerView openAsUser() throws Exception {
        user = FillInvitationCodeActivityTest.signUp(server, "13800000009");
        MMKVUtils.put("user_id", user.id);
        MMKVUtils.put("user_Telephone", user.userTelephone);
        MMKVUtils.put("user_number", user.userNumber);
        activity = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        EventBus.getDefault().register(events);
        RecyclerView plans = activity.findViewById(R.id.mRcy);
        // The rows come from the PAY_PACKAGE reply, so they exist only once that reply is applied.
        waitUntil(() -> plans.getChildCount() == 3);
        return plans;
    }

    private void pickAndPay(RecyclerView plans, int row) {
        plans.getChildAt(row).findViewById(R.id.iten_money).performClick();
        activity.findViewById(R.id.immediately_opened).performClick();
    }

    private void awaitFailure(String toast) {
        // Unregistering right after the first event keeps any later post out of the list being
        // asserted.
        waitUntil(() -> !events.codes.isEmpty());
        EventBus.getDefault().unregister(events);
        assertEquals(List.of(107), events.codes);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPayOfPickedPlanEndsUnpaid() throws Exception {
        RecyclerView plans = openAsUser();
        // The plan list is requested with editionNumber 1.
        assertEquals("1", request(HttpApi.PAY_PACKAGE).params.get("editionNumber"));
        assertEquals("季度会员", ((TextView) plans.getChildAt(1).findViewById(R.id.opening_time)).getText().toString());
        // Paying with no plan picked only shows a toast.
        activity.findViewById(R.id.immediately_opened).performClick();
        assertEquals("请选择开通套餐", ShadowToast.getTextOfLatestToast());

        pickAndPay(plans, 1);
        // Row 1's title and price go to WXWRAP_PAY as subject and total_amount, together with the
        // user's id and number.
        Map<String, String> params = request(HttpApi.WXWRAP_PAY).params;
        assertEquals("季度会员", params.get("subject"));
        assertEquals("19.9", params.get("total_amount"));
        assertEquals(String.valueOf(user.id), params.get("userid"));
        assertEquals(user.userNumber, params.get("userNumber"));
        // no WeChat app on this device
        awaitFailure("未安装微信");
    }

    @Test
    public void aliPayEndsUnpaid() throws Exception {
        RecyclerView plans = openAsUser();
        // Choosing Alipay first sends the order for row 2's plan to ALI_PAY instead.
        activity.findViewById(R.id.alipay_click).performClick();
        pickAndPay(plans, 2);
        assertEquals("永久会员", request(HttpApi.ALI_PAY).params.get("subject"));
        awaitFailure("支付失败");
        // StandInServer records the order with the pay way chosen on screen.
        assertEquals("ali", server.orders().get(0).payWay);
    }

    @Test
    public void paySuccessEventRefreshesTheUser() throws Exception {
        openAsUser();
        EventBus.getDefault().unregister(events);
        // Clearing the stored code makes the final wait pass only once the reloaded user has been
        // written back.
        MMKVUtils.put("MY_INV_CODE", "");
        // what the pay SDKs post on a paid order (never here: billing answers unpaid)
        EventBus.getDefault().post(new MessageEvent(EventConstant.PAY_SUCCESS, ""));
        // The pay-success event makes the screen request the user again by id.
        assertEquals(String.valueOf(user.id), request(HttpApi.GET_APPUSER).params.get("id"));
        waitUntil(() -> user.myInvCode.equals(MMKVUtils.getString("MY_INV_CODE", "")));
    }
}
