/*
 * Tests the third tab, which openMine opens by moving the pager to page 2 and waiting until its
 * tv_cache view exists. The cache size is shown and cleared only after the positive dialog button.
 * The personalised-ads switch is written through to CoreManager, and each row opens its screen
 * with the right extras.
 */
package com.ixrotra.love2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.love2.common.App;
import com.ixrotra.love2.ui.mime.main.MainActivity;
import com.summuq.lxwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class MineTest extends AppTestBase {

    private MainActivity openMine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager2) main.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        waitFor(() -> main.findViewById(R.id.tv_cache) != null);
        return main;
    }

    @Test
    public void cacheSizeIsShownAndClearedOnlyWhenConfirmed() throws Exception {
        server.stop();
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        Files.write(cached.toPath(), new byte[2048]);
        MainActivity main = openMine();
        TextView size = main.findViewById(R.id.tv_cache);
        // A single 2048-byte file in the cache directory is shown as 2KB.
        assertEquals("2KB", size.getText().toString());

        main.findViewById(R.id.ll_mine_clear).performClick();
        // After the negative button, the file and the label must be unchanged. waitFor(() -> true)
        // first lets any posted work run, so a clear that arrived late would still be caught.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertTrue(cached.exists());
        assertEquals("2KB", size.getText().toString());

        main.findViewById(R.id.ll_mine_clear).performClick();
        // The positive button deletes the file, the label drops to 0KB, and a confirmation toast
        // is shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertFalse(cached.exists());
        assertEquals("0KB", size.getText().toString());
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsSwitchIsKeptAndRowsOpenTheirScreens() throws Exception {
        MainActivity main = openMine();
        // CoreManager reads true when nothing is stored, so one click must leave false stored for
        // this context.
        main.findViewById(R.id.st_gxh).performClick();
        assertFalse(CoreManager.getInstance().isPersonalizedEnabled(main));

        main.findViewById(R.id.ll_mine_message).performClick();
        // started takes each intent off the queue, so every row is checked against its own click.
        assertEquals(FeedbackActivity.class.getName(), started(main));
        main.findViewById(R.id.ll_mine_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), started(main));
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        // Privacy and terms both open UserPrivacyOrAgreementActivity and differ by type. Only the
        // privacy intent carries channelType and app_privacy, which are taken from App.
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        assertFalse(terms.hasExtra("channelType"));
    }
}
