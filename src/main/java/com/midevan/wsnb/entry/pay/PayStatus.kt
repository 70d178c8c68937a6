package com.midevan.wsnb.entry.pay

/**
A pay status data class
 **/
data class PayStatus(
    var isPaySuccessful: Boolean = false
)
