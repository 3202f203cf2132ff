/*
 * Writes a bitmap as a PNG into a named subfolder of the app-specific external Pictures directory,
 * creating that subfolder when it is missing. Invalid input, a recycled bitmap or an unavailable
 * external directory makes the call return without writing. Any I/O error is printed rather than
 * thrown.
 */
package com.gallarix.common.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/**
 * 功能：存储文件工具
 */
object SaveUtil {

    /**
     * 功能描述：存储图片到手机沙盒
     *
     * @param context
     * @param folderName 文件夹名称
     * @param fileName   文件名称
     */
    fun saveImageInSandbox(
        context: Context?,
        folderName: String?,
        fileName: String?,
        bitmap: Bitmap?
    ) {
        // A recycled bitmap can no longer be compressed, so it is rejected along with null or
        // empty arguments.
        if (context == null ||
            folderName.isNullOrEmpty() ||
            fileName.isNullOrEmpty() ||
            bitmap == null ||
            bitmap.isRecycled
        ) {
            return
        }
        try {
            // 返回沙盒picture目录
            val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            var fos: FileOutputStream? = null
            if (externalFilesDir != null) {
                val file = File(externalFilesDir.absolutePath + File.separator + folderName)
                if (file.exists()) {
                    val imageFile = File(externalFilesDir.absolutePath + File.separator + folderName + File.separator + fileName)
                    // FileOutputStream replaces any existing file with the same name.
                    fos = FileOutputStream(imageFile)
                    fos.use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                        fos.flush()
                    }
                } else {
                    // mkdir creates only the last path segment, and if it returns false nothing is
                    // written.
                    if (file.mkdir()) {
                        val imageFile = File(externalFilesDir.absolutePath + File.separator + folderName + File.separator + fileName)
                        fos = FileOutputStream(imageFile)
                        fos.use {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                            fos.flush()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
