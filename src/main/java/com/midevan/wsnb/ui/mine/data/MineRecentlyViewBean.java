/*
 * Holds browsing history grouped by visit date and flattens it for a multi-type list. Each Record
 * carries a visit time and its goods. mergeDataList turns the records into one list where a header
 * GoodsList of type 0 comes before that date's goods of type 1. Headers and goods share the
 * GoodsList type, so one list can carry both, with each child pointing back at its header and the
 * first element carrying the total goods count.
 */
package com.midevan.wsnb.ui.mine.data;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midevan.common.utils.DateTimeUtils;
import com.midevan.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineRecentlyViewBean {
    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    private List<Record> records;

    /**
     * Works in one pass and edits the given goods objects in place rather than copying them. With
     * records of 2 and 3 goods the result has 7 entries: a header, 2 goods, a header, then 3
     * goods; the first header gets itemCount 5. Each record needs a numeric visitDate in
     * milliseconds and a non-null goodsList, or the parse or the size() call throws. An empty
     * input returns an empty list.
     */
    public static List<Record.GoodsList> mergeDataList(Context context, List<Record> originDataList) {
        List<Record.GoodsList> datas = new ArrayList<>();
        int totalCount = 0;
        Record.GoodsList headerItem;
        for (Record cartParent : originDataList) {
            //要拼接的 header
            headerItem = new Record.GoodsList();
            // The epoch-millisecond string is formatted by DateTimeUtils, and the same text is
            // later copied to every child so goods know their date without the header.
            headerItem.setDate(DateTimeUtils.dateToStr(new Date(Long.parseLong(cartParent.getVisitDate()))));
            headerItem.setItemType(0);

            List<Record.GoodsList> childList = cartParent.getGoodsList();
            // Taken before the header is added, so it is one more than the header's index: the
            // first header sits at 0 and its goods record 1, and in the example above the second
            // header sits at 3 and its goods record 4.
            int parentPos = datas.size() + 1;
            int childCount = childList.size();
            headerItem.setChildCount(childCount);
            datas.add(headerItem);
            totalCount += childCount;
            for (int j = 0; j < childList.size(); j++) {
                Record.GoodsList item = childList.get(j);
                item.setItemType(1);
                item.setDate(headerItem.getDate());
                item.setParentHeaderPos(parentPos);
                item.setParent(headerItem);
                datas.add(item);
            }
        }
        // Only the first element holds the total; all other entries keep the default 0.
        if (!datas.isEmpty()) {
            datas.get(0).setItemCount(totalCount);
        }
        return datas;
    }

    public static class Record {
        private String visitDate;
        private List<GoodsList> goodsList;

        public String getVisitDate() {
            return visitDate;
        }

        public void setVisitDate(String visitDate) {
            this.visitDate = visitDate;
        }

        public List<GoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Serves both as a date header and as a goods entry; getItemType tells them apart, and
         * header-only fields such as childCount stay at their defaults on goods.
         */
        public static class GoodsList implements MultiItemEntity {
            public int getParentHeaderPos() {
                return parentHeaderPos;
            }

            public void setParentHeaderPos(int parentHeaderPos) {
                this.parentHeaderPos = parentHeaderPos;
            }

            /**
             * Stays -1 on entries that never passed through mergeDataList.
             */
            private int parentHeaderPos = -1;//隶属父标题索引
            public int getChildCount() {
                return childCount;
            }

            public void setChildCount(int childCount) {
                this.childCount = childCount;
            }

            private int childCount = 0;

            public String getAncestryCategoryId() {
                return ancestryCategoryId;
            }

            public void setAncestryCategoryId(String ancestryCategoryId) {
                this.ancestryCategoryId = ancestryCategoryId;
            }

            private String ancestryCategoryId;

            public String getVisitId() {
                return visitId;
            }

            public void setVisitId(String visitId) {
                this.visitId = visitId;
            }

            private String visitId;

            public int getSelectChild() {
                return selectChild;
            }

            public void setSelectChild(int selectChild) {
                this.selectChild = selectChild;
            }

            private int selectChild = 0;

            public GoodsList getParent() {
                return parent;
            }

            public void setParent(GoodsList parent) {
                this.parent = parent;
            }

            private GoodsList parent;

            public Integer getItemCount() {
                return itemCount;
            }

            public void setItemCount(Integer itemCount) {
                this.itemCount = itemCount;
            }

            private Integer itemCount = 0;
            private boolean isSelected = false;


            public boolean isSelected() {
                return isSelected;
            }
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            private String dateStr;

            public String getDateStr() {
                return dateStr;
            }

            public void setDateStr(String dateStr) {
                this.dateStr = dateStr;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }


            private String date;
            private String id;
            private String name;
            private Double price = 0.00;
            private String imageUrls = "";

            /**
             * The stored value may list several URLs; only the first is returned, so "a.jpg,b.jpg"
             * gives "a.jpg", and an empty value gives "".
             */
            public String getImageUrls() {
                if (!StringUtils.isEmpty(imageUrls)) {
                    return imageUrls.split(",")[0];
                }
                return "";
            }

            public void setImageUrls(String imageUrls) {
                this.imageUrls = imageUrls;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            private int itemType;

            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }


        }
    }
}
