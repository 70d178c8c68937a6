/*
 * Carries an app update check: prompt, download link, version, and a force flag.
 */
package com.midevan.wsnb.ui.main.data

data class AppVersionModel(
    val updatePrompt: String?,
    val downloadUrl: String?,
    val forceUpdate: Int,
    val version: String?,
    val versionCode: Int
)
