/*
 * Gson maps this class: msg is a list of entries, each holding only its content text.
 */
package com.github.tvbox.osc.beanry;

import java.util.List;

/**
 * The answer of the server's notice call, oldest notice first.
 */
public class NoticeBean {
    public List<MsgDTO> msg;

    public static class MsgDTO {
        public String content;
    }
}
