package com.tordarel.livecrickethdapp.utils;

import android.app.Application;

/**
 * Keeps the running application instance for callers without a context at hand.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Null until Application.onCreate has run, as in content providers created before it.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
