/*
 * Tests the photos tab (rb_2) of MainActivity against StandInServer. openPhotosTab signs a user
 * in, uploads two photos directly over HTTP, opens the tab and waits until it shows two; the pager
 * and text helpers read its banner and labels. Export is checked along five routes. A VIP user
 * downloads, a user with uses left spends one first, and a use gone by the spend ends in a toast
 * and a closed progress dialog. A user with neither gets the membership dialog, and denied storage
 * permission stops before any user lookup. Delete sends the shown page's photo id, and the list
 * reloads.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.dialog.VipDialog;
import com.xm.favorite_id_photo.ui.activity.my.MemberCenterActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.param.RxHttp;
import standin.StandInServer;

/** The photos tab of MainActivity: list, delete, export. */
public class OrderFragmentTest extends AppTestSupport {
    /**
     * Storage and phone-state permissions, granted or denied together on the application's shadow
     * before export is tapped.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private static final String DOWNLOADED = "下载成功,请到图库查看";
    private MainActivity main;
    /**
     * The id StandInServer gave the signed-in user.
     */
    private int user;

    @Test
    public void photosTabShowsTheUsersPhotosAsPages() throws Exception {
        openPhotosTab();
        assertEquals(String.valueOf(user), request(HttpApi.ORDER_LIST).params.get("userid"));
        // One page per uploaded photo.
        assertEquals(2, pager().getAdapter().getCount());
        assertEquals("1", text(R.id.tv_index));
        swipeToSecondPage();
    }

