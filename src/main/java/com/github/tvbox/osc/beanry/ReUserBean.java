/*
 * Gson maps this class; mu.isVip wraps the vip answer's msg in one, which kt stores under "user".
 */
package com.github.tvbox.osc.beanry;

/**
 * The answer of the server's vip call for an authorized device.
 */
public class ReUserBean {
    public MsgDTO msg;

    public static class MsgDTO {
        public InfoDTO info;
    }

    public static class InfoDTO {
        public int id;
        public String name;
    }
}
