package callbacks;

import series.Series;

/**
 * Told which series was tapped in the series list.
 */
public interface OnSeriesClickListener {

    /**
     * Called with the tapped row's series, which may be a tour.
     */
    void onSeriesClicked(Series series);
}
