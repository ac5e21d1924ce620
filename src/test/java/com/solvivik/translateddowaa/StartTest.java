/*
 * Checks the launch path. The launcher intent opens the splash, which starts nothing at first and
 * opens the main page only after its timer, finishing itself. The page then lists all 80 duas.
 */
package com.solvivik.translateddowaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.osratouna.translateddowaa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheSplashThenItsTimerOpensTheMainPage() throws Exception {
        Activity splash = AppStart.launch();
        assertEquals(ActivitySplash.class, splash.getClass());
        // Nothing is started right after setup, which shows the splash waits instead of opening
        // the page at once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        ActivityMainPage page = AppStart.afterTimer(splash);
        assertTrue(splash.isFinishing());
        assertEquals(80, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
