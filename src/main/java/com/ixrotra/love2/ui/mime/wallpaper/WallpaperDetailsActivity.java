/*
 * initView reads the entity from the Intent, loads its picture with Glide and creates the
 * presenter; bindEvent routes the save button to onClickCallback, which asks the presenter for the
 * picture; getBitmapSuccess decodes the stream, writes it as a PNG and scans it into the album.
 */
package com.ixrotra.love2.ui.mime.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.summuq.lxwdx.R;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.love2.databinding.ActivityWallpaperDetailsBinding;
import com.ixrotra.love2.entitys.WallpaperEntity;
import com.ixrotra.love2.utils.BitmapUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Shows one wallpaper or avatar; its save button downloads the picture and saves it to the album.
 */
public class WallpaperDetailsActivity extends WrapperBaseActivity<ActivityWallpaperDetailsBinding, WallpaperPresenter>
        implements WallpaperView {
    private WallpaperEntity wallpaperEntity;

    public static void start(Context context, WallpaperEntity wallpaperEntity) {
        Intent intent = new Intent(context, WallpaperDetailsActivity.class);
        // Must match the key read back in initView.
        intent.putExtra("wallpaperEntity", wallpaperEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        // Null when the activity is started without this extra, and the Glide line below then
        // fails on getImgUrl.
        wallpaperEntity = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperEntity");
        initToolBar("壁纸详情");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        // On a failed load, the error drawable is shown instead.
        Glide.with(mContext).load(wallpaperEntity.getImgUrl()).error(R.drawable.ic_base_error).into(binding.ivWallpaper);
        createPresenter(new WallpaperPresenterImpl(this));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_save) {
            presenter.loadWallpaper(wallpaperEntity.getImgUrl());
        }
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        // Timestamped names keep saves apart, e.g. a clock of 12345 ms gives wallpaper_12345.png;
        // two saves in the same millisecond share a name.
        String path = FileUtils.getDirPath(mContext, "dearxy") + File.separator + "wallpaper_" + System.currentTimeMillis() + ".png";
        // decodeStream returns null for data it cannot decode, which falls to the failure toast
        // without writing a file.
        if (bitmap != null && BitmapUtils.saveBitmap(bitmap, path)) {
            BitmapUtils.ablumUpdate(mContext, path);
            ToastUtils.showToast("已保存到相册");
        } else {
            ToastUtils.showToast("保存失败");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
