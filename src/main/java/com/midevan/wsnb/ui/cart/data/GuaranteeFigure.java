/*
 * Wraps a single RowsBean in the public rows field, which stays null until assigned; the nested
 * class only holds public fields describing one entry: its image size and picture URLs, colors, a
 * name and a jump type with its value.
 */
package com.midevan.wsnb.ui.cart.data;

public class GuaranteeFigure {

    /**
     * A single object, not a list, despite its name.
     */
    public RowsBean rows;


    public static class RowsBean {
        /**
         * ad_id : 21
         * jump_type : 9
         * image_height : 120
         * image_width : 64
         * name : 投诉建议
         * background_color : #010101
         * background_image_id : 0
         */

        public int ad_id;
        public int jump_type;
        public String jump_value;
        public int image_height;
        public int image_width;
        public String name;
        public String pict_url;
        public String background_color;
        public String background_pict_url;
        public int background_image_id;
    }


}
