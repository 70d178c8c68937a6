/*
 * Stand-in for XBanner's BaseBannerInfo: one banner item, its picture (URL or resource) and
 * title.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
