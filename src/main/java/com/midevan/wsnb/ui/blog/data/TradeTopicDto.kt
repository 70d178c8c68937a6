/*
 * The topic a farmer-say post belongs to.
 */
package com.midevan.wsnb.ui.blog.data

data class TradeTopicDto(var topicName: String?)
