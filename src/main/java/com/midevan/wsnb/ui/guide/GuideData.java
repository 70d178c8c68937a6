/*
 * Holds one guide page's title and body text, which GuidePageAdapter shows.
 */
package com.midevan.wsnb.ui.guide;

public class GuideData {
    public String title;
    public String content;
    public GuideData(String title,String content){
        this.title=title;
        this.content=content;
    }
}
