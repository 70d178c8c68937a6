/*
 * Describes a group-buy team, its members and how many slots remain.
 */
package com.midevan.wsnb.entry.groupbuy

data class GroupBuyJoinListBean(
  var groupCount: Int,
  var groupId: String?,
  var joinCount: Int,
  var teamId: String,
  var tradeGroupTeamMemberDtoList: MutableList<TradeGroupTeamMemberDto>
) {

  //剩余N件
  fun leftCount(): Int {
    // Example: groupCount 5 and joinCount 3 give 2.
    return groupCount - joinCount
  }
}
