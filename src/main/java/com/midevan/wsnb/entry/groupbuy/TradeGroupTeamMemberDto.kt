/*
 * Holds one group-buy team member's ids and head picture.
 */
package com.midevan.wsnb.entry.groupbuy

data class TradeGroupTeamMemberDto(
  var groupId: String?,
  var teamId: String?,
  var userHeadPic: String?,
  var userId: String?
) {

}
