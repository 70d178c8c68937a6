/*
 * Uploads local videos, image files and bitmaps to OSS object storage and hands back public URLs
 * through caller callbacks. Each public entry point starts a coroutine via scopeLaunch, fetches
 * fresh STS credentials through getOssClient, then calls uploadFileByOSS or uploadBitmapByOSS,
 * which build a unique object key and do a blocking put. The video path first tries to shrink the
 * video, then grabs and compresses a cover frame, uploads the cover before the video, and reports
 * both URLs on the main thread.
 */
package com.midevan.wsnb.common

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.hw.videoprocessor.VideoProcessor
import com.midevan.common.utils.ALog
import com.midevan.common.utils.SavePhotoUtils
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.luck.picture.lib.tools.PictureFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transform
import top.zibin.luban.Luban
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.UUID

class FileUploadViewModel(application: Application): BaseViewModel(application){

    /**
     * The tag becomes the first path segment of every object key, grouping uploads by kind.
     */
    enum class OSSFilePath(val tag: String) {
        FARMER_SAY("farmersay"),
        IMAGE("test");
    }

    private val endpoint = "https://oss-cn-hangzhou.aliyuncs.com"

    fun uploadVideoFile(
        context:Context,
        file: File,
        result: (String, String?) -> Unit = { _, _ -> },
        error: () -> Unit = {}
    ) = scopeLaunch({
        withContext(Dispatchers.IO) {
            // Output name includes the current millis, so repeated calls write distinct cache
            // files.
            var processorPath = context.cacheDir.path+"/video_farmer_${System.currentTimeMillis()}.mp4"
            //视频压缩，失败时使用原视频
            try { processorVideo(context,file.absolutePath,processorPath) } catch (e: Exception) { processorPath = file.absolutePath }
            // 获取封面
            var coverFile: List<File>? =null
            // Any failure while extracting, saving or compressing the cover is swallowed, leaving
            // coverFile null so only the video is uploaded.
            try {
                var bitmap: Bitmap? = getLocalVideoBitmap(processorPath)
                if (bitmap != null) {
                    val saveImageToVideo = SavePhotoUtils.saveImageToVideo(context,bitmap)
                    val coverPath = PictureFileUtils.getPath(context,saveImageToVideo)
                    val coverPathFile = File(coverPath)
                    //压缩视频封面文件
                    coverFile = Luban.with(context).load(coverPathFile).get()
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }


            val ossClient = getOssClient()
            var imgUrl: String? = null
            // imgUrl stays null without a cover, so callers must accept a null second argument.
            if (!coverFile.isNullOrEmpty()) {
                imgUrl = uploadFileByOSS(ossClient, coverFile[0], OSSFilePath.IMAGE)
            }
            val videoFile = File(processorPath)
            val url = uploadFileByOSS(ossClient, videoFile, OSSFilePath.FARMER_SAY)
            // Only the callback is switched to Main; the uploads above run on IO.
            withContext(Dispatchers.Main) {
                result(url, imgUrl)
            }
            if (processorPath != file.absolutePath) videoFile.delete()
        }
    }, { error() })

    /**
     * Returns null when setDataSource rejects the path with IllegalArgumentException; other
     * exceptions reach the caller. The retriever is always released in finally.
     */
    private fun getLocalVideoBitmap(localPath: String): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(localPath)
            bitmap = retriever.frameAtTime
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap

    }

