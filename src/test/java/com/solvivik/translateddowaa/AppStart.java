/*
 * Drives the app under Robolectric the way the system would. It resolves the launcher intent,
 * builds each activity with setup, and follows the intents the previous activity started. Every
 * start idles the main looper, so posted work and fragment transactions finish before tests
 * assert. The controller of the latest activity is kept so tests can recreate it. Grid titles are
 * read by binding rows straight through the adapter.
 */
package com.solvivik.translateddowaa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.osratouna.translateddowaa.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its launcher does, and follows the intents it starts from there.
 */
final class AppStart {

    /** The controller of the activity that start built last. */
    static ActivityController<? extends Activity> last;

    /** Starts the app from its launcher and returns the main page that the splash opens. */
    static ActivityMainPage mainPage() throws Exception {
        return afterTimer(launch());
    }

    /** Starts the activity that the manifest's launcher intent names. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Waits for the splash's timer, then starts the activity it opened. */
    static ActivityMainPage afterTimer(Activity splash) throws Exception {
        // Polls in 100 ms steps until the splash finishes itself, giving up after 10 seconds.
        for (int waited = 0; waited < 10000 && !splash.isFinishing(); waited += 100) {
            Thread.sleep(100);
        }
        // The cast throws ClassCastException if the splash opened any other activity.
        return (ActivityMainPage) next(splash);
    }

    /** Starts the activity that the intent names, as Android would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // Only the intent's component class name is used. An intent without an explicit component
        // has a null getComponent(), and this line then throws.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the activity is fully on
        // screen. Its controller is kept in last.
        last = Robolectric.buildActivity(type, intent).setup();
        idle();
        return last.get();
    }

    /** Starts the activity that the given one started last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started intent
        // is followed only once.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A grid's row as its adapter builds and binds it for the screen. */
    static View row(RecyclerView grid, int position) {
        // A fresh holder is built instead of reading the laid-out grid, so rows that are off
        // screen can be read too. View type 0 is passed for every row.
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The titles a grid shows, in order. */
    static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        // Reads every adapter item, not only the visible ones, from its tvListItemDua label.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(grid, i).findViewById(R.id.tvListItemDua)).getText().toString());
        }
        return titles;
    }

    /** The titles "prefix from" to "prefix to". */
    static List<String> titled(String prefix, int from, int to) {
        List<String> titles = new ArrayList<>();
        // Both bounds are inclusive: titled("EN title ", 1, 3) gives EN title 1, EN title 2 and EN
        // title 3.
        for (int n = from; n <= to; n++) {
            titles.add(prefix + n);
        }
        return titles;
    }
}
