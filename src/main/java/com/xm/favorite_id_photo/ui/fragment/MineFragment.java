/*
 * Shows the personal-center screen: the nickname and user ID, VIP state and avatar read from MMKV,
 * plus a list of account actions. setInformation reads storage and caches the user ID in the
 * userId field. The click handlers then test that field to choose between the login screen and the
 * requested action. The log-out button clears local keys only. The account-cancel item posts to
 * the server first and clears keys only on a reply code of 1. onMessageEvent refreshes the views
 * when other screens post updates or a payment succeeds.
 */
package com.xm.favorite_id_photo.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.bean.MineBean;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.adpater.MineAdapter;
import com.xm.favorite_id_photo.databinding.MineFragmentBinding;
import com.xm.favorite_id_photo.ui.activity.login.ThirdLoginActivity;
import com.xm.favorite_id_photo.ui.activity.my.AboutActivity;
import com.xm.favorite_id_photo.ui.activity.my.FeedbackActivity;
import com.xm.favorite_id_photo.ui.activity.my.FillInvitationCodeActivity;
import com.xm.favorite_id_photo.ui.activity.my.InvitationActivity;
import com.xm.favorite_id_photo.ui.activity.my.MemberCenterActivity;
import com.xm.favorite_id_photo.utils.BarsUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    private MineFragmentBinding mineFragmentBinding;
    /**
     * Both clipboard fields are reassigned on every copy action and are not read anywhere else
     * here.
     */
    private ClipboardManager clipboardManager;
    private ClipData mClipData;
    /**
     * Cached by setInformation and holds -1 when no ID is stored; it changes only when
     * setInformation runs again.
     */
    private int userId;

    public static MineFragment createFragment() {
        return new MineFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        mineFragmentBinding = MineFragmentBinding.inflate(inflater);
        return mineFragmentBinding;
    }

    @Override
    protected void intiView() {
        // On notched screens the notificationLl spacer is sized to the status bar height; the cast
        // assumes its parent is a LinearLayout.
        if (BarsUtils.hasNotchInScreen(ActivityUtils.getTopActivity())) {
            int height = BarUtils.getStatusBarHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mineFragmentBinding.notificationLl.getLayoutParams();
            layoutParams.height = height;
            mineFragmentBinding.notificationLl.setLayoutParams(layoutParams);
        }
        // Runs before any listener is attached, so userId is filled before the first click.
        setInformation();
        mineFragmentBinding.open.setOnClickListener(this);
        mineFragmentBinding.logOut.setOnClickListener(this);
        mineFragmentBinding.nickname.setOnClickListener(this);
        List<MineBean> minne = AppDataSourse.getMinne();
        MineAdapter mineAdapter = new MineAdapter(R.layout.item_mine, minne);

        // Positions handled in onChildClick follow the order of the list from getMinne().
        mineFragmentBinding.mRcy.setAdapter(mineAdapter);
        mineFragmentBinding.mRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        mineAdapter.setOnItemChildClickListener((adapter, view, i) -> onChildClick(i, view));
    }

    @Override
    protected void loadData() {

    }


    private void setInformation() {
        userId = MMKVUtils.getInt(AppConstant.SPKey.USERID, -1);
        // An ID above 0 shows the stored phone number, default empty, and the ID. An ID of 0 or
        // below shows the login prompt.
        if (userId > 0) {
            mineFragmentBinding.nickname.setText(MMKVUtils.getString(AppConstant.SPKey.USER_TELE_PHONE, ""));
            mineFragmentBinding.signature.setText("用户ID：" + userId);
        } else {
            mineFragmentBinding.nickname.setText("点击登录");
            mineFragmentBinding.signature.setText("");
        }

        // Only a stored value of 1 counts as VIP; a missing key reads as 0 and shows the not-VIP
        // text and unlit crown.
        int user_vip = MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0);
        mineFragmentBinding.vipTv.setText(user_vip == 1 ? "您已开通超级VIP会员" : "开通超级VIP会员");
        if (1 == user_vip) {
            mineFragmentBinding.open.setVisibility(View.VISIBLE);
            mineFragmentBinding.open.setText("续费");
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_light);
        } else {
            mineFragmentBinding.open.setText("立即开通");
            mineFragmentBinding.open.setVisibility(View.VISIBLE);
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_not_light);
        }
        String head_portraits = MMKVUtils.getString(AppConstant.SPKey.HEAD_PORTRAITS, "");
        // When no avatar is stored, Glide is given an empty string.
        Glide.with(ActivityUtils.getTopActivity()).load(head_portraits).into(mineFragmentBinding.headPortrait);
    }

    private void onChildClick(int i, View view) {
        // Only a cached ID of exactly -1, the value set when none is stored, redirects to login.
        if (userId == -1) {
            ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
            return;
        }
        // Positions 0 to 6 match the labels beside each case; any other position does nothing.
        switch (i) {
            case 0://联系客服
                clipboardManager = (ClipboardManager) ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("客服电话", "13000000000");
                // Puts the fixed text in the system clipboard under the given label, then shows a
                // short toast.
                clipboardManager.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制客服电话成功");
                break;
            case 1://客服QQ
                clipboardManager = (ClipboardManager) ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("QQ号", "1000000000");
                clipboardManager.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制客服QQ号成功");
                break;
            case 2://意见反馈
                FeedbackActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 3://关于我们
                AboutActivity.startAct(ActivityUtils.getTopActivity());

                break;
            case 4://注销账号
                // The right button starts the server request in logOut, while the left button only
                // closes the dialog.
                DialogCustom dialogCustom = new DialogCustom(ActivityUtils.getTopActivity());
                dialogCustom.setTitle("温馨提示").setMsg("确认注销账号吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                // logOut is asynchronous, so the dialog closes before the server
                                // replies.
                                logOut();
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case 5://邀请好友
                InvitationActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 6://填写邀请码
                FillInvitationCodeActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.open://成为会员
                // A cached ID above 0 opens the member center; anything else opens login.
                if (userId > 0) {
                    MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                } else {
                    ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
                }
                break;
            case R.id.log_out://退出登录
                // With no stored user there is nothing to log out, so no dialog is shown.
                if (userId == -1) {
                    return;
                }
                DialogCustom dialogCustom = new DialogCustom(ActivityUtils.getTopActivity());
                dialogCustom.setTitle("温馨提示").setMsg("确认退出登录吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                // Clears local state only; no request is sent to the server on
                                // this path.
                                clearData();
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.nickname://昵称
                // Tapping the nickname acts only when logged out; a logged-in user sees no
                // response.
                if (userId == -1) {
                    ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
                }
                break;
        }
    }

    private void logOut() {
        HashMap<String, Object> params = new HashMap<>();
        // The ID is read from storage rather than the cached field, and becomes -1 if the key was
        // already removed.
        params.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, -1));
        // The request is sent as a form post with this fragment's activity as context; onStart and
        // onFinish do nothing.
        RxhttpUtil.getInstance().postFrom(HttpApi.LOG_OUT, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                // A null body, a JSON error or a code other than 1 leaves the user logged in
                // locally; all but the null body say so, as does onError.
                if (s == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        // A code of 1 clears local keys, posts LOG_OUT_SUCCESS and redraws this
                        // screen as logged out.
                        clearData();
                    } else {
                        ToastMaker.showShortToast("注销失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("注销失败");
                }
            }

            @Override
            public void onError(String e) {
                ToastMaker.showShortToast("注销失败");
            }
        });
    }

    /**
     * Keys are removed before setInformation() so it reads the defaults and resets userId to -1.
     * LOG_OUT_SUCCESS is posted on the default EventBus for other subscribers.
     */
    private void clearData() {
        MMKVUtils.remove(AppConstant.SPKey.USERID);
        MMKVUtils.remove(AppConstant.SPKey.USER_TELE_PHONE);
        MMKVUtils.remove(AppConstant.SPKey.USER_NUMBER);
        MMKVUtils.remove(AppConstant.SPKey.USER_VIP);
        MMKVUtils.remove(AppConstant.SPKey.HEAD_PORTRAITS);
        // Posted before setInformation, so subscribers run while this screen still shows the old
        // user.
        EventBus.getDefault().post(new MessageEvent(EventConstant.LOG_OUT_SUCCESS, ""));
        setInformation();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base class handles the event first.
        super.onMessageEvent(event);
        // UPDATE_PERSONAL_CENTER reloads everything from storage.
        if (event.getCode() == EventConstant.UPDATE_PERSONAL_CENTER) {
            setInformation();
        } else if (event.getCode() == EventConstant.PAY_SUCCESS) {
            // Only the views change here and USER_VIP in storage is left as it is, so the next
            // setInformation call shows whatever value is stored.
            mineFragmentBinding.open.setVisibility(View.VISIBLE);
            mineFragmentBinding.open.setText("续费");
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_light);
            mineFragmentBinding.vipTv.setText("您已开通超级VIP会员");
        }
    }
}
