/*
 * Grid of stored wallpapers filtered by one category string, shown two per row, that opens the
 * detail screen on tap. The category is kept in the fragment arguments under "type", so it
 * survives when the system recreates the fragment with the empty constructor. initView only builds
 * the grid. The first load happens in onResume, which calls showImg whenever the list is empty;
 * showImg queries on the io scheduler and swaps the result in on the main thread.
 */
package com.ixrotra.love2.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.summuq.lxwdx.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ixrotra.love2.adapter.WallpaperAdapter;
import com.ixrotra.love2.dao.DatabaseManager;
import com.ixrotra.love2.databinding.FraWallpaperBinding;
import com.ixrotra.love2.entitys.WallpaperEntity;
import com.ixrotra.love2.ui.mime.wallpaper.WallpaperDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WallpaperFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {

    /**
     * The filter value; set by the constructor and reassigned from the arguments in initView, and
     * that reassigned value is the one showImg reads.
     */
    private String type;

    /**
     * Used by the system to restore the fragment; initView reads type back from its arguments.
     */
    public WallpaperFragment() {
    }

    public WallpaperFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        // Putting type into the arguments is what lets an instance rebuilt with the empty
        // constructor get the value back.
        setArguments(args);
    }

    public static WallpaperFragment newInstance(String type) {
        return new WallpaperFragment(type);
    }

    private WallpaperAdapter adapter;
    private List<WallpaperEntity> imgList;

    @Override
    public void initView() {
        // Requires arguments to have been set, as the one-argument constructor does;
        // getArguments() returns null otherwise, and this call would throw.
        type = getArguments().getString("type");
        imgList = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext, imgList, R.layout.item_wallpape01);
        binding.rvWallpaper.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvWallpaper.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(16f), false));
        binding.rvWallpaper.setAdapter(adapter);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                WallpaperDetailsActivity.start(mContext, item);
            }
        });
    }

    private void showImg() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                List<WallpaperEntity> wallpaperList;
                // The literal 全部 picks the kind-only query with 100 and ignores type; any other
                // value filters by type, so type "x" becomes queryByTypeAndKind(50, "x",
                // "WALLPAPER"). A null type throws here.
                if (type.equals("全部")) {
                    wallpaperList = DatabaseManager.getInstance(mContext).getWallpaperDao().queryByKind(100, "WALLPAPER");
                } else {
                    wallpaperList = DatabaseManager.getInstance(mContext).getWallpaperDao().queryByTypeAndKind(50, type, "WALLPAPER");
                }

                emitter.onNext(wallpaperList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<WallpaperEntity>>() {
            @Override
            public void accept(List<WallpaperEntity> list) throws Exception {
                // Clearing before adding keeps a repeated load from duplicating entries.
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
        return R.layout.fra_wallpaper;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before initView has created the list. Once a load returns
        // rows, later resumes skip the query; an empty result leaves the list empty, so each
        // resume queries again.
        if (imgList == null || imgList.size() == 0) showImg();
    }
}
