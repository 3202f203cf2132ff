package com.gallarix.test

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.net.JarURLConnection

/**
 * The host's part of ARouter's route discovery: on a device ARouter scans the app's dex files for the
 * generated route classes; on the JVM they are listed from the class path instead.
 */
@Implements(ClassUtils::class)
class ShadowClassUtils {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            val path = packageName.replace('.', '/')
            val names = mutableSetOf<String>()
            for (url in ClassUtils::class.java.classLoader!!.getResources(path)) {
                if (url.protocol == "jar") {
                    (url.openConnection() as JarURLConnection).jarFile.entries().asSequence()
                        .map { it.name }.filter { it.startsWith("$path/") && it.endsWith(".class") }
                        .forEach { names += it.removeSuffix(".class").replace('/', '.') }
                } else {
                    File(url.toURI()).listFiles()?.filter { it.name.endsWith(".class") }
                        ?.forEach { names += "$packageName.${it.name.removeSuffix(".class")}" }
                }
            }
            return names
        }
    }
}
