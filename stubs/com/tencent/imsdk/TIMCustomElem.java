/*
 * Stand-in for the Tencent IM SDK's TIMCustomElem: a message element carrying the app's own bytes
 * (the JSON of a goods, address or order card).
 */
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
