/*
 * Helpers that hand a route to an installed navigation app. Each open method builds that app's URI
 * from start and end coordinates and names, then starts an ACTION_VIEW intent limited to the app's
 * package. A start latitude of exactly 0 means there is no start point, and the start parameters
 * are left out. The two conversion methods move coordinates between the systems named in the class
 * comment by adding or removing the same offsets and small sine and cosine corrections.
 */
package com.midevan.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Description: 地图导航util高德和百度
 *  * 高德坐标为(gcj02)
 *  * 百度坐标为(bd09)
 */
public class MapUtil {
    public final static String PN_GAODE_MAP  = "com.autonavi.minimap"; //高德地图包名
    public final static String PN_BAIDU_MAP  = "com.baidu.BaiduMap"; //百度地图包名
    public final static String PN_TENCENT_MAP  = "com.tencent.map"; //腾讯地图包名

    // 3000.0 * PI / 180
    private final static double X_PI = 52.35987755982988;

    public static boolean isGdMapInstalled(){
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled(){
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled(){
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * Asks PackageManager, which sees the three map apps through the manifest's queries.
     */
    private static boolean isInstallPackage(String packageName) {
        return com.blankj.utilcode.util.AppUtils.isAppInstalled(packageName);
    }

    /**
     * 百度转高德坐标系,返回[经度, 纬度]
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon){
        // Takes latitude first but returns longitude first. x starts as bd_lon - 0.0065, so bd_lon
        // 120.0065 gives x 120 before the radius and angle corrections are applied.
        double gd_lat;
        double gd_lon;
        double[] gd_lon_lat = new double[2];
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt((x * x + y * y)) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        gd_lon =  (z * Math.cos(theta));
        gd_lat =  (z * Math.sin(theta));
        gd_lon_lat[0] = gd_lon;
        gd_lon_lat[1] = gd_lat;
        return gd_lon_lat;
    }

    /**
     * 高德转百度坐标系
     */
    private static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        // Works in the opposite direction to bdToGaoDe. It takes longitude first, adds the radius
        // and angle corrections, then adds back the 0.0065 and 0.006 offsets, and returns
        // [longitude, latitude].
        double bd_lat;
        double bd_lon;
        double[] bd_lon_lat = new double[2];
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        bd_lon_lat[0] = bd_lon;
        bd_lon_lat[1] = bd_lat;
        return bd_lon_lat;
    }

    public static void mapNav(Context context){

    }


    /**
     * 调起高德地图客户端(路径规划),仅支持gcj02坐标
     * @param context
     * @param sLat  起点纬度
     * @param sLng  起点经度
     * @param sname 起点别名
     * @param dLat  终点纬度
     * @param dLng  终点经度
     * @param dName 终点别名
     */
    public static void openGaoDeNavi(Context context, double sLat, double sLng, String sname,
                                    double dLat, double dLng, String dName) {
        // The start fields are added only when sLat is non-zero; the destination, dev and t are
        // always added.
        StringBuilder uri = new StringBuilder("amapuri://route/plan?sourceApplication=amap");
        if (sLat != 0) {
            uri.append("&sname=").append(Uri.encode(sname))
                    .append("&slat=").append(sLat)
                    .append("&slon=").append(sLng);
        }
        uri.append("&dlat=").append(dLat)
                .append("&dlon=").append(dLng)
                .append("&dname=").append(Uri.encode(dName))
                .append("&dev=1")
                .append("&t=0");  // 0:驾车（默认）/1:公交/2:步行

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(uri.toString()));
        // startActivity throws ActivityNotFoundException if nothing in that package handles the
        // URI; the install helpers can be checked first.
        context.startActivity(intent);
    }

    /**
     * 调起腾讯地图客户端(路径规划),仅支持gcj02坐标
     * @param context
     * @param sLat  起点纬度
     * @param sLng  起点经度
     * @param sname 起点别名
     * @param dLat  终点纬度
     * @param dLng  终点经度
     * @param dName 终点别名
     */
    public static void openTencentMap(Context context, double sLat, double sLng, String sname,
                                 double dLat, double dLng, String dName) {
                StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_APP_KEY");//type=drive 为开车，
        // fromcoord and tocoord take latitude, then longitude, joined by a comma, such as
        // 30.2,120.1.
        if (sLat != 0) {
            uri.append("&from=").append(Uri.encode(sname))
                    .append("&fromcoord=").append(sLat).append(",").append(sLng);
        }
        uri.append("&to=").append(Uri.encode(dName)) //终点的名字
                .append("&tocoord=").append(dLat).append(",").append(dLng); //终点的坐标


        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(uri.toString()));
        context.startActivity(intent);
    }

    /**
     * 调起百度地图客户端(路径规划),仅支持gcj02坐标
     * @param context
     * @param sLat  起点纬度gcj
     * @param sLng  起点经度gcj
     * @param sname 起点别名
     * @param dLat  终点纬度gcj
     * @param dLng  终点经度gcj
     * @param dName 终点别名
     */
    public static void openBaiDuNavi(Context context, double sLat, double sLng, String sname,
                                 double dLat, double dLng, String dName) {
        // The destination, and the start when one is given, go through gaoDeToBaidu before being
        // written into the URI.
        double[] bd_dLat_dLng = gaoDeToBaidu(dLng, dLat);
        double b_dLat = bd_dLat_dLng[1];
        double b_dLng = bd_dLat_dLng[0];

        // origin must come before destination, as the inline note requires; the origin segment is
        // left out when sLat is 0.
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&");   //mode=driving    (&origin.&destination.)此处顺序固定
        if (sLat != 0) {
            double[] bd_sLat_sLon = gaoDeToBaidu(sLng, sLat);
            double b_sLat = bd_sLat_sLon[1];
            double b_sLng = bd_sLat_sLon[0];
            // Each endpoint is written as latlng:<a>,<b>|name:<name>.
            uri.append("origin=latlng:").append(b_sLat).append(",").append(b_sLng)
                    .append("|name:").append(Uri.encode(sname));
        }
        uri.append("&destination=latlng:").append(b_dLat).append(",").append(b_dLng)    //坐标是conversion之后的
                .append("|name:").append(Uri.encode(dName));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(uri.toString()));
        context.startActivity(intent);
    }

}
