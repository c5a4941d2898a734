package responses;

import com.tordarel.livecrickethdapp.model.User;

/**
 * The backend's answer for a device: status "ok" with the stored user, or another status.
 */
public class ApiResponse {

    /**
     * Stays "" when the reply has no status key.
     */
    public String status = "";
    public User user = null;

}
