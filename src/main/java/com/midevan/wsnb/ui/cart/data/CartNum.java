/*
 * Plain holder of four public int cart counters; each stays 0 until something assigns it.
 */
package com.midevan.wsnb.ui.cart.data;

public class CartNum {

    /**
     * count : 0
     * selected_count : 0
     * sku_count : 0
     * selected_sku_count : 0
     */

    public int count;
    public int selected_count;
    public int sku_count;
    public int selected_sku_count;
}
