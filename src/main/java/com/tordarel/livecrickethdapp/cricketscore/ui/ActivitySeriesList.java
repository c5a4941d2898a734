/*
 * Shows a vertical list of cricket series fetched from the remote API, and opens the match list
 * screen for the series the user taps. onCreate binds the views, builds the Retrofit service and
 * then calls setupRecyclerView, which wires the adapter and immediately starts loadSeries. The
 * service must therefore exist before setupRecyclerView runs. The loading spinner is shown before
 * the request and hidden on success, empty body or failure alike.
 */
package com.tordarel.livecrickethdapp.cricketscore.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordarel.livecrickethdapp.R;
import com.tordarel.livecrickethdapp.cricketscore.utils.ApiInterface;
import com.pesonal.adsdk.AdManager;

import series.Series;
import series.SeriesResponse;

import callbacks.OnSeriesClickListener;
import common.RetrofitClient;

import app.innings.ui.SeriesListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySeriesList extends AppCompatActivity implements OnSeriesClickListener {


    private Activity activity;
    public SeriesListAdapter adapter;

    public ApiInterface apiService;

    LinearLayout backButton;

    ImageView loadingSpinner;

    TextView matchTitle;

    RecyclerView seriesRecycler;

    /**
     * Asynchronous: enqueue returns at once and Retrofit on Android delivers the callback on the
     * main thread, so the adapter can be touched directly.
     */
    private void loadSeries(){
        showLoading();
        apiService.getSeriesList().enqueue(new Callback<SeriesResponse>() {
            @Override
            public void onResponse(Call<SeriesResponse> call, Response<SeriesResponse> response) {

                // Retrofit gives a null body for non-2xx responses, in which case the adapter is
                // left with whatever it already held.
                if(response.body() != null) {
                    adapter.setSeries(response.body().getSeries());
                }
                hideLoading();
            }

            @Override
            public void onFailure(Call<SeriesResponse> call, Throwable t) {
                // A network or parsing failure only hides the spinner; no error is shown and the
                // list is not changed.
                hideLoading();
            }
        });
    }

    private void goBack(View v){
        onBackPressed();
    }

    /**
     * Must run after the views are bound and apiService is created, because it ends by calling
     * loadSeries.
     */
    private void setupRecyclerView(){
        backButton.setOnClickListener(this::goBack);

        seriesRecycler.setItemAnimator(new DefaultItemAnimator());
        seriesRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        seriesRecycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The activity is passed for both arguments; as an OnSeriesClickListener it can serve as
        // the tap callback that reaches onSeriesClicked.
        adapter = new SeriesListAdapter(this, this);
        seriesRecycler.setAdapter(adapter);
        loadSeries();
    }

    public void hideLoading() {
        loadingSpinner.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingSpinner.setVisibility(View.VISIBLE);
        // Each call reloads the animated GIF into the spinner; DiskCacheStrategy.ALL lets repeat
        // loads come from Glide's disk cache.
        Glide.with(this).asGif().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(loadingSpinner);
    }

    /**
     * Example: a non-tour series with competition id 5 yields CompetitionId=5, IsTour=false and a
     * tourList extra of null; a tour yields CompetitionId=0, IsTour=true and its tour list.
     */
    @Override
    public void onSeriesClicked(Series series) {

        // a tour is opened with its competitions instead of a single competition id
        Intent intent = series.isTour() ?
                new Intent(activity, ActivityMatchList.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("CompetitionId", 0).putExtra("series_name", series.getName()).putExtra("IsTour",series.isTour())
                :
                new Intent(activity, ActivityMatchList.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("CompetitionId", series.getCompetitionId()).putExtra("series_name", series.getName()).putExtra("IsTour",series.isTour());
        // The tourList key is always put, so for non-tour series the receiving screen sees the key
        // with a null value.
        startActivity(intent.putExtra("tourList",
                series.isTour() ?
                        series.getTourList() : null));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_list);
        // Set before any series can be tapped, since onSeriesClicked builds its intents from this
        // field.
        activity = this;

        // Places a banner ad in the banner_ad container using the first entry of each AdManager
        // configuration array.
        AdManager.getInstance(this).showBanner((ViewGroup)findViewById(R.id.banner_ad), AdManager.bannerIds[0],AdManager.bannerTypes[0],AdManager.bannerPositions[0]);

        backButton = findViewById(R.id.btn_back);
        loadingSpinner = findViewById(R.id.img_loading_spinner);
        matchTitle = findViewById(R.id.match_title);
        seriesRecycler = findViewById(R.id.recycler_view_series);

        apiService = RetrofitClient.getClient().create(ApiInterface.class);

        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
