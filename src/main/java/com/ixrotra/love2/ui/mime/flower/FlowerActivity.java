/*
 * Shows a two-column grid of flower entries, read from the local flower table, or fetched through
 * FlowerPresenterImpl.loadData when that table is empty. The presenter delivers the parsed list to
 * queryJsonSuccess, which inserts it into the table and then calls showFlower. As a result, the
 * grid is filled only from the database, never straight from the response. showFlower reads on the
 * io scheduler and updates the list and adapter on the main thread. Tapping an item opens
 * FlowerShowActivity with that entry.
 */
package com.ixrotra.love2.ui.mime.flower;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.summuq.lxwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.love2.adapter.FlowerAdapter;
import com.ixrotra.love2.dao.DatabaseManager;
import com.ixrotra.love2.databinding.ActivityFlowerBinding;
import com.ixrotra.love2.entitys.FlowerEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FlowerActivity extends WrapperBaseActivity<ActivityFlowerBinding, FlowerPresenter> implements FlowerView {
    private FlowerAdapter adapter;
    /**
     * Backing list passed to the adapter; showFlower clears and refills it on each load.
     */
    private List<FlowerEntity> flowerEntityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_flower);
    }


    @Override
    public void initView() {
        initToolBar("花语箴言");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        flowerEntityList = new ArrayList<>();
        adapter = new FlowerAdapter(mContext,flowerEntityList, R.layout.item_flower);
        binding.rvHyzy.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.rvHyzy.setAdapter(adapter);

        // Created before the count check because the empty-table branch calls presenter.loadData.
        createPresenter(new FlowerPresenterImpl(this));

        // Use cached flowers if present, otherwise request them
        if(DatabaseManager.getInstance(mContext).getFlowerDao().count()>0){
            showFlower();
        }else{
            presenter.loadData();
        }

        CoreManager.getInstance().attach(this,binding.container);

    }

    private void showFlower() {
        Observable.create(new ObservableOnSubscribe<List<FlowerEntity>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<FlowerEntity>> emitter) throws Exception {
                // queryAll runs here on the io scheduler, keeping the database read off the main
                // thread.
                emitter.onNext(DatabaseManager.getInstance(mContext).getFlowerDao().queryAll());
            }
        }).subscribeOn(Schedulers.io())// Scheduler运行这个Observable
                .observeOn(AndroidSchedulers.mainThread())// Observers运行在特定的Scheduler上
                .subscribe(new Consumer<List<FlowerEntity>>() {
                    @Override
                    public void accept(final List<FlowerEntity> flowerEntities) throws Exception {
                        // Clearing first means a second showFlower replaces the entries instead of
                        // appending a copy of them.
                        flowerEntityList.clear();
                        flowerEntityList.addAll(flowerEntities);
                        adapter.addAllAndClear(flowerEntityList);
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<FlowerEntity>() {
            @Override
            public void onItemClick(View view, int position, FlowerEntity item) {
                FlowerShowActivity.startActivity(mContext,item);
            }
        });
    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void queryJsonSuccess(List<FlowerEntity> result) {
        // A null or empty result is neither stored nor shown. Inserting before showFlower means
        // the read that follows already sees the new rows. A non-zero count on a later launch also
        // skips the network.
        if(result!=null&&result.size()>0){
            DatabaseManager.getInstance(mContext).getFlowerDao().insert(result);
            showFlower();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
