/*
 * Describes one row of the shopping cart list: store details, promotion and grade texts, a
 * selection flag, price data and the items of that row in list. It implements MultiItemEntity so
 * an adapter can choose a layout from getItemType(), which returns whatever setItemType stored. It
 * is Serializable so it can travel in an Intent or Bundle. Almost every String getter turns a null
 * field into an empty string, so callers can compare or display without null checks. list,
 * total_prom_amount and the two Integer counters are returned as stored and can be null.
 */
package com.midevan.wsnb.ui.cart.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class RShoppingCartBean implements MultiItemEntity, Serializable {

    private String store_id;
    private String store_name;
    private String store_ima;
    /**
     * Defaults to 0; the adapter's layout choice depends entirely on the value given to
     * setItemType.
     */
    private int itemType;
    private String type;
    private String prom_id; //促销活动id
    private String prom_type;
    private String  prom_name; //促销活动名称
    private String prom_tag; //促销活动标签
    private String grade_detail; //等级设置 文字提醒
    private String grade_on_detail; //等级达到提醒文字
    private String grade_max; //最大提醒文字
    private String grade_on; //达到等级数量

    private String item_amount;
    /**
     * Kept as a String; getIs_selected returns "" when unset, so a check against any particular
     * flag value is false for an unset row.
     */
    private String is_selected; //是否 选中

    /**
     * getList returns this reference directly, with no null fallback and no copy, so callers must
     * handle null and their changes to the list show up in this bean.
     */
    private List<ShoppingCarListBean> list;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getStore_id() {
        return store_id == null ? "" : store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name == null ? "" : store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_ima() {
        return store_ima == null ? "" : store_ima;
    }

    public void setStore_ima(String store_ima) {
        this.store_ima = store_ima;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProm_id() {
        return prom_id == null ? "" : prom_id;
    }

    public void setProm_id(String prom_id) {
        this.prom_id = prom_id;
    }

    public String getProm_type() {
        return prom_type == null ? "" : prom_type;
    }

    public void setProm_type(String prom_type) {
        this.prom_type = prom_type;
    }

    public String getProm_name() {
        return prom_name == null ? "" : prom_name;
    }

    public void setProm_name(String prom_name) {
        this.prom_name = prom_name;
    }

    public String getProm_tag() {
        return prom_tag == null ? "" : prom_tag;
    }

    public void setProm_tag(String prom_tag) {
        this.prom_tag = prom_tag;
    }

    public String getGrade_detail() {
        return grade_detail == null ? "" : grade_detail;
    }

    public void setGrade_detail(String grade_detail) {
        this.grade_detail = grade_detail;
    }

    public String getGrade_on_detail() {
        return grade_on_detail == null ? "" : grade_on_detail;
    }

    public void setGrade_on_detail(String grade_on_detail) {
        this.grade_on_detail = grade_on_detail;
    }

    public String getGrade_max() {
        return grade_max == null ? "" : grade_max;
    }

    public void setGrade_max(String grade_max) {
        this.grade_max = grade_max;
    }

    public String getGrade_on() {
        return grade_on == null ? "" : grade_on;
    }

    public void setGrade_on(String grade_on) {
        this.grade_on = grade_on;
    }

    public String getItem_amount() {
        return item_amount == null ? "" : item_amount;
    }

    public void setItem_amount(String item_amount) {
        this.item_amount = item_amount;
    }

    public String getIs_selected() {
        return is_selected == null ? "" : is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public List<ShoppingCarListBean> getList() {
        return list;
    }

    public void setList(List<ShoppingCarListBean> list) {
        this.list = list;
    }

    /**
     * Declared as Object, so its runtime type depends on whoever sets it; Java serialization of
     * this bean fails if that value, or an element of list, is not Serializable.
     */
    private Object total_prom_amount;

    public Object getTotal_prom_amount() {
        return total_prom_amount;
    }

    public void setTotal_prom_amount(Object total_prom_amount) {
        this.total_prom_amount = total_prom_amount;
    }

    /**
     * buy_num : 4
     * buy_num_allow : 98
     * price : 59.00
     */

    private Integer buy_num;
    private Integer buy_num_allow;
    private String price;

    /**
     * Returns the boxed value as is, null when unset, so unboxing it to an int at the call site
     * throws NullPointerException.
     */
    public Integer getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(Integer buy_num) {
        this.buy_num = buy_num;
    }

    public Integer getBuy_num_allow() {
        return buy_num_allow;
    }

    public void setBuy_num_allow(Integer buy_num_allow) {
        this.buy_num_allow = buy_num_allow;
    }

    /**
     * Price stays a String (for example "59.00"); getPrice yields "" when unset, so parsing it as
     * a number needs a guard for the empty case.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
