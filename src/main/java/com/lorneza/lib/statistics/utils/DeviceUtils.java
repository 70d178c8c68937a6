/*
 * Reads six fields from android.os.Build through one-line static getters, and toDeviceString joins
 * them into a framed, labeled, multi-line block for printing.
 */
package com.lorneza.lib.statistics.utils;

import android.os.Build;

/**
 * 设备信息获取
 * 1.Build.VERSION.RELEASE：系统版本
 * 2.Build.MODEL：手机型号
 * 3.Build.BRAND：手机厂商
 * 4.Build.DEVICE: 手机设备
 * 5.Build.BOARD：手机主板
 * 6.Build.MANUFACTURER：手机厂家
 */
public class DeviceUtils {

    public static String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }
    public static String getSystemModel(){
        return Build.MODEL;
    }
    public static String getDeviceBrand(){
        return Build.BRAND;
    }
    public static String getSystemDevice(){
        return Build.DEVICE;
    }
    public static String getDeviceBoard(){
        return Build.BOARD;
    }
    public static String getDeviceManufacturer(){
        return Build.MANUFACTURER;
    }

    /**
     * Calls every getter on each use, in the same order as above. Each labeled line ends in a
     * newline, so the returned text ends with the closing rule and a final newline.
     */
    public static String toDeviceString(){
        StringBuffer sb = new StringBuffer();
        sb.append("==============================================================================\n");
        sb.append("|    系统版本:" + getSystemVersion()+"\n");
        sb.append("|    手机型号:" + getSystemModel()+"\n");
        sb.append("|    手机厂商:" + getDeviceBrand()+"\n");
        sb.append("|    手机设备:" + getSystemDevice()+"\n");
        sb.append("|    手机主板:" + getDeviceBoard()+"\n");
        sb.append("|    手机厂家:" + getDeviceManufacturer()+"\n");
        sb.append("==============================================================================\n");
        return sb.toString();
    }
}
