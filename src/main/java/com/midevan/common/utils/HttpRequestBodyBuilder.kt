/*
 * Collects key-value pairs into one JSONObject and sends it as a JSON request body, so params is
 * chained before build.
 */
package com.midevan.common.utils

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class HttpRequestBodyBuilder {
    private var jsonObject = JSONObject()
    fun params(key: String,param:Any?):HttpRequestBodyBuilder{
        // Lists are passed through Gson so that their elements, objects included, become JSON
        // array entries.
        if(param is List<*>){
            this.jsonObject.put(key, JSONArray(Gson().toJson(param)))
            return this
        }
        this.jsonObject.put(key,param)
        return this
    }
    fun build():RequestBody = RequestBody.create(
            MediaType.get("application/json;charset=utf-8"), jsonObject.toString()
        )
}
