/*
 * One activity notice: a group-buy message (type 1) or a promotion (types 2 and 3), shown as a
 * multi-type list row.
 */
package com.midevan.wsnb.entry.message

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PromMessageBean(
    override val itemType: Int,
    var title: String?,
    var content: String?,
    var goodsImageUrl: String?,
    var reciveDate: Long?,
    var messageContentDto: MessageContentDto?
) : MultiItemEntity
