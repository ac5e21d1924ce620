/*
 * Prints every title in the main grid after a normal launch through the splash. It asserts
 * nothing, so it fails only if starting the app throws.
 */
package com.solvivik.translateddowaa;

import android.support.v7.widget.RecyclerView;

import com.osratouna.translateddowaa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the app from its launcher under Robolectric and prints the
 * titles that the main page's grid shows. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void start() throws Exception {
        ActivityMainPage page = AppStart.mainPage();
        // Titles come from binding every adapter row, so all rows print, not only those on screen.
        for (String title : AppStart.titles((RecyclerView) page.findViewById(R.id.recyclerView))) {
            System.out.println(title);
        }
    }
}
