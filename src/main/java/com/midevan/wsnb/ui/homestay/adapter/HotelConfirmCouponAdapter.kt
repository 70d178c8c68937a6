/*
 * Declares HotelConfirmCouponAdapter as a class without members.
 */
package com.midevan.wsnb.ui.homestay.adapter

class HotelConfirmCouponAdapter
