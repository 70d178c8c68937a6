/*
 * Plain holder for a product card's title, description, link, image and note, with an int type and
 * optional order fields.
 */
package com.midevan.wsnb.qiyu.data;

public class UserProduct {
    public String productTitle;
    public String productDesc;
    public String productUrl;
    public String productImage;
    public String productNote;
    public int type;

    public String order_time;
    public String order_status;
    public String order_sn;
}
