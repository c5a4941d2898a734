/*
 * Holds one category as public fields and is Serializable, so it can travel as an intent extra;
 * cid starts at -1 and the strings start empty.
 */
package com.tordarel.livecrickethdapp.model;

import java.io.Serializable;

public class Category implements Serializable {

    public String category_image = "";
    public String category_name = "";
    public int cid = -1;
    public String video_count = "";


}
