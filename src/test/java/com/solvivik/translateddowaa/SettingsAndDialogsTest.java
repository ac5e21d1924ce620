/*
 * Tests the settings screen and the two web dialogs opened from the main page. Settings is built
 * from the page's recorded start-for-result intent. Closing it hands the result back with
 * receiveResult, and that result is what makes the page reload its grid. The dialog tests find
 * each dialog by tag, press a button inside it and read the intent the page started, including
 * after the page has been recreated.
 */
package com.solvivik.translateddowaa;

import static com.solvivik.translateddowaa.AppStart.titled;
import static com.solvivik.translateddowaa.AppStart.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.osratouna.translateddowaa.R;
import com.solvivik.translateddowaa.modal.DuaStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndDialogsTest {
    /** Flag, radio and stored language of each of the twelve. */
    private static final int[][] LANGUAGES = {
            {R.id.imgArabi, R.id.rd_arabic, 1}, {R.id.imgEnglish, R.id.rd_english, 2},
            {R.id.imgFranch, R.id.rd_franch, 3}, {R.id.imgTurki, R.id.rd_truki, 4},
            {R.id.imggermany, R.id.rd_germany, 5}, {R.id.imgSpanish, R.id.rd_spanish, 6},
            {R.id.imgJapanies, R.id.rd_japanies, 7}, {R.id.imgIndonasia, R.id.rd_indonesia, 8},
            {R.id.imgRussia, R.id.rd_russia, 9}, {R.id.imgFarsi, R.id.rd_farsi, 10},
            {R.id.imgChiness, R.id.rd_chines, 11}, {R.id.imgUrdu, R.id.rd_urdu, 12}};

    /**
     * Each test sets page before using the helpers. openSettings replaces settingsRequest every
     * time it runs.
     */
    private ActivityMainPage page;
    private ShadowActivity.IntentForResult settingsRequest;

    private Activity openSettings() throws Exception {
        page.findViewById(R.id.btnSettings).performClick();
        // Takes the recorded for-result request off the shadow's queue so closeSettings can answer
        // the same request.
        settingsRequest = shadowOf(page).getNextStartedActivityForResult();
        return AppStart.start(settingsRequest.intent);
    }

    /** Presses the button, and hands the closed settings back to the main page. */
    private void closeSettings(Activity settings, int buttonId) {
        settings.findViewById(buttonId).performClick();
        // Both the save button and the back button must finish the settings screen.
        assertTrue(settings.isFinishing());
        // RESULT_CANCELED is sent whichever button was pressed, since the page reloads on any
        // result for its settings request code.
        shadowOf(page).receiveResult(settingsRequest.intent, Activity.RESULT_CANCELED, null);
        // Runs the reload broadcasts before the test asserts.
        AppStart.idle();
    }

    @Test
    public void savedLanguageReloadsTheGridAndBackStoresNothing() throws Exception {
        page = AppStart.mainPage();
        DuaStorage storage = new DuaStorage(page);
        Activity settings = openSettings();
        // Tapping the French flag stores language 3, as listed in LANGUAGES.
        settings.findViewById(R.id.imgFranch).performClick();
        // Turns transliteration from its default off to on.
        settings.findViewById(R.id.toggleBtn).performClick();
        closeSettings(settings, R.id.btnSaveSettings);
        assertEquals(3, storage.getLanguage());
        assertTrue(storage.isTransliteration());
        // The page stayed alive under settings and reloads in French only through the result
        // handling.
        assertEquals(titled("FR title ", 1, 80), titles((RecyclerView) page.findViewById(R.id.recyclerView)));

        settings = openSettings();
        settings.findViewById(R.id.imgUrdu).performClick();
        settings.findViewById(R.id.toggleBtn).performClick();
        // Back keeps the values saved earlier, language 3 with transliteration on, even though
        // Urdu and the toggle were chosen.
        closeSettings(settings, R.id.imgBackSettings);
        assertEquals(3, storage.getLanguage());
        assertTrue(storage.isTransliteration());
    }

    @Test
    public void eachLanguageIsTheOnlyOneCheckedAndReopensChecked() throws Exception {
        page = AppStart.mainPage();
        for (int[] language : LANGUAGES) {
            Activity settings = openSettings();
            // Taps the flag image, not the radio, which must still check the matching radio.
            settings.findViewById(language[0]).performClick();
            // Every child of the radio's parent group is cast to RadioButton and counted if
            // checked. Exactly one must be checked.
            RadioGroup group = (RadioGroup) settings.findViewById(language[1]).getParent();
            int checked = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                checked += ((RadioButton) group.getChildAt(i)).isChecked() ? 1 : 0;
            }
            assertEquals(1, checked);
            closeSettings(settings, R.id.btnSaveSettings);
            assertEquals(language[2], new DuaStorage(page).getLanguage());
            // A freshly opened settings screen must show the stored language as checked.
            assertTrue(((RadioButton) openSettings().findViewById(language[1])).isChecked());
        }
    }

    /** Opens the dialog from the main page, presses the button, and returns the intent it started. */
    private Intent pressInDialog(int openId, String tag, int buttonId) {
        page.findViewById(openId).performClick();
        // Idling after each press lets the dialog's show and dismiss transactions run.
        AppStart.idle();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getDialog().findViewById(buttonId).performClick();
        AppStart.idle();
        assertFalse(dialog.isAdded());
        // Gives null when nothing was started, which is what the close buttons must produce.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void infoAndRemoveAdsButtonsOpenTheirAddressesAndCloseOnlyDismisses() throws Exception {
        page = AppStart.mainPage();
        // The info dialog's website button must open the website_url string as an ACTION_VIEW
        // intent.
        Intent website = pressInDialog(R.id.btnInfo, "info", R.id.btnWebSiteDia);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(page.getString(R.string.website_url), website.getDataString());
        Intent store = pressInDialog(R.id.btnRemoveAds, "removeAds", R.id.btnBuyAddRemoveDia);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(page.getString(R.string.store_url), store.getDataString());
        // Close buttons only dismiss. Nothing is started, and the earlier intents were already
        // taken off the queue.
        assertNull(pressInDialog(R.id.btnInfo, "info", R.id.bImgInfoDiaClose));
        assertNull(pressInDialog(R.id.btnRemoveAds, "removeAds", R.id.diaRemoveAddClose));
    }

    /** A dialog that the system recreates with the page, as on rotation, still opens its address. */
    @Test
    public void dialogsRecreatedWithThePageStillOpenTheirAddresses() throws Exception {
        page = AppStart.mainPage();
        String[] tags = {"info", "removeAds"};
        // For each dialog: the button that opens it, the button pressed inside it, and the string
        // expected as the started data.
        int[][] ids = {{R.id.btnInfo, R.id.btnWebSiteDia, R.string.website_url},
                {R.id.btnRemoveAds, R.id.btnBuyAddRemoveDia, R.string.store_url}};
        for (int i = 0; i < tags.length; i++) {
            page.findViewById(ids[i][0]).performClick();
            AppStart.idle();
            // Destroys and rebuilds the page while the fragment manager restores the shown dialog.
            // The intent is then read from the new page, so the restored dialog has to reach that
            // new instance.
            AppStart.last.recreate();
            // last now holds the new page, and the old reference is no longer used.
            page = (ActivityMainPage) AppStart.last.get();
            AppStart.idle();
            DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tags[i]);
            dialog.getDialog().findViewById(ids[i][1]).performClick();
            AppStart.idle();
            assertEquals(page.getString(ids[i][2]), shadowOf(page).getNextStartedActivity().getDataString());
        }
    }
}
