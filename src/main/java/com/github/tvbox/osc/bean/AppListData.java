/*
 * Holds one app entry as two parallel sets of values: a current set (applj, apptb, appD, app,
 * appbz, bm, packageName) and a matching set with the Net suffix. setNetData copies the current
 * set into the Net set. setNetDataFromAnotherBean overwrites only the Net set from another
 * instance. reBackAppListData builds a fresh instance whose current and Net sets both equal this
 * one's Net set. bg, appbj, kw and local stand outside this pairing, and position is carried over
 * only by reBackAppListData.
 */
package com.github.tvbox.osc.bean;

public class AppListData {


    private String bg;
    private String applj;
    private String apptb;
    private String appbj;

    private String appD;

    private String app;
    private int appbz;
    private String bm;
    private String packageName;
    private int position;

    /**
     * Net counterparts of the current fields. They change only through their setters, setNetData,
     * setNetDataFromAnotherBean or reBackAppListData.
     */
    private String appljNet;

    private int kw;
    private String apptbNet;
    private String appDNet;
    private String appNet;
    private int appbzNet;
    private String bmNet;
    private String packageNameNet;

    private boolean local;

    {
        // This block runs before every constructor, including the one behind reBackAppListData.
        // Strings start as "" except bg, appD and appDNet, which start null, so getters on a fresh
        // instance never return null for the other strings.
        bg = null;
        applj = "";
        apptb = "";
        appbj = "";
        appD = null;
        app = "";
        appbz = 0;
        bm = "";
        packageName = "";
        position = 0;

        appljNet = "";
        apptbNet = "";
        appDNet = null;
        appNet = "";
        appbzNet = 0;
        bmNet = "";
        packageNameNet = "";

        local = false;
    }

    public String getApp() {
        return app;
    }

    public String getAppD() {
        return appD;
    }

    public String getAppDNet() {
        return appDNet;
    }

    public String getAppNet() {
        return appNet;
    }

    public String getAppbj() {
        return appbj;
    }

    public int getAppbz() {
        return appbz;
    }

    public int getAppbzNet() {
        return appbzNet;
    }

    public String getApplj() {
        return applj;
    }

    public String getAppljNet() {
        return appljNet;
    }

    public String getApptb() {
        return apptb;
    }

    public String getApptbNet() {
        return apptbNet;
    }

    public String getBg() {
        return bg;
    }

    public String getBm() {
        return bm;
    }

    public String getBmNet() {
        return bmNet;
    }

    public int getKw() {
        return kw;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageNameNet() {
        return packageNameNet;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLocal() {
        return local;
    }

    // Builds a new instance whose current values are taken from this one's net values.
    public AppListData reBackAppListData() {
        // Only the Net fields and position are carried over. The returned instance keeps the
        // initializer values for bg (null), appbj (""), and local (false), so those are dropped.
        AppListData listData = new AppListData();
        listData.setApplj(appljNet);
        listData.setApptb(apptbNet);
        listData.setAppD(appDNet);
        listData.setApp(appNet);
        listData.setAppbz(appbzNet);
        listData.setBm(bmNet);
        listData.setPackageName(packageNameNet);
        // The Net set is copied too, so calling setNetData on the result changes nothing until its
        // current fields are edited.
        listData.setAppljNet(appljNet);
        listData.setApptbNet(apptbNet);
        listData.setAppDNet(appDNet);
        listData.setAppNet(appNet);
        listData.setAppbzNet(appbzNet);
        listData.setBmNet(bmNet);
        listData.setPackageNameNet(packageNameNet);
        listData.setPosition(position);
        return listData;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setAppD(String appD) {
        this.appD = appD;
    }

    public void setAppDNet(String appDNet) {
        this.appDNet = appDNet;
    }

    public void setAppNet(String appNet) {
        this.appNet = appNet;
    }

    public void setAppbj(String appbj) {
        this.appbj = appbj;
    }

    public void setAppbz(int appbz) {
        this.appbz = appbz;
    }

    public void setAppbzNet(int appbzNet) {
        this.appbzNet = appbzNet;
    }

    public void setApplj(String applj) {
        this.applj = applj;
    }

    public void setAppljNet(String appljNet) {
        this.appljNet = appljNet;
    }

    public void setApptb(String apptb) {
        this.apptb = apptb;
    }

    public void setApptbNet(String apptbNet) {
        this.apptbNet = apptbNet;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public void setBmNet(String bmNet) {
        this.bmNet = bmNet;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    // Copies the current values into the net values.
    public void setNetData() {
        // Calling this after editing the current fields makes those edits the state that
        // reBackAppListData will later restore. bg, appbj, position and local are not part of it.
        setAppljNet(applj);
        setApptbNet(apptb);
        setAppDNet(appD);
        setAppNet(app);
        setAppbzNet(appbz);
        setBmNet(bm);
        setPackageNameNet(packageName);
    }

    /**
     * Reads the other bean's Net fields directly rather than its current fields, and leaves this
     * instance's current fields untouched. A null argument throws NullPointerException on the
     * first field access.
     */
    public void setNetDataFromAnotherBean(AppListData anotherListData) {
        setAppljNet(anotherListData.appljNet);
        setApptbNet(anotherListData.apptbNet);
        setAppDNet(anotherListData.appDNet);
        setAppNet(anotherListData.appNet);
        setAppbzNet(anotherListData.appbzNet);
        setBmNet(anotherListData.bmNet);
        setPackageNameNet(anotherListData.packageNameNet);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageNameNet(String packageNameNet) {
        this.packageNameNet = packageNameNet;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
