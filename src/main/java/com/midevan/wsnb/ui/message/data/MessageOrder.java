/*
 * Plain data holder for a list response of order messages. It carries a total count, two read
 * counters, a timestamp and one RowsBean per message row.
 */
package com.midevan.wsnb.ui.message.data;

import java.util.List;

public class MessageOrder {

    public int count;
    public ReadCountBean readcount;
    public String timestamp;
    public List<RowsBean> rows;

    /**
     * Two read counters sent alongside the row list.
     */
    public static class ReadCountBean {

        public int usercount;
        public int storecount;
    }

    /**
     * One order message row. All fields are public and set directly; ctime is an int while
     * created_at and format_time are strings.
     */
    public static class RowsBean {

        public String type;
        public String order_id;
        public String package_id;
        public String suppliers_id;
        public int ctime;
        public String order_type;
        public String created_at;
        public String user_id;
        public String order_status;
        public String order_status_name;
        public String format_time;
        public String logistics_number;
        public int is_read;
        public int status_type;
        public String shipping_name;
        public String goods_name;
        public String goods_id;
        public String goods_image;
    }
}
