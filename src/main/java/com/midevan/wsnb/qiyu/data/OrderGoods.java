/*
 * Plain holder for one ordered goods item, with public snake_case fields; price and date are kept
 * as text.
 */
package com.midevan.wsnb.qiyu.data;

public class OrderGoods {
    public int rec_id;
    public int goods_id;
    public int order_id;
    public String goods_name;
    public String price;
    public String image;
    public String purchase_id;
    public String status_name;
    public String order_sn;
    public String date;
}
