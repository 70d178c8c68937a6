/*
 * Value holder for one pass-through push. GeTuiIntentService fills it from the payload JSON and
 * posts it on the event bus. Fields are public and mutable, and numeric values are kept as
 * strings.
 */
package com.midevan.wsnb.getui;

/**
 * 个推透传统计
 */
public class GeTuiStatistical {

    public String pushId;
    public String type;
    public String name;
    public String link;
    public String objId;
    public String is_share;

    public GeTuiStatistical (String pushId, String type, String name, String link, String objId, String is_share){
        this.pushId = pushId;
        this.type = type;
        this.name = name;
        this.link = link;
        this.objId = objId;
        this.is_share = is_share;
    }

}
