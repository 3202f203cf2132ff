/*
 * Stores any serializable object in a private file in the app's internal storage using Java
 * serialization, and reads it back by the same file name. saveObject writes, getValue reads and
 * deleteFile removes, so all three must use the same name for one stored value.
 */
package com.gallarix.common.util

import android.content.Context
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object ObjectSaveUtils {
    @Throws(IOException::class)
    fun saveObject(context: Context, name: String, value: Any) {
        var out: FileOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            out = context.openFileOutput(name, Context.MODE_PRIVATE)
            oos = ObjectOutputStream(out)
            // Errors while opening or writing, including a value that is not Serializable, are
            // printed and swallowed here, so this block passes no exception to the caller.
            oos.writeObject(value)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (oos != null) {
                oos.close()
            }
            if (out != null) {
                out.close()
            }
        }
    }

    fun getValue(context: Context, name: String): Any? {
        var fis: FileInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            fis = context.openFileInput(name) ?: return null
            ois = ObjectInputStream(fis)
            // Returns the single object that saveObject wrote, which the caller must cast. A
            // missing file or a class mismatch is printed and ends in null.
            return ois.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (fis != null) {
                try {
                    fis.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            if (ois != null) {
                try {
                    ois.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
        }
        return null
    }

    fun deleteFile(name: String, context: Context) {
        context.deleteFile(name)
    }
}
