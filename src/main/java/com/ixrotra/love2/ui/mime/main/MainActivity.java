/*
 * onCreate supplies the layout, and initView fills a pager adapter with three fragments and ties
 * the tab strip to the pager so each tab shows its title.
 */
package com.ixrotra.love2.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.summuq.lxwdx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.love2.databinding.ActivityMainBinding;
import com.ixrotra.love2.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.love2.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.love2.ui.mime.main.fra.TwoMainFragment;

/**
 * The three tabs: home, wallpapers and mine.
 */
public class MainActivity extends WrapperBaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Indexed by page position, so the order must match the order in which fragments are added
     * below.
     */
    private static final String[] TITLES = {"首页", "壁纸", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        adapter.addFragment(OneMainFragment.newInstance());
        adapter.addFragment(TwoMainFragment.newInstance());
        adapter.addFragment(MyMainFragment.newInstance());
        binding.viewpager.setAdapter(adapter);
        // The mediator asks for each tab's text by position, e.g. position 1 gets 壁纸; attach must
        // follow setAdapter, since the mediator throws if the pager has no adapter yet.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, (tab, position) -> tab.setText(TITLES[position])).attach();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
