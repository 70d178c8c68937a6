package com.midevan.wsnb.ui.blog.data

import com.midevan.wsnb.http.BaseRow

/**
 * 标 题: 农人说 搜索对象
 */


data class FarmerSaySearchBean(
    var tradeFarmerTalkRecommendDtoList: BaseRow<UserRecommendData>?,
    var tradeTopicDtoList: BaseRow<FarmerTopicData>?,
    var tradeFarmerTalkVoList: BaseRow<FarmerSayData>?,
)
