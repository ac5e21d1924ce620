package com.solvivik.translateddowaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.osratouna.translateddowaa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheSplashThenTheMainPageWithTheDuaGrid() throws Exception {
        ActivityMainPage page = AppStart.mainPage();
        RecyclerView grid = (RecyclerView) page.findViewById(R.id.recyclerView);
        assertEquals(80, grid.getAdapter().getItemCount());
        assertTrue(!page.isFinishing());
    }
}
