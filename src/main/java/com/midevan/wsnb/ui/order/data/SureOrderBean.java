/*
 * Carries the data for confirming an order before it is submitted: totals, coupons usable and
 * unusable, store groups with their goods, pickup addresses, delivery methods and promotion price
 * lines. Fields are public and also have getters and setters, so both paths reach the same value.
 * Money values are kept as Strings and must be parsed before any arithmetic. Nothing is checked or
 * defaulted beyond Java defaults: int fields start at 0 and all other fields at null.
 */
package com.midevan.wsnb.ui.order.data;

import java.io.Serializable;
import java.util.List;

public class SureOrderBean implements Serializable {
    /**
     * Holds two coupon lists and a count; see CouponListBean for the element types.
     */
    public CouponListBean coupon_list;

  /**
   * A plain int, so it reads 0 when never set.
   */
  public int num;

    /**
     * Amounts, discounts and prices are Strings; callers parse them, and a null or non-numeric
     * value fails at that point.
     */
    public String amount;
    public String discount;

    public String shipping_price;
    public String total_goods_price;
    /**
     * One entry per store; each RowsBean holds that store's totals and goods.
     */
    public   List<RowsBean> rows;
    public PicupBean submit_confirm_info;
    /**
     * Delivery method values as raw strings; their meaning is not interpreted here.
     */
    public List<String> delivery_method;

    public List<PromPriceListBean> prom_price_list;

    public CouponListBean getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(CouponListBean coupon_list) {
        this.coupon_list = coupon_list;
    }
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public void setShipping_price(String shipping_price) {
        this.shipping_price = shipping_price;
    }
    public String getTotal_goods_price() {
        return total_goods_price;
    }

    public void setTotal_goods_price(String total_goods_price) {
        this.total_goods_price = total_goods_price;
    }
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public PicupBean getSubmit_confirm_info() {
        return submit_confirm_info;
    }

    public void setSubmit_confirm_info(PicupBean submit_confirm_info) {
        this.submit_confirm_info = submit_confirm_info;
    }

    public List<String> getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(List<String> delivery_method) {
        this.delivery_method = delivery_method;
    }
    public List<PromPriceListBean> getProm_price_list() {
        return prom_price_list;
    }

    public void setProm_price_list(List<PromPriceListBean> prom_price_list) {
        this.prom_price_list = prom_price_list;
    }


    /**
     * Coupon container: a count plus two lists whose element types are CountRowsUnable for rows
     * and CountRowsBean for rows_unable, as declared. The count is stored on its own and is not
     * derived from either list's size.
     */
    public static class CouponListBean  implements Serializable{
        public int count;
        public List<CountRowsUnable> rows;
        public List<CountRowsBean> rows_unable;

        /**
         * Compact coupon view with ids and types as nullable Integer, so a missing value reads as
         * null rather than 0.
         */
        public static class CountRowsBean implements Serializable{
            public String prom_price;
            public String coupon_content;
            public Integer coupon_id;
            public Integer type;
            public String type_content;
            public String goods_require;
            public String image;
            public String time;
            public String coupon_name;
            public String worth;
            public String worth_type;
            public String worth_require;
            public String goods_id;
        }

        /**
         * Full coupon record. Ids, flags and the start, end and created times are int and read 0
         * when absent, while most dates and limits are Strings. The is_expired, is_transfer and
         * is_used flags are ints rather than booleans.
         */
        public static class CountRowsUnable implements Serializable{
            public int coupon_id;

            public int coupon_type;
            public String name;
            public int is_expired;
            public int is_transfer;
            public int is_used;
            public int label;
            public int use_limit_money;
            public int use_limit_number;
            public String use_limit_type;

            public int suppliers_id;
            public int get_way;
            public int end_time;
            public String use_at;
            public int created_at;
            public String content;
            public int user_coupon_id;
            public int order_id;
            public String valid_type;
            public String valid_goods;
            public String valid_category;
            public String valid_except_goods;
            public String valid_type_name;
            public String valid_date_type;
            public String valid_date_fixed_end_at;
            public String send_start_at;
            public String send_end_at;
            public String valid_date_fixed_start_at;
            public String danymic_start_at;
            public String danymic_end_at;

            public int prom_discount;
            public String prom_money;
            public String prom_price;
            public int valid_date_danymic_days;
            public int  start_time;
            public String prom_type;
            /**
             * Nested summary of the same coupon; null when not supplied.
             */
            public TicketInfoBean ticket_info;


            /**
             * Ticket details whose coupon_id, type and goods_id are primitive ints, unlike the
             * Integer ids in CountRowsBean.
             */
            public static class TicketInfoBean implements Serializable{
public String coupon_content;
public String image;
public String time;
public String goods_require;
public String worth_require;
public String  worth;
public String coupon_name;
public int coupon_id;
public int type;
public String worth_type;
public int goods_id;
public String type_content;
            }
        }

    }
    /**
     * Pickup option: is_submit is a boolean defaulting to false, plus the list of pickup
     * addresses. Like the other beans, this type declares Serializable.
     */
    public static class PicupBean implements Serializable{
        public boolean is_submit;
        public List<PicupAddrBean> submit_address_list;

        public static class PicupAddrBean implements Serializable{
            public String id;
            public String name;
            public String type;
            public String address;
            public String city;
            public String district;
            public String province;
            public String addr;
            public String range_time;
            public String time_desc;
            public String mobile;
            public String supplier_id;
            /**
             * Starts false on every address; it is the only field here that is not a plain data
             * value.
             */
            public boolean isSel;
        }
    }
    /**
     * One store's group in the confirmation: totals and shipping as Strings plus that store's
     * goods list.
     */
    public static class RowsBean implements Serializable{
        public String store_id;
        public String title;
        public String image;
        public String total_amount;
        public String total_num;
        public String store_discount;
        public String shipping_price;
        public String shipping_desc;
        public List<StoreGoodsBean> store_goods;

        public static class StoreGoodsBean implements Serializable{
            public int cart_id;
            public int goods_id;
            public String goods_name;
            public String spec_key;
            public String spec_key_name;
            public int goods_num;
            public String price;
            public String fee;
            public int site_id;
            public int store_count;
            public String image;
            public String type;
            public int is_gift;
            public int is_send;
            public int suppliers_id;
            public String site_title;
            /**
             * Wildcard element type, so entries can only be read as Object without a cast.
             */
            public List<?> cat_ids;
        }
    }
    /**
     * One promotion line with type, price and title, all as Strings.
     */
    public static class PromPriceListBean implements Serializable{
        public String prom_type;
        public String price;
        public String title;
    }
}
