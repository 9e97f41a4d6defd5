/*
 * Covers the home screen. The launcher hands off to MainActivity with three tabs, and the first
 * start fetches wallpapers into the database and fills the first two tabs. A later start with the
 * server down shows at most thirty stored rows. The home buttons open their screens with the right
 * extras.
 */
package com.ixrotra.love2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrotra.love2.entitys.WallpaperEntity;
import com.ixrotra.love2.ui.mime.avatar.AvatarActivity;
import com.ixrotra.love2.ui.mime.flower.FlowerActivity;
import com.ixrotra.love2.ui.mime.main.MainActivity;
import com.ixrotra.love2.ui.mime.sentence.SentenceShowActivity;
import com.ixrotra.love2.ui.mime.wallpaper.WallpaperActivity;
import com.ixrotra.love2.ui.mime.wallpaper.WallpaperDetailsActivity;
import com.summuq.lxwdx.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class HomeTest extends AppTestBase {

    @Test
    public void launcherOpensMainWithThreeTabs() {
        // setup takes the launcher to resumed. The intent it started is passed on to MainActivity,
        // so main gets whatever extras the launcher set.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(3, ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void homeFetchesAndStoresWallpapersThenTheWallpaperTabShowsThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Six is the number of wallpapers in the served test data. Waiting on the list as well as
        // the database shows the adapter was updated on the main thread.
        waitFor(() -> count(main, R.id.rv_one) == 6);
        assertEquals(6, database().getWallpaperDao().countByKind("WALLPAPER"));

        ((RecyclerView) main.findViewById(R.id.rv_one)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperDetailsActivity.class.getName(), details.getComponent().getClassName());

        ((ViewPager2) main.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        waitFor(() -> count(main, R.id.rv_two) == 6);
    }

    @Test
    public void laterStartsReadAtMostThirtyStoredWallpapers() throws Exception {
        // With the server down only stored rows can fill the list. Thirty-five are stored and
        // thirty shown, and the stored count stays 35, so the limit is on what is read, not on
        // what is kept.
        server.stop();
        List<WallpaperEntity> stored = new ArrayList<>();
        for (int i = 0; i < 35; i++) {
            WallpaperEntity entity = new WallpaperEntity();
            entity.setImgUrl("http://127.0.0.1:1/" + i + ".png");
            entity.setKind("WALLPAPER");
            stored.add(entity);
        }
        database().getWallpaperDao().insertAll(stored);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> count(main, R.id.rv_one) == 30);
        assertEquals(35, database().getWallpaperDao().countByKind("WALLPAPER"));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first three buttons open the screens in screens, in order. The last four all open
        // SentenceShowActivity and differ only in the name extra. For example, i = 4 (iv_twqh)
        // expects titles[1], 土味情话.
        int[] buttons = {R.id.tv_qlbz, R.id.tv_qltq, R.id.tv_hyzy, R.id.iv_tgrj, R.id.iv_twqh, R.id.tv_chp, R.id.tv_slxq};
        String[] screens = {WallpaperActivity.class.getName(), AvatarActivity.class.getName(), FlowerActivity.class.getName()};
        String[] titles = {"情侣日记", "土味情话", "彩虹屁", "失恋心情"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Each click's intent is taken off the queue at once, so the next pass reads only its
            // own.
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (i < 3) {
                assertEquals(screens[i], intent.getComponent().getClassName());
            } else {
                assertEquals(SentenceShowActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(titles[i - 3], intent.getStringExtra("name"));
            }
        }
    }
}
