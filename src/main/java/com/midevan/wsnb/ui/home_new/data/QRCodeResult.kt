/*
 * EventBus event carrying the text read from a scanned QR code.
 */
package com.midevan.wsnb.ui.home_new.data

data class QRCodeResult(val result: String)
