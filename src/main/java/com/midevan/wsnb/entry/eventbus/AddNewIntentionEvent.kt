/*
 * Carries no data, so only its delivery acts as the signal.
 */
package com.midevan.wsnb.entry.eventbus

class AddNewIntentionEvent
