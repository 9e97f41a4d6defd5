/*
 * Checks the app's DataBinderMapperImpl against a fra_wallpaper root inflated without a parent.
 * One root with its expected tag gives FraWallpaperBindingImpl, and a wrong or missing tag throws.
 * Unknown layouts and View[] roots give null, and the tag and BR lookups give fixed ids and names.
 */
package com.ixrotra.love2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.ixrotra.love2.databinding.FraWallpaperBindingImpl;
import com.summuq.lxwdx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    /**
     * JUnit builds a new test instance for each method, so the setTag calls in one test never
     * reach another test's root.
     */
    private final View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fra_wallpaper, null);

    @Test
    public void knownLayoutWithItsTagGivesItsBinding() {
        assertTrue(mapper.getDataBinder(null, root, R.layout.fra_wallpaper) instanceof FraWallpaperBindingImpl);
    }

    @Test
    public void knownLayoutWithWrongOrMissingTagThrows() {
        // The tag of another layout gives IllegalArgumentException. A null tag, in the single-root
        // or the array form, is only required to throw some RuntimeException.
        root.setTag("layout/fra_main_one_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.fra_wallpaper));
        root.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.fra_wallpaper));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{root}, R.layout.fra_wallpaper));
    }

    @Test
    public void unknownLayoutOrSeveralRootsGiveNull() {
        assertNull(mapper.getDataBinder(null, root, R.layout.item_flower));
        root.setTag("layout/fra_wallpaper_0");
        // Even with the matching tag, the View[] form gives null for this layout, and so does an
        // empty array.
        assertNull(mapper.getDataBinder(null, new View[]{root}, R.layout.fra_wallpaper));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.fra_wallpaper));
    }

    @Test
    public void tagAndBrLookups() {
        assertEquals(R.layout.fra_main_one, mapper.getLayoutId("layout/fra_main_one_0"));
        // 0 is the answer for any tag the mapper does not bind, including null; item_flower is a
        // layout it does not map.
        assertEquals(0, mapper.getLayoutId("layout/item_flower_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 1 names onClickListener, and id 2 has no name.
        assertEquals("onClickListener", mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(2));
    }
}
