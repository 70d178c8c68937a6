/*
 * Body of the analysis call: the id it concerns (cart or sub-order, may be null), the event type
 * and the analysis code.
 */
package com.midevan.wsnb.entry

data class AnalysisBean(val id: String?, val type: String, val code: String)
