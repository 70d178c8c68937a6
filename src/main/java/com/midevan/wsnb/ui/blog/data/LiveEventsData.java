/*
 * Plain data holder for live-event responses, with nested beans for rooms, goods, the actor, the
 * activity and paging. Its type field is returned as the item type, so one multi-type list adapter
 * can pick a layout for each entry.
 */
package com.midevan.wsnb.ui.blog.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midevan.wsnb.ui.goods.data.GoodsInfoListBean;

import java.util.List;

/**
 * 直播活动
 */
public class LiveEventsData implements MultiItemEntity {

 /**
  * getItemType reads this back, so whoever fills this object sets it to choose the row layout.
  */
 public int type;

    public int count;

    public List<LiveListDataBean> list;


    public List<LiveListDataBean> begin;

    public List<LiveListDataBean> notice;

    public List<LiveListDataBean> end;

    public int is_remind;

    public List<GoodsInfoListBean> live_goods;

    public LiveActorBean live_actor;

    public LiveActivityBean live_activity;

    public List<LiveListDataBean> data;

    public Pagination pagination;

    /**
     * One live room entry. Start time is kept as text in start_date, and other times are kept as
     * longs in countdown, endTime, count_down and advance_time.
     */
    public static class LiveListDataBean {

        /**
         * room_id : 60258b28b530bfd2e8fa6924
         * title : ~ 直播间标题1
         * nickname : 直播间名称1
         * start_date : 2021-02-19 18:49:00
         * goods_list : []
         */

        public String room_id;

        public String cover_image;

        public String title;

        public String nickname;

        public String avatar_image;

        public String start_date;
        public String live_watch_num;
        public String like_count;

        public List<GoodsListBean> goods_list;

        public long countdown;

        public long endTime;

        public long count_down;

        public long advance_time;

        public int activity_id;

        public int is_remind;

    }

/**
 * Goods shown with a room, holding only an id and an image.
 */
public static class GoodsListBean {

    public String goods_id;

    public String image;


}


/**
 * Paging info in which page and page_count arrive as strings while the two totals are ints.
 */
public static class Pagination {

    public String page;

    public String page_count;

    public int page_total;

    public int item_total;
}



    /**
     * Returns the stored type unchanged, which is zero if it was never set.
     */
    @Override
    public int getItemType() {
        return type;
    }


    public static class LiveActorBean {
        public int id;
        public int status;
        public String room_id;

        public String user_id;
        public String avatar_image;
        public String nickname;
    }

    /**
     * Activity details that carry both a numeric advance_time and a textual advance_date, with
     * flags such as exists_live and open_recording kept as strings.
     */
    public static  class  LiveActivityBean{

        public int id ;

        public int live_id ;

        public int live_activity_id;
        public String  live_status;
        public String title;
        public String content;
        public int cover_image_id;
        public String cover_image ;
        public long advance_time;
        public String advance_date ;
        public String service_time ;
        public long count_down ;
        public String   open_recording ;
        public String advance_notice_advance_date;
        public String  exists_live ;
    }
}
