/*
 * Checks the category screens against stored or served data. The couple-wallpaper screen splits
 * stored rows by type across its tabs, and a page restored after recreation does the same. Avatars
 * are fetched once and then read from the database. The details screen saves a served picture into
 * Pictures/dearxy and reports it to the media scanner, and flowers are fetched, listed and opened
 * in detail.
 */
package com.ixrotra.love2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrotra.love2.entitys.WallpaperEntity;
import com.ixrotra.love2.ui.mime.avatar.AvatarActivity;
import com.ixrotra.love2.ui.mime.flower.FlowerActivity;
import com.ixrotra.love2.ui.mime.flower.FlowerShowActivity;
import com.ixrotra.love2.ui.mime.wallpaper.WallpaperActivity;
import com.ixrotra.love2.ui.mime.wallpaper.WallpaperDetailsActivity;
import com.summuq.lxwdx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScreensTest extends AppTestBase {

    @Test
    public void coupleWallpapersListEachTypeInItsTab() throws Exception {
        List<WallpaperEntity> stored = new ArrayList<>();
        // Four rows over three types, with 风景 twice, so the first tab can expect all four rows
        // while the third expects two.
        for (String type : new String[]{"动漫", "风景", "风景", "萌宠"}) {
            WallpaperEntity entity = new WallpaperEntity();
            entity.setType(type);
            entity.setKind("WALLPAPER");
            stored.add(entity);
        }
        database().getWallpaperDao().insertAll(stored);
        ActivityController<WallpaperActivity> controller = Robolectric.buildActivity(WallpaperActivity.class).setup();
        WallpaperActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Five tabs for three stored types, so the tab count does not follow the stored data.
        assertEquals(5, tabs.getTabCount());
        // oneF's view is a RecyclerView that may still be null until the pager has built its page,
        // so it is checked before the adapter.
        waitFor(() -> activity.oneF.getView() != null && ((RecyclerView) activity.oneF.getView()).getAdapter().getItemCount() == 4);

        tabs.getTabAt(2).select();
        // Selecting tab 2 shows threeF, which must list the two rows of its type.
        waitFor(() -> activity.threeF.getView() != null && ((RecyclerView) activity.threeF.getView()).getAdapter().getItemCount() == 2);
        int white = activity.getColor(android.R.color.white);
        // The selected tab's custom TextView turns white, while tab 0, no longer selected, returns
        // to colorBlack333.
        assertEquals(white, ((TextView) tabs.getTabAt(2).getCustomView()).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorBlack333), ((TextView) tabs.getTabAt(0).getCustomView()).getCurrentTextColor());

        // A recreated activity shows the pages that the system restored with the no-argument constructor.
        Fragment restored = controller.recreate().get().getSupportFragmentManager().findFragmentByTag("f2");
        // The restored page is reached through the fragment manager, not threeF, and must load its
        // two rows again by itself.
        waitFor(() -> restored.getView() != null && ((RecyclerView) restored.getView()).getAdapter().getItemCount() == 2);
    }

    @Test
    public void avatarsAreFetchedOnceStoredAndListed() throws Exception {
        AvatarActivity first = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        // Two avatars are served and stored under kind AVATAR.
        waitFor(() -> count(first, R.id.recyler_avatar) == 2);
        assertEquals(2, database().getWallpaperDao().countByKind("AVATAR"));

        // The second open runs with the server down and reads the count with no waitFor, so the
        // two rows come from the database. The stored count staying at 2 shows nothing was stored
        // twice.
        server.stop();
        AvatarActivity second = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        assertEquals(2, count(second, R.id.recyler_avatar));
        assertEquals(2, database().getWallpaperDao().countByKind("AVATAR"));
    }

    @Test
    public void detailsSaveWritesTheServedPictureToTheAlbum() throws Exception {
        WallpaperEntity entity = new WallpaperEntity();
        // Pointing at the base server's pet.png makes the save download real bytes.
        entity.setImgUrl("http://127.0.0.1:" + server.port() + "/files/pet.png");
        Intent intent = new Intent().putExtra("wallpaperEntity", entity);
        WallpaperDetailsActivity activity = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one non-empty file must land in Pictures/dearxy, and its path must have been
        // passed to the media scanner.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
    }

    @Test
    public void flowersAreFetchedStoredListedAndShown() throws Exception {
        FlowerActivity activity = Robolectric.buildActivity(FlowerActivity.class).setup().get();
        // Three flowers are served, stored and listed.
        waitFor(() -> count(activity, R.id.rv_hyzy) == 3);
        assertEquals(3, database().getFlowerDao().count());

        ((RecyclerView) activity.findViewById(R.id.rv_hyzy)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        FlowerShowActivity show = Robolectric.buildActivity(FlowerShowActivity.class, intent).setup().get();
        assertEquals("玫瑰", ((TextView) show.findViewById(R.id.tv_flower_name)).getText().toString());
        assertEquals("花语：热恋、真挚的爱", ((TextView) show.findViewById(R.id.tv_flower_hy)).getText().toString());
        assertEquals("花语箴言：爱是恒久忍耐，又有恩慈。", ((TextView) show.findViewById(R.id.tv_flower_hyzy)).getText().toString());
    }
}
