/*
 * Shows one sentence at a time from the local database over a background image chosen by the
 * screen name, and lets the user step through, copy or save it as a picture. On start, initView
 * reads the database count. If there are rows it shows them directly; otherwise it asks the
 * presenter to download them, and queryJsonSuccess stores the result before showing the first
 * entry. currentIndex is shared by showing, stepping and copying, and sentenceList is reloaded
 * from the database on every display.
 */
package com.ixrotra.love2.ui.mime.sentence;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.summuq.lxwdx.R;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.love2.dao.DatabaseManager;
import com.ixrotra.love2.databinding.ActivitySentenceBinding;
import com.ixrotra.love2.entitys.SentenceEntity;
import com.ixrotra.love2.utils.BitmapUtils;
import com.ixrotra.love2.utils.VTBStringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SentenceShowActivity extends WrapperBaseActivity<ActivitySentenceBinding, SentencePresenter>
    implements SentenceView {

    /**
     * Position in sentenceList of the shown sentence; it wraps to 0 after the last one.
     */
    private int currentIndex = 0;
    private List<SentenceEntity> sentenceList;
    String name;

    // ===获取View展示截图===
    private Bitmap captureContainer() {
        // The drawing cache must be enabled and built before getDrawingCache returns an image of
        // clLayout, and createBitmap is taken from it before the cache is switched off again.
        binding.clLayout.setDrawingCacheEnabled(true);
        binding.clLayout.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(binding.clLayout.getDrawingCache());
        binding.clLayout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 复制句子到剪贴板
     */
    private void copySentenceToClipboard() {
        // Nothing happens when the list is empty or the entry at currentIndex is null.
        if (sentenceList != null && !sentenceList.isEmpty()) {
            SentenceEntity sentence = sentenceList.get(currentIndex);
            if (sentence != null) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Sentence", sentence.getContent());
                clipboard.setPrimaryClip(clip);

                // 显示复制成功的提示
                ToastUtils.showToast("已复制到剪切板");
            }
        }
    }

    private void saveBitmap() {
        Bitmap bitmap = captureContainer();
        if (bitmap == null) {
            ToastUtils.showToast("捕获图像失败");
            return;
        }
        // Each save gets a new file named by the current time in milliseconds, e.g.
        // image_1700000000000.png, in the directory FileUtils returns for dearxy, so earlier
        // images are not overwritten.
        String path = FileUtils.getDirPath(mContext, "dearxy") + File.separator + "image_" + System.currentTimeMillis()
            + ".png";
        if (BitmapUtils.saveBitmap(bitmap, path)) {
            Log.i("----------", path);
            ToastUtils.showToast("保存成功");
            //媒体库更新
            BitmapUtils.ablumUpdate(mContext, path);
        } else {
            ToastUtils.showToast("保存失败");
        }
        // The screen closes after any save attempt, successful or not; only a null capture returns
        // early and leaves it open.
        finish();
    }

    /**
     * 显示下一条句子
     */
    private void showNextSentence() {
        if (sentenceList != null && !sentenceList.isEmpty()) {
            // Modulo wraps the index: with 5 sentences, index 4 goes to 0.
            currentIndex = (currentIndex + 1) % sentenceList.size();
            showSentence();
        }
    }

    /**
     * 显示句子
     */
    private void showSentence() {
        // Reloads the whole table each time, so rows inserted by queryJsonSuccess appear without a
        // separate refresh; an index outside the reloaded list shows nothing.
        sentenceList = DatabaseManager.getInstance(mContext).getSentenceDao().queryAll();
        if (sentenceList != null && !sentenceList.isEmpty() && currentIndex >= 0 && currentIndex < sentenceList.size()) {

            SentenceEntity sentence = sentenceList.get(currentIndex);

            // Fades the text out over 300 ms, swaps the content in the end action, then fades it
            // back in over 300 ms, so a change takes about 600 ms.
            binding.tvSentence.animate().alpha(0f).setDuration(300).withEndAction(() -> {
                binding.tvSentence.setText(sentence.getContent());
                binding.tvSentence.animate().alpha(1f).setDuration(300).start();
            }).start();
        }
    }

    /**
     * name becomes the toolbar title, the heading, and the key that picks the background in
     * setImageResource.
     */
    public static void startActivity(Context mContext, String name) {
        Intent intent = new Intent(mContext, SentenceShowActivity.class);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // setImageResource calls name.equals, so this extra must be present and read first.
        name = getIntent().getStringExtra("name");
        initToolBar(name);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        binding.tvSentenceName.setText(name);
        setImageResource();
        sentenceList = new ArrayList<>();

        // The presenter has to exist before the count check, because an empty table triggers
        // presenter.loadSentences.
        createPresenter(new SentencePresenterImpl(this));

        long count = DatabaseManager.getInstance(mContext).getSentenceDao().count();

        if (count > 0) {
            showSentence();
        } else {
            presenter.loadSentences();
        }
        com.viterbi.basecore.CoreManager.getInstance().preload(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_change_next) {
            showNextSentence();
        } else if (view.getId() == R.id.tv_save_sentence) {
            // 保存句子
            PermissionUtils.requestPermissions(SentenceShowActivity.this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onResult(boolean isOK) {
                        // Saving runs only after storage permission is granted, the user confirms
                        // the dialog and CoreManager.show completes; cancel does nothing.
                        if (isOK) {
                            DialogUtil.showConfirmDialog(SentenceShowActivity.this.mContext, "", "确定要保存吗？",
                                new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        com.viterbi.basecore.CoreManager.getInstance().show(SentenceShowActivity.this,
                                            new com.viterbi.basecore.CoreManager.OnCompleteListener() {
                                                @Override
                                                public void onComplete() {
                                                    saveBitmap();

                                                }
                                            });
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                        }
                    }
                },Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (view.getId() == R.id.tv_copy_sentence) {
            // 添加复制功能
            copySentenceToClipboard();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sentence);
    }

    /**
     * 查询到数据,显示数据
     *
     * @param entityList 数据
     */
    @Override
    public void queryJsonSuccess(List<SentenceEntity> entityList) {
        // New rows are written to the database first, because showSentence reads from the database
        // and not from entityList.
        if (entityList != null && !entityList.isEmpty()) {
            // 保存到数据库
            DatabaseManager.getInstance(mContext).getSentenceDao().insertAll(entityList);
            // 设置当前索引为0，显示第一条数据
            currentIndex = 0;
            showSentence();
        }
    }

    public void setImageResource() {
        // Only four names have a background; any other name leaves ivSentenceBg unchanged.
        if (name.equals("土味情话")) {
            binding.ivSentenceBg.setImageResource(R.mipmap.ic_bb_qltx);
        } else if (name.equals("彩虹屁")) {
            binding.ivSentenceBg.setImageResource(R.mipmap.ic_bb_chp);
        } else if (name.equals("失恋心情")) {
            binding.ivSentenceBg.setImageResource(R.mipmap.ic_bb_slxq);
        } else if (name.equals("情侣日记")) {
            binding.ivSentenceBg.setImageResource(R.mipmap.ic_bb_qlbz);
        }
    }
}
