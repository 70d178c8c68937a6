/*
 * Plain data holder for one user message with its coupon and type ids.
 */
package com.midevan.wsnb.ui.message.data;

public class MessageUser {

    public int id;
    public int coupon_id;
    public int msg_type;
    public String created_at;
    public String content;
}
