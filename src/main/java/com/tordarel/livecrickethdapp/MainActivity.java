/*
 * Main screen that shows the home fragment and keeps this device's push token registered with a
 * backend. On creation it uses the device's Android ID as the user id and asks the backend for the
 * token stored for that id. It compares the reply with the token saved in default shared
 * preferences. If both match, nothing is sent. A different token or id sends a token update, while
 * a missing record or failed request sends a full registration with OS and device details. While
 * the screen is resumed, a local broadcast receiver reruns this check, and a token request still
 * pending is cancelled on destroy.
 */
package com.tordarel.livecrickethdapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.message.BasicNameValuePair;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.NameValuePair;
import com.tordarel.livecrickethdapp.model.Setting;
import com.tordarel.livecrickethdapp.model.User;
import com.tordarel.livecrickethdapp.utils.MyApplication;

import fragments.HomeFragment;

import network.ApiClient;

import java.util.ArrayList;

import helpers.SendTokenTask;
import utils.SessionManager;
import utils.NetworkUtils;

import responses.ApiResponse;
import helpers.ApiConstants;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {


    /**
     * Device's Android ID, set in onCreate; it is both the id sent to the backend and the id the
     * backend reply must match.
     */
    String userUniqueId;
    /**
     * Default shared preferences; the push token is read from key "fcm_token", which this class
     * only reads and never writes.
     */
    SharedPreferences prefs;
    String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    SessionManager session;
    MyApplication app;
    LinearLayout backButton;
    User user;
    /**
     * Holds the most recent token request so onDestroy can cancel it; each fetchUserToken call
     * replaces it, so only the latest request can be cancelled.
     */
    private Call<ApiResponse> userTokenCall = null;
    /**
     * Registered while the screen is resumed; a push token saved since the screen started is
     * registered with the backend as on start.
     */
    BroadcastReceiver registrationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is also registered for "pushNotification", but those intents fail this
            // check and do nothing.
            if ("registrationComplete".equals(intent.getAction())) {
                fetchUserToken();
            }
        }
    };

    public static String getAndroidVersionName(){


        // The regex keeps only a leading digits-dot-digits part, e.g. "8.1.0" becomes "8.1" and
        // gives "Oreo"; a release with no dot, such as "10", is passed through whole and parses as
        // 10.0, giving "Q".
        Double dblAndroidVersion = Double.parseDouble(Build.VERSION.RELEASE.replaceAll("(\\d+[.]\\d+)(.*)", "$1"));

        if (dblAndroidVersion >= 4.1 && dblAndroidVersion < 4.4) {
            return "Jelly Bean";
        } else if (dblAndroidVersion < 5) {
            return "Kit Kat";
        } else if (dblAndroidVersion < 6) {
            return "Lollipop";
        } else if (dblAndroidVersion < 7) {
            return "Marshmallow";
        } else if (dblAndroidVersion < 8) {
            return "Nougat";
        } else if (dblAndroidVersion < 9) {
            return "Oreo";
        } else if (dblAndroidVersion < 10) {
            return "Pie";
        } else if (dblAndroidVersion < 11) {
            return "Q";
        } else {
            return "Android";
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void fetchUserToken() {

        // The id is sent wrapped in literal double quotes, e.g. abc becomes "abc".
        userTokenCall = ApiClient.getApiInterface().getUserToken("\"" + userUniqueId + "\"");

        userTokenCall.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                final ApiResponse userTokenResponse = response.body();

                // A null body, which Retrofit gives for a non-success HTTP code, or any status
                // other than "ok" counts as no record and leads to a full registration.
                if (userTokenResponse != null && userTokenResponse.status.equals("ok")) {

                    user = userTokenResponse.user;

                    String token = user.token;
                    String uniqueId = user.user_unique_id;
                    String savedToken = prefs.getString("fcm_token", null);

                    // Both the token and the id must match to skip sending. With no token saved
                    // locally, savedToken is null, so the update branch runs, but
                    // updateFcmTokenOnServer then sends nothing.
                    if (token.equals(savedToken) && uniqueId.equals(userUniqueId)) {
                        Log.d("TOKEN", "FCM Token already exists");
                    } else {
                        updateFcmTokenOnServer();
                    }
                } else {
                    sendFcmTokenIfConnected();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                // Cancellation only comes from onDestroy; a cancelled call must not start a send
                // for a screen that is closing.
                if (!call.isCanceled()){
                    sendFcmTokenIfConnected();
                }
            }
        });
    }

    private void sendFcmTokenToServer() {

        Log.d("FCM_TOKEN", "Send data to server...");
        String token = prefs.getString("fcm_token", null);

        String androidVersion = getAndroidVersionName() +" "+Build.VERSION.RELEASE;
        String deviceModel = Build.MODEL;
        String deviceManufacturer = Build.MANUFACTURER;

        // With no saved token, nothing is posted and no message is shown.
        if (token != null) {
            ArrayList<NameValuePair> postData = new ArrayList<>(1);
            postData.add(new BasicNameValuePair("user_android_token", token));
            postData.add(new BasicNameValuePair("user_unique_id", userUniqueId));
            // The app version is a fixed literal, not read from the package.
            postData.add(new BasicNameValuePair("user_app_version", "44 (6.11.0)"));
            postData.add(new BasicNameValuePair("user_os_version", androidVersion));
            postData.add(new BasicNameValuePair("user_device_model", deviceModel));
            postData.add(new BasicNameValuePair("user_device_manufacturer", deviceManufacturer));

            // Full registration goes to the send URL, unlike updateFcmTokenOnServer, which posts
            // just the token and id to the update URL.
            new SendTokenTask(null, this, ApiConstants.SEND_TOKEN_URL, postData, false).execute();
            Log.d("FCM_TOKEN_VALUE", token + " " + userUniqueId);
        }
    }

    //Our main fragment
    public void showHomeFragment() {
        HomeFragment fragment = new HomeFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replace removes any fragment already in main_frame, so a recreated activity does not
        // stack a second home fragment over a restored one.
        fragmentTransaction.replace(R.id.main_frame, fragment);
        fragmentTransaction.commit();
    }

    public void sendFcmTokenIfConnected() {

        //Check if network is available to connect
        if (NetworkUtils.isNetworkAvailable(this)) {
            sendFcmTokenToServer();
        } else {
            // Offline, a short toast is shown and no retry is scheduled; the next
            // "registrationComplete" broadcast or a new onCreate tries again.
            Toast.makeText(getApplicationContext(), getString(R.string.failed_text), Toast.LENGTH_SHORT).show();
        }
    }

    public void updateFcmTokenOnServer() {

        Log.d("FCM_TOKEN", "Update data to server...");
        String token = prefs.getString("fcm_token", null);

        if (token != null) {
            ArrayList<NameValuePair> postData = new ArrayList<>(1);
            postData.add(new BasicNameValuePair("user_android_token", token));
            postData.add(new BasicNameValuePair("user_unique_id", userUniqueId));

            new SendTokenTask(null, this, ApiConstants.UPDATE_TOKEN_URL, postData, false).execute();
            Log.d("FCM_TOKEN_VALUE", token + " " + userUniqueId);
        }
    }

    //Check the package name returned by the server
    public void validateApp() {


        ApiClient.getApiInterface().getPackageName().enqueue(new Callback<Setting>() {
            @Override
            public void onResponse(@NonNull Call<Setting> call, @NonNull Response<Setting> response) {
                try {

                    // A null body throws NullPointerException here, which the catch below logs.
                    String fetchedPackageName = response.body().getPackage_name();

                    // A match is only logged; a mismatch has no effect on the screen.
                    if ("com.duolingo.open.rtlviewpager".equals(fetchedPackageName)){
                        Log.d("INFO", "Validated");
                    }

                } catch(Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Setting> call, @NonNull Throwable t) {

                ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                if(cm.getActiveNetworkInfo()!= null
                        && cm.getActiveNetworkInfo().isAvailable())
                {

                    cm.getActiveNetworkInfo().isConnected();
                }
            }

        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the window contents in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        session = new SessionManager(this);
        setContentView(R.layout.activity_main);
        // prefs and userUniqueId must be set before fetchUserToken, since the request uses the id
        // and its callback reads the preferences.
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        userUniqueId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        app = MyApplication.getInstance();


        fetchUserToken();
        validateApp();

        //Show Home Fragment
        showHomeFragment();


        backButton = (LinearLayout)findViewById(R.id.btn_back);

        // The back button in the layout behaves like the system back key.
        backButton.setOnClickListener(this::onBackClicked);



    }




    /**
     * A token request still in flight is cancelled, so its reply does not reach the closed screen.
     */
    @Override
    protected void onDestroy() {
        // Stops the pending reply from reaching this activity; its onFailure then sees isCanceled
        // and skips the send.
        if (userTokenCall != null) userTokenCall.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Unregister the receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
        // Unregistering once removes both filters registered in onResume, so broadcasts sent while
        // the screen is paused are missed.
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // register the receiver
        // to listen for registration completion
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("registrationComplete"));

        // register the receiver
        // to listen for push notification updates
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("pushNotification"));
    }


}
