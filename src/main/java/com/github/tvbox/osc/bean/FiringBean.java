/*
 * Gson-mapped record holding an image, an id, a time and a status read from the JSON key qs.
 * isFree reports whether that status is exactly "2".
 */
package com.github.tvbox.osc.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class FiringBean {

    @SerializedName("img")
    private String img;

    @SerializedName("id")
    private String id;

    @SerializedName("qs")
    private String status;

    @SerializedName("time")
    private int time;


    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getQs() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public boolean isFree(){
        // The isEmpty check returns false for a null or empty status before equals is reached, so
        // a missing qs never throws.
        return !TextUtils.isEmpty(status) && status.equals("2");
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTime(int time) {
        this.time = time;
    }

}
