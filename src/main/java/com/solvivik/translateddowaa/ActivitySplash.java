/*
 * Starts Crashlytics crash reporting through Fabric and shows the splash layout. A background
 * thread then opens the main page and closes the splash. onDestroy interrupts that thread, so a
 * splash destroyed early does not launch the main page.
 */
package com.solvivik.translateddowaa;

import io.fabric.sdk.android.Fabric;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.osratouna.translateddowaa.R;

public class ActivitySplash extends AppCompatActivity {
    private Thread timerThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.layout_splash);
        // Waits 4000 ms as 40 sleeps of 100 ms, then opens the main page, unless the splash is
        // destroyed first.
        timerThread = new Thread() {
            public void run() {
                try {
                    int wait = 0;
                    while (wait < 4000) {
                        sleep(100);
                        wait += 100;
                    }
                    startActivity(new Intent(ActivitySplash.this, ActivityMainPage.class));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether the wait completed or was interrupted, so the splash is
                    // finished in both cases.
                    finish();
                }
            }
        };
        timerThread.start();
    }

    @Override
    protected void onDestroy() {
        // If the thread is still sleeping, this throws InterruptedException in it, which skips
        // startActivity.
        timerThread.interrupt();
        super.onDestroy();
    }
}
