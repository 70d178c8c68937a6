/*
 * Holds a list of browsed goods as a count plus RowsBean rows, where each row is one goods entry.
 */
package com.midevan.wsnb.qiyu.data;

import java.util.List;

public class UserBrowseGoods {
    public int count;
    public List<RowsBean> rows;

    /**
     * In each row, goods_id is a String while id and user_id are ints, and is_on_sale is an int
     * flag.
     */
    public static class RowsBean {
        public int id;
        public int user_id;
        public String goods_id;
        public String goods_name;
        public String price;
        public String goods_image_url;
        public int store_count;
        public int is_on_sale;
    }
}
