package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.ui.activity.my.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A phone-sized screen, so the reply list below the form gets room. */
@Config(qualifiers = "w360dp-h720dp")
public class FeedbackActivityTest extends AppTestSupport {

    private FeedbackActivity activity;

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String submit(String content, String phone, String email) {
        type(R.id.id_editor_detail, content);
        type(R.id.mobile_et, phone);
        type(R.id.mailbox_et, email);
        // Toasts are reset first, so the returned text is the one this click made, or null if
        // there was none.
        ShadowToast.reset();
        activity.findViewById(R.id.submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void submitSendsFeedbackAndReopenedPageListsIt() {
        // user_id is stored before the activity is built, because the first request already
        // carries it.
        MMKVUtils.put("user_id", 7);
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Map<String, String> answer = request(HttpApi.GET_ANSWER).params;
        assertEquals("7", answer.get("userid"));
        assertEquals("1", answer.get("page"));

        submit("背景颜色不对", "13812345678", "a@b.cn");
        // 背景颜色不对 is six characters, so the counter reads 6 of the 99 allowed.
        assertEquals("6/99", text(R.id.id_editor_detail_font_count));
        Map<String, String> sent = request(HttpApi.INSERT_FEEDBACK).params;
        assertEquals("背景颜色不对", sent.get("description"));
        assertEquals("13812345678", sent.get("telephone"));
        assertEquals("a@b.cn", sent.get("email"));
        assertEquals("7", sent.get("userid"));
        waitUntil(activity::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());

        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRcy);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("背景颜色不对", ((TextView) row.findViewById(R.id.user)).getText().toString());
        // A feedback item with no answer yet is expected to hide its service reply row.
        assertEquals(View.GONE, row.findViewById(R.id.service_rl).getVisibility());
    }

    @Test
    public void inputChecksAndLengthLimit() {
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("请输入反馈内容", submit("  ", "13812345678", "a@b.cn"));
        assertEquals("手机号格式错误", submit("内容", "", "a@b.cn"));
        // Both an empty number and the ten-digit 2381234567 must fail the phone check.
        assertEquals("手机号格式错误", submit("内容", "2381234567", "a@b.cn"));
        assertEquals("请输入邮箱地址", submit("内容", "13812345678", " "));

        ShadowToast.reset();
        // Typing 98 and then 99 characters must raise the limit toast and leave the counter at
        // 99/99.
        type(R.id.id_editor_detail, "字".repeat(98));
        type(R.id.id_editor_detail, "字".repeat(99));
        assertEquals("您最多能输入99个字", ShadowToast.getTextOfLatestToast());
        assertEquals("99/99", text(R.id.id_editor_detail_font_count));

        waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        // Every recorded request must be the reply query, which shows that none of the refused
        // submits reached the server.
        for (var r : server.requests()) {
            assertEquals(HttpApi.GET_ANSWER, r.path);
        }
    }
}
