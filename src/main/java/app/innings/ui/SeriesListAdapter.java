/*
 * Lists series as rows with a logo, name and date range, and passes the Series at a tapped row to
 * an OnSeriesClickListener. setSeries swaps in a list and redraws all rows, and formatDateRange
 * turns each row's start and end timestamps into local-time text.
 */
package app.innings.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordarel.livecrickethdapp.R;

import series.Series;
import callbacks.OnSeriesClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder> {

    /**
     * Starts empty so the list shows zero rows before setSeries; a null set later also gives zero
     * rows through getItemCount.
     */
    public ArrayList<Series> series = new ArrayList<>();
    public OnSeriesClickListener listener;
    public Activity activity;
    public SeriesListAdapter(Activity activity, OnSeriesClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Does nothing when no listener was given; the series is read from the current list at tap
     * time.
     */
    private void onSeriesClick(int position, View view) {
        if (listener != null) {
            listener.onSeriesClicked(this.series.get(position));
        }
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_series_list, parent, false);
        return new SeriesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder holder, int position) {

        holder.setIsRecyclable(true);

        // The logo is kept in the disk cache but not in memory, so each bind loads it from disk or
        // the source, at high priority.
        Glide.with(activity)
                .load(series.get(position).getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .priority(com.bumptech.glide.Priority.HIGH)
                .into(holder.logoImage);

        holder.nameText.setText(series.get(position).getName());
        holder.dateText.setText(formatDateRange(series.get(position).getStartDate(), series.get(position).getEndDate()));
        // The click captures this bind's position.
        holder.seriesLayout.setOnClickListener(view -> onSeriesClick(position,view));

    }

    public void setSeries(ArrayList<Series> series) {
        this.series = series;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (this.series != null && this.series.size() > 0) {
            return this.series.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns "start - end" where the start omits the year, or an empty string when either
     * timestamp fails to parse.
     */
    public String formatDateRange(String startDate, String endDate) {
        // The trailing 'Z' is matched as a literal character, so the UTC zone set on the parser is
        // what makes input read as UTC; input with fractional seconds or an offset fails to parse.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      
        SimpleDateFormat startFormat = new SimpleDateFormat("dd MMM");
        SimpleDateFormat endFormat = new SimpleDateFormat("dd MMM yyyy");

        // Output uses the device zone, so a start at 00:00 UTC shows the previous day on devices
        // west of UTC.
        startFormat.setTimeZone(TimeZone.getDefault());
        endFormat.setTimeZone(TimeZone.getDefault());

          try {
            Date start =  utcFormat.parse(startDate);
            Date end =  utcFormat.parse(endDate);

            String formattedStartDate = startFormat.format(start);
            String formattedEndDate = endFormat.format(end);

            return formattedStartDate + " - " + formattedEndDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return ""; // Handle parsing error gracefully
        }
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {

        androidx.appcompat.widget.AppCompatTextView nameText;

        androidx.appcompat.widget.AppCompatTextView dateText;

        androidx.appcompat.widget.AppCompatImageView logoImage;

        androidx.appcompat.widget.LinearLayoutCompat seriesLayout;

        public SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.competition_image_view);
            dateText = itemView.findViewById(R.id.date_text_view);
            seriesLayout = itemView.findViewById(R.id.layout_series);
            nameText = itemView.findViewById(R.id.name_text_view);
        }
    }
}