    /**
     * Re-encodes at half width, half height and half bitrate, e.g. 1920x1080 at 8000000 becomes
     * 960x540 at 4000000. Missing metadata makes toInt throw, which uploadVideoFile catches to
     * fall back to the original file.
     */
    private fun processorVideo(
        context: Context,
        filePath: String,
        outPath: String
    ) {
        val mmr = MediaMetadataRetriever()
        try {
        mmr.setDataSource(filePath)
        val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
        val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
        val bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE).toInt()
        VideoProcessor.processor(context)
            .input(filePath)
            .output(outPath)
            .outWidth(width / 2)
            .outHeight(height / 2)
            .bitrate(bitrate / 2)
            .process()
        } finally {
            mmr.release()
        }
    }

    fun uploadImageFileByOss(file: File, error: () -> Unit = {}, result: (String) -> Unit = {}) =
        scopeLaunch({
            val ossClient = getOssClient()
            val urlStr = uploadFileByOSS(ossClient, file, OSSFilePath.IMAGE)
            result(urlStr)
            ALog.d("uploadFile", urlStr)
        }, { error() })

    /**
     * Files upload one after another in list order, so the returned URLs line up with the input.
     * The first failed upload stops the rest and goes to the second scopeLaunch argument. An empty
     * list still fetches credentials and yields an empty list.
     */
    fun uploadImageFilesByOss(files: List<File>, error: () -> Unit = {}, result: (List<String>) -> Unit = {}) =
        scopeLaunch({
            val ossClient = getOssClient()
            val data = files
                .asFlow()
                .transform { emit(uploadFileByOSS(ossClient, it, OSSFilePath.IMAGE)) }
                .flowOn(Dispatchers.IO)
                .toList()
            result(data)
        }, { error() })

    private fun uploadFileByOSS(ossClient: OSSClient, file: File, ossFilePath: OSSFilePath): String {
        val bucket = ossFilePath.tag
        val fileName = file.extension
        // For a.jpg under IMAGE this gives test/jpg, then 32 hex chars with dashes removed, then
        // _<millis>.jpg, so keys stay unique even for equal file names.
        val objectKey = "$bucket/${fileName}${
            UUID.randomUUID().toString().replace("-", "")}_${System.currentTimeMillis()}.${file.extension}"
        val uploadRequest = PutObjectRequest("wsnbh", objectKey, file.absolutePath)
        // putObject blocks until the upload ends, so the returned URL points to a stored object.
        ossClient.putObject(uploadRequest)
        return ossClient.presignPublicObjectURL("wsnbh", objectKey)
    }

    fun uploadImageBitmapByOss(bitmap: Bitmap, error: () -> Unit = {}, result: (String) -> Unit = {}) =
        scopeLaunch({
            val ossClient = getOssClient()
            val urlStr = uploadBitmapByOSS(ossClient, bitmap, OSSFilePath.IMAGE)
            result(urlStr)
            ALog.d("uploadFile", urlStr)
        }, { error() })

    private fun uploadBitmapByOSS(ossClient: OSSClient, bitmap: Bitmap, ossFilePath: OSSFilePath): String {
        val bucket = ossFilePath.tag
        // The enum's toString gives its name, so the key reads test/JPEG<hex>_<millis>.JPEG.
        val fileName = Bitmap.CompressFormat.JPEG.toString()
        val objectKey = "$bucket/${fileName}${UUID.randomUUID().toString().replace("-", "")}_${System.currentTimeMillis()}.${Bitmap.CompressFormat.JPEG}"
        val uploadRequest = PutObjectRequest("wsnbh", objectKey, getBitmapByte(bitmap))
        ossClient.putObject(uploadRequest)
        return ossClient.presignPublicObjectURL("wsnbh", objectKey)
    }

    /**
     * A new client with new STS credentials is built for every upload call, never cached.
     * transformHttpResponseNotNull turns the response into a non-null auth object before its
     * credentials are read.
     */
    private suspend fun getOssClient(): OSSClient {
        val httpResponse = api.getSTSAuth()
        val stsAuth = transformHttpResponseNotNull(httpResponse)
        return OSSClient(
            AnChuApp.app,
            endpoint,
            OSSStsTokenCredentialProvider(
                stsAuth.credentials.accessKeyId,
                stsAuth.credentials.accessKeySecret,
                stsAuth.credentials.securityToken
            )
        )
    }

    private fun getBitmapByte(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        /**
         * 以最高质量压缩为JPEG格式
         */
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val byteArray: ByteArray
        try {
            baos.flush()
            baos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        byteArray = baos.toByteArray()

        return byteArray

    }
}
