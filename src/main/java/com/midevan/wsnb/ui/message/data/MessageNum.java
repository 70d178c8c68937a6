/*
 * Plain holder for four message counts, one field per category.
 */
package com.midevan.wsnb.ui.message.data;

public class MessageNum {

    public int order_msg_count;
    public int account_msg_count;
    public int group_msg_count;
    public int other_count;

}
