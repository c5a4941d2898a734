package base;

import androidx.fragment.app.Fragment;

import com.tordarel.livecrickethdapp.cricketscore.model.score.Inning;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Player;

import java.util.ArrayList;

/**
 * A pager page that the match centre can refresh, or hand a newer innings; here both do nothing,
 * and the pages that need them override them.
 */
public class BaseFragment extends Fragment {

    /**
     * Does nothing here; pages whose data changes override it to reload.
     */
    public void refresh() {
    }

    /**
     * Does nothing here; players lets a page name people by their id.
     */
    public void setInning(Inning inning, ArrayList<Player> players) {
    }
}
