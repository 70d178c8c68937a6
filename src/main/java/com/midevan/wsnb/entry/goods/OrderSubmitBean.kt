/*
 * Groups the identifiers of a submitted order: the commit id, the order ids and the sub-order id.
 */
package com.midevan.wsnb.entry.goods

import java.util.ArrayList

data class OrderSubmitBean (
    var orderCommitId: String?,
    var orderIdList: ArrayList<String>?,
    var subOrderId: String?
)
