/*
 * Stand-in for BGA QRCode's BarcodeType: CUSTOM, decode with the hints given to setType.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    CUSTOM
}
