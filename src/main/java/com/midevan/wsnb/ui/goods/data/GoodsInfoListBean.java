/*
 * Serializable goods record with public fields: id, name, remark, three price strings, watermark,
 * image, tag list and goods type.
 */
package com.midevan.wsnb.ui.goods.data;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoListBean  implements Serializable {

    public int goods_id;
    public String goods_name;
    public String goods_remark;
    public String price;
    public String prom_price;
    public String market_price;
    public String prom_watermark;
    public String goods_image;
    public List<String> tag;
    public String goods_type;
}
