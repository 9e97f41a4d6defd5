/*
 * Second tab that shows a two-column grid of stored wallpapers from the database, with a feed ad.
 * showImg runs the query on the io scheduler and replaces the contents of imgList on the main
 * thread. No presenter is created, so the tab never fetches anything itself: it shows only
 * WALLPAPER rows that another screen has already stored. onResume retries the load while the list
 * is still empty, so rows saved after this tab was built appear the next time it resumes.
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
import com.ixrotra.love2.databinding.FraMainTwoBinding;
import com.ixrotra.love2.entitys.WallpaperEntity;
import com.ixrotra.love2.ui.mime.main.WallpaperPresenterContract;
import com.ixrotra.love2.ui.mime.main.WallpaperView;
import com.ixrotra.love2.ui.mime.wallpaper.WallpaperDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, WallpaperPresenterContract> implements WallpaperView {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private WallpaperAdapter adapter;
    /**
     * imgList backs the adapter and also serves as the "already loaded" test in onResume.
     */
    private List<WallpaperEntity> imgList;

    @Override
    public void initView() {
        imgList = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext, imgList, R.layout.item_wallpape01);
        binding.rvTwo.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvTwo.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(16f), false));
        binding.rvTwo.setAdapter(adapter);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                WallpaperDetailsActivity.start(mContext, item);
            }
        });

        // Skips the query when nothing is stored; onResume still retries whenever imgList is
        // empty.
        if (DatabaseManager.getInstance(mContext).getWallpaperDao().countByKind("WALLPAPER") > 0) {
            showImg();
        }

        CoreManager.getInstance().showFeedAd(getActivity(), binding.container);
    }

    private void showImg() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                // Runs on the io scheduler, passing 100 as the DAO's first argument with the
                // WALLPAPER kind.
                List<WallpaperEntity> wallpaperList = DatabaseManager.getInstance(mContext).getWallpaperDao().queryByKind(100, "WALLPAPER");
                emitter.onNext(wallpaperList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<WallpaperEntity>>() {
            @Override
            public void accept(List<WallpaperEntity> list) throws Exception {
                // Clearing first matters because initView and onResume can each start a load
                // before either one delivers; the second result then replaces the first instead of
                // doubling it.
                imgList.clear();
                imgList.addAll(list);
                adapter.addAllAndClear(imgList);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    /**
     * Empty because this tab only reacts to taps on grid items, which go through the adapter
     * listener.
     */
    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The WallpaperView callbacks stay empty here because this fragment never creates a presenter
     * that would call them.
     */
    @Override
    public void onWallpaperDataSuccess(List<WallpaperEntity> list) {

    }

    @Override
    public void onAvatarDataSuccess(List<WallpaperEntity> list) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (imgList == null || imgList.size() == 0) showImg();
        CoreManager.getInstance().onPageResume(getActivity(), PageType.TAB_TWO);
    }
}
