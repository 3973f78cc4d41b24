/*
 * The app's Application: hands itself to Docking.
 */
package com.unigame.android;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.Docking;

public class GameApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Docking.fromApplicationAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Docking.fromApplicationOnCreate(this);
    }
}
