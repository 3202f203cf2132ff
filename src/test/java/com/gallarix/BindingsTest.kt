/*
 * Finds the generated binding sources in databinding folders under src/main/java and turns each
 * path into a class name. It calls each class's static inflate(LayoutInflater) by reflection with
 * a Robolectric activity's inflater, and collects the classes that throw or return no root.
 */
package com.gallarix

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gallarix.test.TestSupport
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @After fun tearDown() = TestSupport.resetARouter()

    /** Every databinding class inflates its layout and binds it in an AppCompat activity. */
    @Test fun everyBindingInflates() {
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        // The path is relative to the working directory:
        // src/main/java/a/b/databinding/XBinding.java becomes a.b.databinding.XBinding.
        val names = File("src/main/java").walk().filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.java") }
            .map { it.path.removePrefix("src/main/java/").removeSuffix(".java").replace('/', '.') }.toList()
        val failed = names.filterNot {
            runCatching {
                (Class.forName(it).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding).root != null
            }.onFailure { e -> println("$it: ${e.cause ?: e}") }.getOrDefault(false)
        }
        assertEquals(listOf<String>(), failed)
        // Guards against a walk that finds nothing and would pass with an empty failed list.
        assertEquals(true, names.size >= 31)
    }
}
