/*
 * Holds a list of MineAddressBean records, read and replaced through a plain getter and setter.
 */
package com.midevan.wsnb.entry.mine;

import java.util.List;

public class RecordBean {

    private List<MineAddressBean> records;
    public List<MineAddressBean> getRecords() {
        return records;
    }
    public void setRecords(List<MineAddressBean> records) {
        this.records = records;
    }
}
