/*
 * Plain holder for one date's price and stock plus an isDefault flag; every field is public and is
 * set once by the constructor.
 */
package com.midevan.wsnb.ui.homestay.data;

public class PriceDateBean {
    public String date;
    public Double price;

    public int stock;
    public int isDefault;

    public PriceDateBean(String date, Double price, int stock, int isDefault) {
        this.date = date;
        this.price = price;
        this.stock = stock;
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        // The string form leaves out isDefault.
        return "PriceDateBean{" +
                "date='" + date + '\'' +
                ", price=" + price +
                ", stock=" + stock +
                '}';
    }
}
