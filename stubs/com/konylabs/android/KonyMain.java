// Stand-in for the Kony app's main Activity, which keeps the application context.
package com.konylabs.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class KonyMain extends Activity {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
    }
}
