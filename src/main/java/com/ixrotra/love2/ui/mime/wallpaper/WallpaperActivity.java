/*
 * Shows wallpaper categories as five tabs over a ViewPager2, each page a WallpaperFragment built
 * with its category title. initView creates the title list before createFragment builds the
 * fragments and calls initTabs. initTabs fills the adapter and the title list in the same order,
 * so tab position n gets title n and fragment n. A TabLayoutMediator links tabs and pages, and a
 * tab listener restyles each tab's custom text view when the selection changes.
 */
package com.ixrotra.love2.ui.mime.wallpaper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.summuq.lxwdx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.love2.databinding.ActivityWallpaperBinding;
import com.ixrotra.love2.ui.mime.main.fra.WallpaperFragment;

import java.util.ArrayList;
import java.util.List;

public class WallpaperActivity extends WrapperBaseActivity<ActivityWallpaperBinding, BasePresenter> {

    /**
     * Kept as fields so initTabs can add them to the adapter in a fixed order.
     */
    public WallpaperFragment oneF, twoF, threeF, fourF, fiveF;
    private List<String> mTitle;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    private void initTabs() {
        // Adapter, page limit and tab listener are set up only on the first call; later calls
        // reuse them.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 5 keeps all five category pages alive instead of recreating them when
            // swiped away.
            binding.viewpager.setOffscreenPageLimit(5);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@NonNull TabLayout.Tab tab) {
                    // The cast relies on every tab having a TextView custom view, which
                    // onConfigureTab sets.
                    TextView customView = (TextView)tab.getCustomView();
                    customView.setTextColor(getResources().getColor(android.R.color.white, null));
                    customView.setBackgroundResource(R.drawable.shape_purple_r13);
                    customView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                    TextView customView = (TextView)tab.getCustomView();
                    customView.setTextColor(getResources().getColor(R.color.colorBlack333, null));
                    customView.setBackgroundResource(R.drawable.shape_grey_r13);
                    customView.setGravity(Gravity.CENTER);
                    customView.setBackground(null);
                }

                @Override
                public void onTabReselected(@NonNull TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Fragments are cleared before re-adding, and the five titles must stay in the same order
        // as the five fragments below.
        v2Adapter.clearAllFragment();
        mTitle.add("全部");
        mTitle.add("动漫");
        mTitle.add("风景");
        mTitle.add("唯美");
        mTitle.add("萌宠");
        v2Adapter.addFragment(oneF);
        v2Adapter.addFragment(twoF);
        v2Adapter.addFragment(threeF);
        v2Adapter.addFragment(fourF);
        v2Adapter.addFragment(fiveF);
        // A previous mediator is detached before a new one is attached to the same tabs and pager.
        if (mMediator != null) {
            mMediator.detach();
        }
        // Indicator height 0 hides the underline, leaving the custom views' colors and backgrounds
        // to mark the selection.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes mTitle, so mTitle needs at least as many entries as the adapter
                // has pages.
                String s = mTitle.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(s);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(getResources().getColor(R.color.colorBlack333, null));
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper);
    }

    @Override
    public void initView() {
        initToolBar("情侣壁纸");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        mTitle = new ArrayList<>();
        createFragment();
    }

    public void createFragment() {
        oneF = WallpaperFragment.newInstance("全部");
        twoF = WallpaperFragment.newInstance("动漫");
        threeF = WallpaperFragment.newInstance("风景");
        fourF = WallpaperFragment.newInstance("唯美");
        fiveF = WallpaperFragment.newInstance("萌宠");
        initTabs();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClickCallback(View view) {

    }

}
