/*
 * Gson maps this class; SplashStartTask wraps the init answer's msg in one for kt to store.
 */
package com.github.tvbox.osc.beanry;

/**
 * The answer of the server's init call.
 */
public class InitBean {
    public MsgDTO msg;

    public static class MsgDTO {
        /** The image of the encryption search screen. */
        public String fxm;
    }
}
