/*
 * Main screen. It loads every dua from raw resources into the static DuaResourceIds.duas, then
 * swaps the all-duas and favourites fragments into one container when their buttons are pressed.
 * The info and remove-ads dialogs are built with this activity as their InterFaceClick, and their
 * buttons come back through clickEvent. Settings is started for a result so that its closing
 * triggers the broadcasts that reload both grids.
 */
package com.solvivik.translateddowaa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.solvivik.translateddowaa.fragments.AdRemoveDialogFragment;
import com.solvivik.translateddowaa.fragments.DuaListFragment;
import com.solvivik.translateddowaa.fragments.FavoriteFragment;
import com.solvivik.translateddowaa.fragments.InfoDialogFragment;
import com.solvivik.translateddowaa.modal.DuaClass;
import com.solvivik.translateddowaa.modal.DuaResourceIds;
import com.osratouna.translateddowaa.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the grid of all duas or of the favourites, and opens the settings, info and remove-ads
 * screens. Code 1 from a dialog opens the website, code 2 the store page.
 */
public class ActivityMainPage extends AppCompatActivity implements InterFaceClick, View.OnClickListener {
    /**
     * Used only to recognise the settings screen's return in onActivityResult.
     */
    static final int SETTINGS_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_page);
        // The list is static, so a recreated activity reuses it instead of reading every raw file
        // again.
        if (DuaResourceIds.duas == null) {
            DuaResourceIds.duas = readDuas();
        }
        findViewById(R.id.btnAllDuas).setOnClickListener(this);
        findViewById(R.id.btnFavorites).setOnClickListener(this);
        findViewById(R.id.btnSettings).setOnClickListener(this);
        findViewById(R.id.btnInfo).setOnClickListener(this);
        findViewById(R.id.btnRemoveAds).setOnClickListener(this);
        // On recreation the fragment manager restores whichever grid was shown, and replacing it
        // here would always switch back to the full list.
        if (savedInstanceState == null) {
            show(new DuaListFragment());
        }
    }

    /**
     * Each raw resource holds the 25 texts of one dua, one a line.
     */
    private List<DuaClass> readDuas() {
        List<DuaClass> duas = new ArrayList<>();
        // The list follows the order of duaRawIds, so a dua's index everywhere else is its place
        // in that array.
        for (int rawId : DuaResourceIds.duaRawIds) {
            List<String> lines = new ArrayList<>();
            // The text is decoded as UTF-8 so that non-ASCII lines read correctly.
            // Try-with-resources closes the stream even when a read fails.
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(getResources().openRawResource(rawId), "UTF-8"))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                // A missing or unreadable resource stops startup with an unchecked exception
                // instead of leaving a partial list.
                throw new RuntimeException(e);
            }
            // DuaClass takes the lines by position, so a file with fewer than 25 lines makes its
            // constructor throw ArrayIndexOutOfBoundsException.
            duas.add(new DuaClass(lines.toArray(new String[0])));
        }
        return duas;
    }

    /**
     * replace, not add, keeps a single grid in mainContainer. The transaction never goes on the
     * back stack, so Back leaves the activity rather than returning to the previous grid.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAllDuas:
                show(new DuaListFragment());
                break;
            case R.id.btnFavorites:
                show(new FavoriteFragment());
                break;
            case R.id.btnSettings:
                // Started for a result only so that onActivityResult runs when settings closes.
                startActivityForResult(new Intent(this, ActivitySettings.class), SETTINGS_REQUEST);
                break;
            case R.id.btnInfo:
                InfoDialogFragment.newInstance(this).show(getSupportFragmentManager(), "info");
                break;
            case R.id.btnRemoveAds:
                AdRemoveDialogFragment.newInstance(this).show(getSupportFragmentManager(), "removeAds");
                break;
        }
    }

    /**
     * When the settings close, both grids reload, so the one on screen follows the stored language.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so closing settings with either button, even with
        // RESULT_CANCELED, triggers the reload.
        if (requestCode == SETTINGS_REQUEST) {
            sendBroadcast(new Intent("FragmentDua"));
            sendBroadcast(new Intent("fragmentFav"));
        }
    }

    @Override
    public void clickEvent(int position) {
        // Code 1 gives the website address, and every other code, not only 2, gives the store
        // address.
        int address = position == 1 ? R.string.website_url : R.string.store_url;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(address))));
    }
}
