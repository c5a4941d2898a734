package app.commentary;

import android.os.Bundle;

import com.tordarel.livecrickethdapp.cricketscore.model.score.Inning;

/**
 * Scorecard for the 2nd innings, read from the "2stInning" argument; otherwise as
 * InningSummaryFragment.
 */
public class SecondInningFragment extends InningSummaryFragment {

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // Set after super.onCreate, so this argument wins over anything set there; arguments must
        // be present.
        inning = (Inning) getArguments().getSerializable("2stInning");
    }
}
