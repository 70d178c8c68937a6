package com.midevan.wsnb.entry.eventbus

// 未查看消息数量事件
data class UnreadMsgCountEventbus(var count: Int)
