/*
 * A room member in the mute list: the id passed to setForbidden and the name shown.
 */
package com.midevan.live.roomutil.commondef;

public class ForbiddenInfo {
    public String userId;
    public String nickName;
}
