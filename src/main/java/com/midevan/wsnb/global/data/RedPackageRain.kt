/*
 * Immutable value type whose equals and hashCode cover all three fields; sponsorName may be null.
 */
package com.midevan.wsnb.global.data

data class RedPackageRain(
    val rainId: String,
    val sponsorName: String?,
    val remainMis: Long
)
