/*
 * Exercises the detail screen as a user reaches it. Each test launches through the splash, taps a
 * row in the laid-out grid and builds the activity that tap started. The tests check the text and
 * image shown for an index, the transliteration setting, the order and removal of favourites, and
 * the reference dialog. Positions count from 0 while the loaded titles count from 1, so the row at
 * position 4 shows "EN title 5".
 */
package com.solvivik.translateddowaa;

import static com.solvivik.translateddowaa.AppStart.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.osratouna.translateddowaa.R;
import com.solvivik.translateddowaa.modal.DuaStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DuaDetailTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the grid row at that position, as laid out on the page, and starts the detail it opens. */
    private static Activity tap(Activity page, int gridId, int position) throws Exception {
        RecyclerView grid = (RecyclerView) page.findViewById(gridId);
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the position must
        // be on screen. The click makes the page start the detail intent, which next then builds.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppStart.next(page);
    }

    @Test
    public void tappingARowShowsThatDuaWithTransliterationOnlyWhenItIsOn() throws Exception {
        ActivityMainPage page = AppStart.mainPage();
        Activity detail = tap(page, R.id.recyclerView, 4);
        // The row's index travels as the "position" extra. The default of -1 makes a missing extra
        // fail this check.
        assertEquals(4, detail.getIntent().getIntExtra("position", -1));
        assertEquals("EN title 5", text(detail, R.id.tvTileDetail));
        assertEquals("EN text 5", text(detail, R.id.tvLanguageDua));
        assertEquals("AR text 5", text(detail, R.id.tvArabicDua));
        // Transliteration is off by default, so its view is GONE rather than merely empty.
        assertEquals(View.GONE, detail.findViewById(R.id.tvTransliterationDua).getVisibility());
        ImageView image = (ImageView) detail.findViewById(R.id.imgDuaDetail);
        // The image ids use the same one-based numbering as the titles.
        assertEquals(R.drawable.dua_5, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Written straight to storage before the second tap, so the detail that tap starts must
        // show transliteration.
        new DuaStorage(page).setTransliteration(true);
        detail = tap(page, R.id.recyclerView, 4);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvTransliterationDua).getVisibility());
        assertEquals("Translit 5", text(detail, R.id.tvTransliterationDua));
    }

    @Test
    public void favouritesAreListedInTheOrderAddedOpenedAndRemoved() throws Exception {
        ActivityMainPage page = AppStart.mainPage();
        // Index 2 is added twice to show that a repeated add keeps its first place and adds no
        // copy.
        for (int position : new int[] {2, 0, 2}) {
            tap(page, R.id.recyclerView, position).findViewById(R.id.btnAddFavorite).performClick();
            // Lets the broadcast and any posted work run before the next tap.
            AppStart.idle();
        }
        DuaStorage storage = new DuaStorage(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(2, 0), storage.getFavorites());
        // Only the first broadcast is checked, although every add, including the repeated one,
        // sends another.
        assertEquals("fragmentFav", shadowOf(RuntimeEnvironment.getApplication())
                .getBroadcastIntents().get(0).getAction());

        page.findViewById(R.id.btnFavorites).performClick();
        AppStart.idle();
        RecyclerView favorites = (RecyclerView) page.findViewById(R.id.recyclerViewFav);
        // The order follows the stored list, 2 then 0, which shows as titles 3 and 1.
        assertEquals(Arrays.asList("EN title 3", "EN title 1"), titles(favorites));
        // Tapping a favourites row opens the dua at its stored index (2, so "EN title 3"), not the
        // dua at the row's own position.
        assertEquals("EN title 3", text(tap(page, R.id.recyclerViewFav, 0), R.id.tvTileDetail));

        // Removal starts from the row's own remove icon. Storage and the grid must both update
        // without idling.
        favorites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgRemoveFav).performClick();
        assertEquals(Arrays.asList(0), storage.getFavorites());
        assertEquals(Arrays.asList("EN title 1"), titles(favorites));
    }

    @Test
    public void referenceButtonShowsTheDuasReferenceUntilClosed() throws Exception {
        // Row 6 is dua index 6, whose reference text in the loaded data is "FR title 7".
        Activity detail = tap(AppStart.mainPage(), R.id.recyclerView, 6);
        detail.findViewById(R.id.btnReference).performClick();
        AppStart.idle();
        // Found by the tag that the detail screen passes to show.
        DialogFragment dialog = (DialogFragment) ((ActivityDuaDetail) detail)
                .getSupportFragmentManager().findFragmentByTag("reference");
        assertEquals("FR title 7", ((TextView) dialog.getDialog().findViewById(R.id.tvReferenceDia)).getText().toString());
        dialog.getDialog().findViewById(R.id.diaReferenceCloss).performClick();
        AppStart.idle();
        // isAdded turning false shows that the close button dismisses the dialog rather than only
        // hiding its view.
        assertFalse(dialog.isAdded());
    }
}
