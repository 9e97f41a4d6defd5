/*
 * Tests SentenceShowActivity for the title passed in the name extra. Sentences are fetched and
 * stored, shown one at a time with next wrapping round, and copied to the clipboard. The sentence
 * picture is saved only when the dialog is confirmed, and the screen then finishes. start opens
 * the screen and waits for the first served sentence, so every test begins from the first of the
 * three.
 */
package com.ixrotra.love2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotra.love2.ui.mime.sentence.SentenceShowActivity;
import com.summuq.lxwdx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class SentenceTest extends AppTestBase {

    private SentenceShowActivity start(String name) throws Exception {
        SentenceShowActivity activity = Robolectric.buildActivity(SentenceShowActivity.class,
                new Intent().putExtra("name", name)).setup().get();
        waitFor(() -> shown(activity).equals("今天也是喜欢你的一天。"));
        return activity;
    }

    private static String shown(SentenceShowActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_sentence)).getText().toString();
    }

    @Test
    public void sentencesAreFetchedShownWrappedAndCopied() throws Exception {
        SentenceShowActivity activity = start("彩虹屁");
        assertEquals(3, database().getSentenceDao().count());
        assertEquals("彩虹屁", ((TextView) activity.findViewById(R.id.tv_sentence_name)).getText().toString());
        ImageView background = activity.findViewById(R.id.iv_sentence_bg);
        // The title 彩虹屁 gives the ic_bb_chp mipmap as background, checked through the resource id
        // the drawable was made from.
        assertEquals(R.mipmap.ic_bb_chp, shadowOf(background.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.tv_change_next).performClick();
        waitFor(() -> shown(activity).equals("你是我见过最好看的风景。"));
        // There are three sentences, so after the first click two more pass the third and land
        // back on the first; next wraps rather than stopping at the end.
        activity.findViewById(R.id.tv_change_next).performClick();
        activity.findViewById(R.id.tv_change_next).performClick();
        waitFor(() -> shown(activity).equals("今天也是喜欢你的一天。"));

        // Copies whatever is shown at the moment, which is the first sentence again.
        activity.findViewById(R.id.tv_copy_sentence).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("今天也是喜欢你的一天。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void saveWritesThePictureOnlyWhenConfirmed() throws Exception {
        // Storage permissions are granted before the screen starts, so the save is not held up by
        // a permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SentenceShowActivity activity = start("失恋心情");
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy");

        activity.findViewById(R.id.tv_save_sentence).performClick();
        // On cancel nothing may be written into Pictures/dearxy, and the screen stays open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertFalse(folder.exists() && folder.list().length > 0);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.tv_save_sentence).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // On confirm the screen finishes after saving, and the folder then holds one file named
        // image_, then digits, then .png.
        waitFor(activity::isFinishing);
        String[] saved = folder.list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].matches("image_\\d+\\.png"));
    }
}
