package com.tordarel.livecrickethdapp.utils;

import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Receives the device's push token and saves it as "fcm_token" in the default preferences,
 * where MainActivity reads it to register the device.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // apply() writes asynchronously; a newer token simply replaces the stored one.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("fcm_token", token).apply();
    }
}
