/*
 * Radio button that draws each of its compound drawables at one size, taken from the drawableWidth
 * and drawableHeight attributes. The size is read once in the constructor and falls back to the
 * dp_24 dimension when an attribute is absent. Every measure pass then rewrites the bounds of each
 * non-null drawable and reinstalls the set, so drawables assigned later are resized on the next
 * layout.
 */
package com.gallarix.ktvideo.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.gallarix.common.extension.dimensionPixelOffset
import com.gallarix.ktvideo.R

class CustomRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /**
     * Target drawable size in pixels, read once from attributes; it is truncated with toInt at
     * use, so 36.75 becomes 36.
     */
    private var imgWidth = 0F
    private var imgHeight = 0F

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton)
        imgWidth = array.getDimension(R.styleable.CustomRadioButton_drawableWidth, dimensionPixelOffset(context, R.dimen.dp_24).toFloat()) //default width dp_24
        imgHeight = array.getDimension(R.styleable.CustomRadioButton_drawableHeight, dimensionPixelOffset(context, R.dimen.dp_24).toFloat()) //default height dp_24
        array.recycle()
    }

    /**
     * Runs the normal measurement first, then resizes the drawables; setCompoundDrawables keeps
     * each drawable's current bounds, which is why the bounds are set before it is called.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val drawableLeft = compoundDrawables[0]
        val drawableTop = compoundDrawables[1]
        val drawableRight = compoundDrawables[2]
        val drawableBottom = compoundDrawables[3]
        if (drawableLeft != null) {
            //在这里给drawableLeft加上你所期望的宽和高，解决图片过大，太占空间的问题
            drawableLeft.setBounds(0, 0, imgWidth.toInt(), imgHeight.toInt())
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom)
        }
        if (drawableRight != null) {
            //同上
            drawableRight.setBounds(0, 0, imgWidth.toInt(), imgHeight.toInt())
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom)
        }
        if (drawableTop != null) {
            //同上
            drawableTop.setBounds(0, 0, imgWidth.toInt(), imgHeight.toInt())
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom)
        }
        if (drawableBottom != null) {
            //同上
            drawableBottom.setBounds(0, 0, imgWidth.toInt(), imgHeight.toInt())
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom)
        }
    }
}
