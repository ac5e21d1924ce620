/*
 * Wraps the private "DuaStorage" preferences file, which holds an int language, a transliteration
 * flag and the favourites encoded as one string. Every favourite change reads the whole list,
 * edits it in memory and writes it back. addFavorite is what keeps duplicates out. Writes use
 * apply, so other instances see the new value at once while the disk write happens later.
 */
package com.solvivik.translateddowaa.modal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored settings (language and transliteration flag) and the favourite dua indexes, kept in
 * the order they were added, each once.
 */
public class DuaStorage {
    private static final String LANGUAGE = "language";
    private static final String TRANSLITERATION = "transliteration";
    private static final String FAVORITES = "favorites";
    private final SharedPreferences preferences;

    public DuaStorage(Context context) {
        preferences = context.getSharedPreferences("DuaStorage", Context.MODE_PRIVATE);
    }

    public int getLanguage() {
        // With nothing stored the language is DuaResourceIds.sectionTwo, which the grid tests show
        // as English.
        return preferences.getInt(LANGUAGE, DuaResourceIds.sectionTwo);
    }

    public void setLanguage(int language) {
        preferences.edit().putInt(LANGUAGE, language).apply();
    }

    public boolean isTransliteration() {
        return preferences.getBoolean(TRANSLITERATION, false);
    }

    public void setTransliteration(boolean transliteration) {
        preferences.edit().putBoolean(TRANSLITERATION, transliteration).apply();
    }

    /**
     * The favourites are stored as one comma-separated string of dua indexes.
     */
    public List<Integer> getFavorites() {
        List<Integer> favorites = new ArrayList<>();
        // split drops the trailing empty piece left by the final comma, but an empty stored string
        // still splits into one empty piece, which the check skips. For "2,0," the result is [2,
        // 0]. A piece that is not a number throws NumberFormatException.
        for (String index : preferences.getString(FAVORITES, "").split(",")) {
            if (!index.isEmpty()) {
                favorites.add(Integer.valueOf(index));
            }
        }
        return favorites;
    }

    public void addFavorite(int index) {
        List<Integer> favorites = getFavorites();
        // An index that is already present leaves the store untouched, so the order reflects first
        // additions. Adding 2, 0, 2 stores "2,0,".
        if (!favorites.contains(index)) {
            favorites.add(index);
            setFavorites(favorites);
        }
    }

    public void removeFavorite(int index) {
        List<Integer> favorites = getFavorites();
        // Integer.valueOf selects remove(Object), which removes the value; remove(int) would
        // remove by position instead. An absent index changes nothing, but the list is still
        // written back.
        favorites.remove(Integer.valueOf(index));
        setFavorites(favorites);
    }

    private void setFavorites(List<Integer> favorites) {
        // Each index is followed by a comma, so [2, 0] becomes "2,0," and an empty list becomes an
        // empty string.
        StringBuilder joined = new StringBuilder();
        for (Integer index : favorites) {
            joined.append(index).append(',');
        }
        preferences.edit().putString(FAVORITES, joined.toString()).apply();
    }
}
