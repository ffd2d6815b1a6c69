/*
 * Holds a classification's name and type as public fields; the one-argument constructor leaves
 * type at 0 and id, pass, qx null.
 */
package com.github.tvbox.osc.bean;

public class ClassificationListBean {
    public String id;
    public String name;
    public String pass;
    public String qx;
    public int type;

    public ClassificationListBean(String name){
        this.name = name;
    }

    public ClassificationListBean(String name, int type){
        this.name = name;
        this.type = type;
    }
}
