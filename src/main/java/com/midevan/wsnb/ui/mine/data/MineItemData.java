/*
 * Plain holder for one item of the list adapters: id, title, icon resource and a count.
 */
package com.midevan.wsnb.ui.mine.data;

public class MineItemData {
    public int id;
    public String title;
    public int res;
    public int count ;

    /**
     * Leaves count at 0, so adapters show no badge or dot for this item.
     */
    public MineItemData(int id, String title, int res) {
        this.id = id;
        this.title = title;
        this.res = res;
    }
    public MineItemData(int id, String title, int res,int count) {
        this.id = id;
        this.title = title;
        this.res = res;
        this.count = count;
    }

}
