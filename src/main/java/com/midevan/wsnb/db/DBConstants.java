/*
 * Declares two shared string constants, wx_data and video_info.
 */
package com.midevan.wsnb.db;

/**
 * description ：常量
 */
public class DBConstants {
    public static final String WX_DATA = "wx_data";
    /**
     * 视频信息
     */
    public static final String VIDEO_INFO = "video_info";
}
