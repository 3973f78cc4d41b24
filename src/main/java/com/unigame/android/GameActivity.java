/*
 * The launcher Activity: hands itself to Docking, which requests the startup ads.
 */
package com.unigame.android;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.Docking;

public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Docking.fromActivityOnCreate(this);
    }
}
