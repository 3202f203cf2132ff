package com.gallarix.common

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.text.TextPaint
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.gallarix.common.base.App
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.ObjectSaveUtils
import com.gallarix.common.util.SaveUtil
import com.gallarix.common.util.TextViewUtil
import com.gallarix.common.util.ThemeUtils
import com.gallarix.common.util.dpToPx
import com.gallarix.common.util.pxToDp
import com.gallarix.common.util.toResColor
import com.gallarix.common.util.toResString
import com.gallarix.test.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonUtilTest {
    @After fun tearDown() = TestSupport.resetARouter()
    private val app get() = App.app!!

    /** Saved objects read back equal, a save replaces, missing and deleted names read null. */
    @Test fun objectSaveRoundTrip() {
        assertNull(ObjectSaveUtils.getValue(app, "h"))
        ObjectSaveUtils.saveObject(app, "h", arrayListOf("a"))
        ObjectSaveUtils.saveObject(app, "h", arrayListOf("b", "c"))
        assertEquals(listOf("b", "c"), ObjectSaveUtils.getValue(app, "h"))
        ObjectSaveUtils.deleteFile("h", app)
        assertNull(ObjectSaveUtils.getValue(app, "h"))
    }

    /** PNGs go to Pictures/<folder> (new and existing folder); a recycled bitmap writes nothing. */
    @Test fun saveImageInSandbox() {
        val dir = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shots")
        val bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        for (name in listOf("a.png", "b.png")) {
            SaveUtil.saveImageInSandbox(app, "shots", name, bmp)
            assertEquals("PNG", String(File(dir, name).readBytes(), 1, 3))
        }
        bmp.recycle()
        SaveUtil.saveImageInSandbox(app, "shots", "c.png", bmp)
        assertFalse(File(dir, "c.png").exists())
    }

    /** dp/px round on the system density (3 at xxhdpi); strings and colours come from resources. */
    @Test @Config(qualifiers = "xxhdpi") fun resourceConversions() {
        assertEquals(30, 10.dpToPx())
        assertEquals(10, 31.pxToDp())
        assertEquals(11, 32.pxToDp())
        assertEquals(app.getString(R.string.login_protocol), R.string.login_protocol.toResString())
        assertEquals(0xFF1E88E5.toInt(), R.color.colorPrimary.toResColor())
    }

    /** Theme colours are AppTheme's colorPrimary / colorAccent. */
    @Test fun themeColours() {
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        assertEquals(R.color.colorPrimary.toResColor(), ThemeUtils.getThemePrimaryColor(themed))
        assertEquals(R.color.colorAccent.toResColor(), ThemeUtils.getThemeAccentColor(themed))
    }

    /** setBold sets and clears fake bold on the view's paint; null is ignored. */
    @Test fun setBold() {
        val set = mutableListOf<Boolean>()
        val paint = object : TextPaint() { override fun setFakeBoldText(b: Boolean) { set += b } }
        val tv = object : TextView(app) { override fun getPaint() = paint }
        TextViewUtil.setBold(tv, true)
        TextViewUtil.setBold(tv, false)
        TextViewUtil.setBold(null, true)
        assertEquals(listOf(true, false), set)
    }

    /** A repeat on the same id inside the interval is true and does not extend it; another id or a later tap is false. */
    @Test fun clickWindow() {
        val clock = shadowOf(Looper.getMainLooper())
        assertFalse(ClickUtil.isFastDoubleClick(-7, 1000))
        clock.idleFor(Duration.ofMillis(999))
        assertTrue(ClickUtil.isFastDoubleClick(-7, 1000))
        clock.idleFor(Duration.ofMillis(1))
        assertFalse(ClickUtil.isFastDoubleClick(-7, 1000))
        assertFalse(ClickUtil.isFastDoubleClick(-8, 1000))
        assertFalse(ClickUtil.isFastDoubleClick(-7, 1000))
    }
}
