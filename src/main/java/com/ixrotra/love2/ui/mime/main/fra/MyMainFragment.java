/*
 * Settings tab that shows the cache size, switches personalised content on or off through
 * CoreManager, and opens the feedback, about, privacy and agreement screens. initView fills in the
 * cache label and the switch. bindEvent sends row clicks to onClickCallback, which chooses an
 * action by view id; the clear-cache row asks for confirmation before emptying the cache and
 * resetting the label. onResume reports the page to CoreManager as TAB_MY each time the tab
 * resumes.
 */
package com.ixrotra.love2.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.summuq.lxwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.love2.common.App;
import com.ixrotra.love2.databinding.FraMainMyBinding;
import com.ixrotra.love2.utils.CacheUtils;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        try {
            // CacheUtils builds the size text; if it throws, the exception is only printed and the
            // label keeps the text the layout gave it.
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean canGxh = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        // The switch gets its stored state before the listener is attached, so this setChecked
        // does not write the same value back through setPersonalizedEnabled.
        binding.stGxh.setChecked(canGxh);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each user toggle is saved at once with the new state.
                CoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void bindEvent() {
        // Gives onClickCallback to the data-binding layout; the five rows below also get this
        // fragment as their click listener.
        binding.setOnClickListener(this::onClickCallback);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy page gets the content type, the company and app names, the channel
                // and the privacy value; the agreement case below sends only the type and the two
                // names.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "Feelin聊天");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "Feelin聊天");
                startActivity(intent);
                break;
            case R.id.ll_mine_clear:
                DialogUtil.showConfirmDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only after the user confirms; cancel does nothing, so the cache and
                        // the label stay as they were.
                        CacheUtils.clearAllCache(mContext);
                        ToastUtil.show("已清除缓存");
                        // Sets a fixed zero value instead of asking CacheUtils for the size again.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    private void setGenderAvatar() {
        SPUtils.getInstance().getBoolean("gender", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setGenderAvatar();

        CoreManager.getInstance().onPageResume(getActivity(), PageType.TAB_MY);
    }
}
