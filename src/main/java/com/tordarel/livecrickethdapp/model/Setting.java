/*
 * Serializable bean holding three string settings: comment approval, package name and privacy
 * policy, each read and written through a plain getter and setter. All three fields start null, so
 * a getter called before its setter returns null.
 */
package com.tordarel.livecrickethdapp.model;

import java.io.Serializable;

public class Setting implements Serializable {
    private String comment_approval = null;
    private String package_name = null;
    private String  privacy_policy = null;



    public String getComment_approval() {
        return comment_approval;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }



    public void setComment_approval(String comment_approval) {
        this.comment_approval = comment_approval;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }


    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }


}
