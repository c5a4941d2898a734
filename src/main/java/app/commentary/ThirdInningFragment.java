package app.commentary;

import android.os.Bundle;

import com.tordarel.livecrickethdapp.cricketscore.model.score.Inning;

/**
 * Scorecard for the 3rd innings, read from the "3stInning" argument; otherwise as
 * InningSummaryFragment.
 */
public class ThirdInningFragment extends InningSummaryFragment {

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // Set after super.onCreate, so this argument wins over anything set there; arguments must
        // be present.
        inning = (Inning) getArguments().getSerializable("3stInning");
    }
}
