package listeners;

/**
 * Told by an overs list when its last row is shown, with that row's over number.
 */
public interface OnLoadMoreListener {

    /**
     * overNumber is the last shown over; the overs before it are the next page, so "4" asks for 3
     * and earlier.
     */
    void onLoadMore(String overNumber);
}
