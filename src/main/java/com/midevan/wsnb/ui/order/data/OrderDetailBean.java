/*
 * Holds the detail of one order: goods lines, memo entries, main order info, hotel info, group-buy
 * info, front-end buttons and a logistics tracking response. Each part is set and read through
 * plain accessors with no checks or copying. Every field stays null until set, so callers must
 * null-check lists and nested objects before use. The static getLogisticsState needs no instance
 * and turns a logistics state code into a display label.
 */
package com.midevan.wsnb.ui.order.data;

import com.midevan.wsnb.entry.goods.OrderListBean;

import java.util.List;

public class OrderDetailBean {
    /**
     * This field is public and also has a getter and setter, so direct access and the accessors
     * read and write the same value.
     */
    public OrderListBean.Records.GoodsJoinGroupInfo goodsJoinGroupDto;

    public List<OrderListBean.Records.BottomBtns> getFrontButtonList() {
        return frontButtonList;
    }

    //前端按钮List集合
    public List<OrderListBean.Records.BottomBtns> frontButtonList;

    /**
     * Maps a state code to a Chinese label: "3" gives signed for, "5" gives out for delivery, "14"
     * gives refused. Null and any other code fall back to "运输中" (in transit). For example, "14"
     * returns "拒签" and "7" returns "运输中". Null is checked first because a switch on a null String
     * throws NullPointerException.
     */
    public static String getLogisticsState(String state) {
        if (state == null) return "运输中";
        switch (state) {
            case "3":
                return "已签收";
            case "5":
                return "派件中";
            case "14":

                return "拒签";

            default:

                return "运输中";
        }
    }


    /**
     * Tracking query result with status and state strings and a list of track entries. Each entry
     * carries a text line and an area name. The order of entries is kept as set.
     */
    public static class QueryTrackResp {
        private String status;
        private String state;

        /**
         * Null until set; setData stores the caller's list reference.
         */
        private List<QueryTrackRespData> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public List<QueryTrackRespData> getData() {
            return data;
        }

        public void setData(List<QueryTrackRespData> data) {
            this.data = data;
        }

        public static class QueryTrackRespData {

            private String context;

            private String areaName;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }
        }
    }

    private QueryTrackResp queryTrackResp;

    public QueryTrackResp getQueryTrackResp() {
        return queryTrackResp;
    }

    public void setQueryTrackResp(QueryTrackResp queryTrackResp) {
        this.queryTrackResp = queryTrackResp;
    }

    public void setFrontButtonList(List<OrderListBean.Records.BottomBtns> frontButtonList) {
        this.frontButtonList = frontButtonList;
    }

    private List<OrderListBean.Records.OrderBean> tradeOrderGoodsVoList;
    private List<OrderListBean.Records.OrderRemarkBean> tradeOrderMemoDtoList;
    private OrderListBean.Records.OrderMainInfo tradeOrderVo;
    /**
     * Typed TradeOrderHotelDto, unlike the other parts, which use nested OrderListBean.Records
     * types.
     */
    private TradeOrderHotelDto tradeOrderHotelVo;

    public List<OrderListBean.Records.OrderBean> getTradeOrderGoodsVoList() {
        return tradeOrderGoodsVoList;
    }

    public void setTradeOrderGoodsVoList(List<OrderListBean.Records.OrderBean> tradeOrderGoodsVoList) {
        this.tradeOrderGoodsVoList = tradeOrderGoodsVoList;
    }

    public List<OrderListBean.Records.OrderRemarkBean> getTradeOrderMemoDtoList() {
        return tradeOrderMemoDtoList;
    }

    public void setTradeOrderMemoDtoList(List<OrderListBean.Records.OrderRemarkBean> tradeOrderMemoDtoList) {
        this.tradeOrderMemoDtoList = tradeOrderMemoDtoList;
    }

    public OrderListBean.Records.OrderMainInfo getTradeOrderVo() {
        return tradeOrderVo;
    }

    public void setTradeOrderVo(OrderListBean.Records.OrderMainInfo tradeOrderVo) {
        this.tradeOrderVo = tradeOrderVo;
    }

    public TradeOrderHotelDto getTradeOrderHotelVo() {
        return tradeOrderHotelVo;
    }

    public void setTradeOrderHotelVo(TradeOrderHotelDto tradeOrderHotelVo) {
        this.tradeOrderHotelVo = tradeOrderHotelVo;
    }

    public OrderListBean.Records.GoodsJoinGroupInfo getGoodsJoinGroupDto() {
        return goodsJoinGroupDto;
    }

    public void setGoodsJoinGroupDto(OrderListBean.Records.GoodsJoinGroupInfo goodsJoinGroupDto) {
        this.goodsJoinGroupDto = goodsJoinGroupDto;
    }
}
