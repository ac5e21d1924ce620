/*
 * Checks the main grid against the loaded duas. It expects one row per dua in load order with
 * titles in the stored language and matching images, a horizontally mirrored grid for Arabic, and
 * a search box that filters the titles.
 */
package com.solvivik.translateddowaa;

import static com.solvivik.translateddowaa.AppStart.titled;
import static com.solvivik.translateddowaa.AppStart.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.osratouna.translateddowaa.R;
import com.solvivik.translateddowaa.modal.DuaResourceIds;
import com.solvivik.translateddowaa.modal.DuaStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DuaGridTest {

    @Test
    public void gridShowsEveryDuaInEnglishWithItsImage() throws Exception {
        RecyclerView grid = (RecyclerView) AppStart.mainPage().findViewById(R.id.recyclerView);
        assertEquals(titled("EN title ", 1, 80), titles(grid));
        // scaleX of 1 means the grid is not mirrored. The Arabic test expects -1 instead.
        assertEquals(1f, grid.getScaleX(), 0f);
        // Position 37 is the 38th dua, so its image must be dua_38.
        ImageView image = (ImageView) AppStart.row(grid, 37).findViewById(R.id.imgListItemDua);
        assertEquals(R.drawable.dua_38, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridIsMirroredForArabic() throws Exception {
        // Stored before launch, so the grid is built in Arabic from the start.
        new DuaStorage(RuntimeEnvironment.getApplication()).setLanguage(DuaResourceIds.sectionOne);
        RecyclerView grid = (RecyclerView) AppStart.mainPage().findViewById(R.id.recyclerView);
        assertEquals(titled("AR title ", 1, 80), titles(grid));
        assertEquals(-1f, grid.getScaleX(), 0f);
    }

    @Test
    public void searchNarrowsTheGridAndClearingShowsAllAgain() throws Exception {
        ActivityMainPage page = AppStart.mainPage();
        RecyclerView grid = (RecyclerView) page.findViewById(R.id.recyclerView);
        EditText search = (EditText) page.findViewById(R.id.etSearchForDua);
        // An upper-case query still matches. "title 7" matches titles 7 and 70 to 79 but not 17 or
        // 27, because those contain "title 1" or "title 2" instead.
        search.setText("TITLE 7");
        List<String> expected = titled("EN title ", 70, 79);
        expected.add(0, "EN title 7");
        assertEquals(expected, titles(grid));
        // An empty query restores all 80 rows in their original order.
        search.setText("");
        assertEquals(titled("EN title ", 1, 80), titles(grid));
    }
}
