/*
 * Gson-mapped app entry. Several Java fields are renamed from their JSON keys, while the getters
 * and setters keep the key names: bg maps to background, bm to appBrief, mb to appSize and kw to
 * keyword. LableItemRvAdapter reads app, mb, appjs and apptb to fill a grid cell.
 */
package com.github.tvbox.osc.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so that an instance can travel in an Intent extra, as EncryptionSearchAppActivity
 * does under the key data.
 */
public class HomeListBean implements Serializable {




    @SerializedName("userid")
    private String userid;


    @SerializedName("appid")
    private String appid;

    @SerializedName("appgroup_id")
    private String appgroupId;

    /**
     * The field name differs from the JSON key bg, so getBg and setBg are the accessors for it.
     */
    @SerializedName("bg")
    private String background;

    @SerializedName("applj")
    private String applj;


    @SerializedName("id")
    private String id;

    @SerializedName("apptb")
    private String apptb;



    @SerializedName("app")
    private String app;

    /**
     * Backs the JSON key bm. It is reached through getBm and setBm, not through a method named
     * after the field.
     */
    @SerializedName("bm")
    private String appBrief;



    @SerializedName("password")
    private String password;



    @SerializedName("appbg")
    private String appbg;



    @SerializedName("mb")
    private String appSize;


    @SerializedName("kw")
    private String keyword;

    @SerializedName("appjs")
    private String appjs;

    @SerializedName("appjs1")
    private String appjs1;


    public String getApp() {
        return app;
    }


    public String getAppbg() {
        return appbg;
    }


    public String getAppgroupId() {
        return appgroupId;
    }


    public String getAppid() {
        return appid;
    }


    public String getApplj() {
        return applj;
    }

    public String getApptb() {
        return apptb;
    }


    public String getBg() {
        return background;
    }


    public String getBm() {
        return appBrief;
    }


    public String getId() {
        return id;
    }


    public String getKw() {
        return keyword;
    }

    public String getPassword() {
        return password;
    }


    public String getUserid() {
        return userid;
    }


    public String getappjs() {
        return appjs;
    }

    public String getappjs1() {
        return appjs1;
    }

    public String getmb() {
        return appSize;
    }


    public void setApp(String app) {
        this.app = app;
    }


    public void setAppbg(String appbg) {
        this.appbg = appbg;
    }


    public void setAppgroupId(String appgroupId) {
        this.appgroupId = appgroupId;
    }


    public void setAppid(String appid) {
        this.appid = appid;
    }


    public void setApplj(String applj) {
        this.applj = applj;
    }


    public void setApptb(String apptb) {
        this.apptb = apptb;
    }

    public void setBg(String background) {
        this.background = background;
    }


    /**
     * The parameter name differs from the field, but the value lands in appBrief, the field behind
     * JSON key bm.
     */
    public void setBm(String appDetailDes) {
        this.appBrief = appDetailDes;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setKw(String keyword) {
        this.keyword = keyword;
    }


    public void setPassword(String password) {
        this.password = password;
    }


    public void setUserid(String userid) {
        this.userid = userid;
    }
}
