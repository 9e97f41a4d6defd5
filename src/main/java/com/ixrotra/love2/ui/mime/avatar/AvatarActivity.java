/*
 * Shows a two-column grid of avatar images kept in the local wallpaper table under kind "AVATAR",
 * and asks WallpaperPresenter for them only when that table holds none. initView builds the list
 * and adapter and creates the presenter. It then either reads the stored rows through showList or
 * calls getAvatarData. The presenter answers through onAvatarDataSuccess, which tags and stores
 * the results before calling showList. Tapping an item opens WallpaperDetailsActivity with that
 * entity.
 */
package com.ixrotra.love2.ui.mime.avatar;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.summuq.lxwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ixrotra.love2.adapter.WallpaperAdapter;
import com.ixrotra.love2.dao.DatabaseManager;
import com.ixrotra.love2.databinding.ActivityAvatarBinding;
import com.ixrotra.love2.entitys.WallpaperEntity;
import com.ixrotra.love2.ui.mime.main.WallpaperPresenter;
import com.ixrotra.love2.ui.mime.main.WallpaperPresenterContract;
import com.ixrotra.love2.ui.mime.main.WallpaperView;
import com.ixrotra.love2.ui.mime.wallpaper.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class AvatarActivity extends WrapperBaseActivity<ActivityAvatarBinding, WallpaperPresenterContract> implements WallpaperView {

    private WallpaperAdapter adapter;
    /**
     * Backing list handed to the adapter; showList appends the stored rows to it and then passes
     * the whole list to addAllAndClear.
     */
    private List<WallpaperEntity> imgList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_avatar);
    }

    @Override
    public void initView() {
        initToolBar("情侣头像");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);

        imgList = new ArrayList<>();
        binding.recylerAvatar.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Spacing matches the two-column layout above, with 16dp converted to pixels for this
        // device.
        binding.recylerAvatar.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(16), false));
        adapter = new WallpaperAdapter(mContext, imgList, R.layout.item_couple);
        binding.recylerAvatar.setAdapter(adapter);

        // The presenter must exist before the check below, because the empty-table branch calls
        // presenter.getAvatarData.
        createPresenter(new WallpaperPresenter(this));

        // Use cached avatars if present, otherwise request them
        if(DatabaseManager.getInstance(mContext).getWallpaperDao().countByKind("AVATAR")>0){
            showList();
        }else{
            presenter.getAvatarData();
        }

        CoreManager.getInstance().attach(this, binding.container);
    }

    private void showList() {
        // The DAO read returns its list directly, so it runs on the calling thread. Here that is
        // the UI thread, both from initView and from the presenter callback.
        imgList.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryByKind(100, "AVATAR"));
        adapter.addAllAndClear(imgList);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                WallpaperDetailsActivity.start(mContext,item);

            }
        });
    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onWallpaperDataSuccess(List<WallpaperEntity> wallpaperEntities) {

    }

    @Override
    public void onAvatarDataSuccess(List<WallpaperEntity> wallpaperEntities) {
        // A null or empty response stores nothing and leaves the grid as it is.
        if(wallpaperEntities==null||wallpaperEntities.size()<=0)return;
        // Tagging each entity with kind "AVATAR" before the insert is what lets countByKind and
        // queryByKind find these rows later. On the next launch the request is then skipped.
        for(int i=0;i<wallpaperEntities.size();i++){
            wallpaperEntities.get(i).setKind("AVATAR");
        }
        DatabaseManager.getInstance(mContext).getWallpaperDao().insert(wallpaperEntities);
        showList();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
