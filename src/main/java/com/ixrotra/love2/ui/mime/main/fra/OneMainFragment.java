/*
 * Home tab that shows a three-column grid of wallpapers, plus shortcuts to the wallpaper, avatar,
 * flower and sentence screens. initView builds the grid and creates the WallpaperPresenter. It
 * then either shows wallpapers already stored under kind WALLPAPER or asks the presenter to fetch
 * them. Fetched results come back through onWallpaperDataSuccess, which stores them and reads them
 * back through showList. So the grid always shows rows read from the DAO, and the other wallpaper
 * tabs read rows of the same kind.
 */
package com.ixrotra.love2.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.summuq.lxwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ixrotra.love2.adapter.WallpaperAdapter;
import com.ixrotra.love2.dao.DatabaseManager;
import com.ixrotra.love2.databinding.FraMainOneBinding;
import com.ixrotra.love2.entitys.WallpaperEntity;
import com.ixrotra.love2.ui.mime.avatar.AvatarActivity;
import com.ixrotra.love2.ui.mime.flower.FlowerActivity;
import com.ixrotra.love2.ui.mime.main.WallpaperPresenter;
import com.ixrotra.love2.ui.mime.main.WallpaperPresenterContract;
import com.ixrotra.love2.ui.mime.main.WallpaperView;
import com.ixrotra.love2.ui.mime.sentence.SentenceShowActivity;
import com.ixrotra.love2.ui.mime.wallpaper.WallpaperActivity;
import com.ixrotra.love2.ui.mime.wallpaper.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, WallpaperPresenterContract> implements WallpaperView {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * adaList01 is the list given to the adapter when it is built; showList appends to it and then
     * passes it to addAllAndClear.
     */
    private WallpaperAdapter adapter01;
    private List<WallpaperEntity> adaList01;

    @Override
    public void initView() {
        adaList01 = new ArrayList<>();
        binding.rvOne.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvOne.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(16f), false));
        adapter01 = new WallpaperAdapter(mContext, adaList01, R.layout.item_wallpaper);
        binding.rvOne.setAdapter(adapter01);

        // The presenter has to exist before the branch below, because the empty-database path
        // calls presenter.loadWallpaperData.
        createPresenter(new WallpaperPresenter(this));
        // Use the stored wallpapers when there are any, otherwise load them first
        if (DatabaseManager.getInstance(mContext).getWallpaperDao().countByKind("WALLPAPER") > 0) {
            showList();
        } else {
            presenter.loadWallpaperData();
        }

        CoreManager.getInstance().showBannerAd(getActivity(), binding.container5);
    }

    private void showList() {
        // Reads the stored WALLPAPER rows on the calling thread, passing 30 as the DAO's first
        // argument.
        List<WallpaperEntity> wallpaperList = DatabaseManager.getInstance(mContext).getWallpaperDao().queryByKind(30, "WALLPAPER");
        adaList01.addAll(wallpaperList);
        adapter01.addAllAndClear(adaList01);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter01.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                WallpaperDetailsActivity.start(mContext, item);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onClickCallback(View view) {
        // Each shortcut id opens one screen; the four sentence ids all open SentenceShowActivity
        // and differ only in the string they pass.
        int id = view.getId();
        if (id == R.id.tv_qlbz) {
            skipAct(WallpaperActivity.class);
            return;
        } else if (id == R.id.tv_qltq) {
            skipAct(AvatarActivity.class);
            return;
        } else if (id == R.id.tv_hyzy) {
            skipAct(FlowerActivity.class);
            return;
        } else if (id == R.id.iv_tgrj) {
            SentenceShowActivity.startActivity(mContext, "情侣日记");
            return;
        } else if (id == R.id.iv_twqh) {
            SentenceShowActivity.startActivity(mContext, "土味情话");
            return;
        } else if (id == R.id.tv_chp) {
            SentenceShowActivity.startActivity(mContext, "彩虹屁");
            return;
        } else if (id == R.id.tv_slxq) {
            SentenceShowActivity.startActivity(mContext, "失恋心情");
            return;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onWallpaperDataSuccess(List<WallpaperEntity> list) {
        // A null or empty result stores nothing and leaves the grid empty; the kind count stays
        // zero, so the next initView fetches again.
        if (list != null && list.size() > 0) {
            for (WallpaperEntity e : list) {
                // Each entity is tagged WALLPAPER before insertAll so that countByKind and
                // queryByKind, here and in the other tabs, match these rows; untagged rows would
                // be stored but would not match those queries.
                e.setKind("WALLPAPER");
            }
            DatabaseManager.getInstance(mContext).getWallpaperDao().insertAll(list);
            showList();
        }
    }

    @Override
    public void onAvatarDataSuccess(List<WallpaperEntity> list) {

    }


    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageType.TAB_ONE);
    }
}
