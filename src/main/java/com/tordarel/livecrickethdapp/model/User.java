/*
 * Serializable holder for a token and a unique user id, both public and initially null.
 */
package com.tordarel.livecrickethdapp.model;

import java.io.Serializable;

public class User implements Serializable {

    public String token;
    public String user_unique_id;

}