    @Test
    public void deleteRemovesThePhotoOfThePageShownAndReloads() throws Exception {
        openPhotosTab();
        swipeToSecondPage();
        main.findViewById(R.id.delete).performClick();

        // The list is newest first, so page 2 shows photo 1, and that is the id deleted.
        assertEquals("1", request(HttpApi.DELETE_IMG).params.get("id"));
        waitUntil(() -> "/1张".equals(text(R.id.tv_length)));
        // Only photo 2 is left on the server, and the reloaded label counts one photo.
        assertEquals(1, server.photos().size());
        assertEquals(2, server.photos().get(0).id);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportForVipDownloadsThePhotoOfThePageShown() throws Exception {
        openPhotosTab();
        // Set on the server after the list has loaded, so the vip 1 reaches the app through
        // export's GET_APPUSER reply.
        server.user(user).vip = 1;
        shadowOf(main.getApplication()).grantPermissions(PERMISSIONS);
        swipeToSecondPage();
        main.findViewById(R.id.export).performClick();

        assertEquals(String.valueOf(user), request(HttpApi.GET_APPUSER).params.get("id"));
        // Page 2 shows photo 1, so that photo is downloaded.
        request("images/1/download");
        waitUntil(() -> DOWNLOADED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, MMKVUtils.getInt("user_vip", 0));
        List<Intent> broadcasts = shadowOf(main.getApplication()).getBroadcastIntents();
        // The last broadcast asks the media scanner to index the saved file, whose size must equal
        // the stored photo's. Both uploads encode the same blank image, so the two photos have the
        // same size.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(server.photos().get(0).bytes.length, new File(scan.getData().getPath()).length());
    }

    @Test
    public void exportWithUsesLeftSpendsOneThenDownloads() throws Exception {
        openPhotosTab();
        // No vip but one use left: export spends it by sending vipUseNumber -1, then downloads
        // page 1's photo 2.
        server.user(user).vipUseNumber = 1;
        shadowOf(main.getApplication()).grantPermissions(PERMISSIONS);
        main.findViewById(R.id.export).performClick();

        StandInServer.Received spend = request(HttpApi.UP_VIP_USER_NUMBER);
        assertEquals(String.valueOf(user), spend.params.get("id"));
        assertEquals("-1", spend.params.get("vipUseNumber"));
        request("images/2/download");
        waitUntil(() -> DOWNLOADED.equals(ShadowToast.getTextOfLatestToast()));
        // 1 + (-1) leaves 0 uses on the server.
        assertEquals(0, server.user(user).vipUseNumber);
    }

    @Test
    public void exportWhoseUseIsGoneByTheSpendClosesTheProgress() throws Exception {
        openPhotosTab();
        server.user(user).vipUseNumber = 1;
        // the last use is spent elsewhere between the user's reply and this spend
        RxHttp.init(new OkHttpClient.Builder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith(HttpApi.UP_VIP_USER_NUMBER)) {
                server.user(user).vipUseNumber = 0;
            }
            return chain.proceed(chain.request());
        }).build(), false);
        shadowOf(main.getApplication()).grantPermissions(PERMISSIONS);
        main.findViewById(R.id.export).performClick();

        waitUntil(() -> "使用次数查询失败".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog opened for the export must be closed after that failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exportWithoutVipOrUsesOffersMembership() throws Exception {
        openPhotosTab();
        shadowOf(main.getApplication()).grantPermissions(PERMISSIONS);
        main.findViewById(R.id.export).performClick();

        // With neither vip nor uses the membership dialog appears; its provisioning button opens
        // MemberCenterActivity.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VipDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.provisioning).performClick();
        assertEquals(MemberCenterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Neither a spend nor any download was requested.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals(HttpApi.UP_VIP_USER_NUMBER)
                || r.path.endsWith("/download")));
    }

    @Test
    public void exportWithPermissionDeniedDownloadsNothing() throws Exception {
        openPhotosTab();
        // Denied on the shadow, so the permission library starts its BridgeActivity to ask.
        shadowOf(main.getApplication()).denyPermissions(PERMISSIONS);
        main.findViewById(R.id.export).performClick();

        // A one-slot array lets the lambda keep the intent it took while polling.
        Intent[] ask = new Intent[1];
        waitUntil(() -> (ask[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The bridge is built from that intent and handed all-denied results under the request
        // code it asked with.
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, ask[0]).setup().get();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode, PERMISSIONS, denied);
        waitUntil(() -> "暂无存储权限,无法分享".equals(ShadowToast.getTextOfLatestToast()));
        // Permission is checked before the user is fetched, so no GET_APPUSER request was made.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals(HttpApi.GET_APPUSER)));
    }

    /** A signed-in user with photos 1 and 2 saved (the list shows the newest first), on the photos tab. */
    private void openPhotosTab() throws Exception {
        user = signIn(server);
        upload(user);
        upload(user);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_2).performClick();
        // The length label shows the count once the ORDER_LIST reply has been applied.
        waitUntil(() -> "/2张".equals(text(R.id.tv_length)));
    }

    private void swipeToSecondPage() {
        pager().setCurrentItem(1, false);
        // Jumps to page 2 without a smooth scroll, then waits for the index label to follow.
        waitUntil(() -> "2".equals(text(R.id.tv_index)));
    }

    private ViewPager pager() {
        // The pager is the banner view's first child.
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Signs a user in on the stand-in as the phone login does and stores it as the app's user. */
    static int signIn(StandInServer server) throws Exception {
        // Posted straight to RxhttpUtil.baseUrl with a fixed phone; the reply's user.id becomes
        // user_id in MMKV.
        String reply = post(HttpApi.APP_USER_LOGIN, new FormBody.Builder().add("userTelephone", "13800000000").build());
        int id = new JSONObject(reply).getJSONObject("user").getInt("id");
        MMKVUtils.put("user_id", id);
        return id;
    }

    /** Uploads a photo for the user as EditActivity's save does. */
    private static void upload(int user) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 30 by 42 PNG made with ImageIO, sent as the userid and upload_file form parts.
        ImageIO.write(new BufferedImage(30, 42, BufferedImage.TYPE_INT_RGB), "png", png);
        post(HttpApi.UPLOAD_PICTURES, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userid", String.valueOf(user))
                .addFormDataPart("upload_file", "photo.png",
                        RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build());
    }

    private static String post(String path, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(RxhttpUtil.baseUrl + path).post(body).build();
        // A new OkHttpClient executes the call synchronously, so the server has handled it before
        // the call returns; the reply body comes back as a string.
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
