/*
 * Draws one cell of a line chart: a stroke from the left edge to a point at the view's horizontal
 * center and on to the right edge, with an optional gradient fill beneath it, a dot on the line
 * and a text label above the dot. The y of currentValue comes from scale and padding, which
 * recalculate derives from the measured height and the maxValue–minValue range; onMeasure runs it
 * before draw uses them. The left and right ends sit at the midpoints between currentValue and
 * lastValue or nextValue, so views placed side by side with matching neighbour values form one
 * continuous line. Style flags are read from XML attributes in init and can be changed later
 * through the public properties and setters.
 */
package com.components.weatherbase.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.Typeface
import android.weather.power.R
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.kz.f.StringDecoder
import com.kz.f.StringDecoder as StringDecoder2

class CustomizeLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Pixels per value unit, set by recalculate; it is 0 when maxValue equals minValue.
     */
    private var scale = 0f
    var currentValue = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Value of the cell to the left. Its setter setlastValue does not invalidate, so set it before
     * currentValue or nextValue, whose setters trigger the redraw.
     */
    private var lastValue = 0
    var nextValue = 0
        set(value) {
            field = value
            invalidate()
        } //下一个数值
    /**
     * Vertical margin in px kept above maxValue and below minValue.
     */
    private var padding = 0
    private var valueY = 0
    private var centerX = 0//view中心点的x坐标
    var pointTextSize = 0
        set(value) {
            field = value
            invalidate()
        }
    var pointText = ""
        set(value) {
            field = value
            invalidate()
        }
    var pointTextColor: String = StringDecoder.decode(byteArrayOf(), 178)
        set(value) {
            field = value
            invalidate()
        }
    var pointTextStyle: Typeface = Typeface.DEFAULT
        set(value) {
            field = value
            invalidate()
        }
    /**
     * These flags, like dottedLine, shadow, gradient and curve below, have no setters that
     * invalidate, so a change shows only on the next draw.
     */
    var drawLeftLine = true
    var drawRightLine = true
    private var currentColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), 64))
    private var highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 28)) // 高亮颜色
    private var showPoint = true
    private lateinit var linePaint: Paint
    private lateinit var gradientPaint: Paint
    /**
     * These fields shadow View's own width and height inside this class; recalculate fills them
     * from measuredWidth and measuredHeight.
     */
    private var width = 0
    private var height = 0
    /**
     * Both effects are created on first use in draw and then reused across frames.
     */
    private val dottedEffectLazy = lazy { DashPathEffect(floatArrayOf(8f, 8f), 0f) }
    private val dottedEffect by dottedEffectLazy
    private val cornerEffectLazy = lazy { CornerPathEffect(100f) }
    private val cornerPathEffect by cornerEffectLazy
    private var gradientStartColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(), 25)) // 渐变起始颜色
    private var gradientEndColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 178)) // 渐变结束颜色
    private var areaPath = Path() // 渐变区域路径
    private var linePath = Path()
    /**
     * Receives the stroke outline of linePath from getFillPath; getLineCenterPoint measures along
     * it to place the dot.
     */
    private var curvePath = Path()
    private var showInnerCircle = false
    private var maxValue = 0 // 最高气温
    private var minValue = 0 // 最低气温
    private var showRing = false //是否显示圆环
    var dottedLine = false //是否是虚线
    private var highlighted = false //要不要高亮
    var shadow = false //是否要阴影
    var gradient = false //要不要渐变
    var curve = false //要不要显示成曲线样式
    var temFlow = false

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.save()
        linePath.reset()
        areaPath.reset()
        // Maps a value to y, with larger values higher. Example: height 200, padding 5 and range
        // 50 to −20 give scale 190/70≈2.714, so currentValue 20 lands at 2.714*30+5≈86.
        valueY = (scale * (maxValue - currentValue) + padding).toInt()

        // reset clears the shadow layer and path effect from the previous frame, so turning
        // dottedLine, curve or shadow off takes effect.
        linePaint.reset()
        linePaint.color = currentColor
        linePaint.strokeWidth = dpToPx(2f).toFloat()
        linePaint.style = Paint.Style.STROKE

        if (dottedLine) {//虚线判断
            linePaint.pathEffect = dottedEffect
        }
        // When both dottedLine and curve are true, the corner effect replaces the dash effect,
        // because a Paint holds one path effect.
        if (curve) {//是否是曲线
            linePaint.pathEffect = cornerPathEffect
        }
        // 计算绘制数据点的路径以及填充区域路径
        if (drawLeftLine) {
            val targetY = valueY //当前数值的y坐标
            val targetX = centerX//view的中心x坐标
            Log.i(
                StringDecoder.decode(byteArrayOf(), 165),
                StringDecoder2.decode(byteArrayOf(), 208) + currentValue + StringDecoder.decode(byteArrayOf(), 228) + lastValue +
                        StringDecoder.decode(byteArrayOf(), 12) + maxValue + StringDecoder2.decode(byteArrayOf(), 204) + minValue +
                        StringDecoder2.decode(byteArrayOf(), 252) + scale + StringDecoder.decode(byteArrayOf(), 220) + padding
            )
            // With lastValue 10, currentValue 20 and the numbers above, this midpoint is
            // (50−15)*2.714+5≈100.
            val leftLastY = (maxValue - (currentValue + lastValue) / 2f) * scale + padding //lastValue和currentValue中间值的y坐标
            val leftLastX = 0//View左边缘的x坐标
            //计算斜率
            val leftSlope = (leftLastY - targetY) * 1.0f / (leftLastX - targetX) //左边斜率
            //计算截距
            val leftIntercept = (targetY * leftLastX - targetX * leftLastY) * 1.0f / (leftLastX - targetX)
            // Starts 10 px left of the view on the same straight line (y≈101.4 in the example), so
            // the stroke's end lies outside the view and reaches the edge fully.
            linePath.moveTo(-10f, leftSlope * -10 + leftIntercept)
            linePath.lineTo(centerX.toFloat(), valueY.toFloat()) // 绘制从左边到当前数据点的线段

            if (gradient) { //如果要渐变
                // Closed area under the left half: along the line, down the center to the bottom,
                // then back to x −10. The fill paint closes the contour.
                areaPath.moveTo(-10f, leftSlope * -10 + leftIntercept)
                areaPath.lineTo(centerX.toFloat(), valueY.toFloat()) // 绘制从左边到当前数据点的线段
                areaPath.lineTo(centerX.toFloat(), getHeight().toFloat()) // 绘制到底部中心点
                areaPath.lineTo(-10f, getHeight().toFloat()) // 绘制到底部
            }

        }

        if (drawRightLine) {
            val rightLastX = centerX//当前数据点的x坐标
            val rightLastY = valueY//当前数据点的y坐标
            Log.i(
                StringDecoder2.decode(byteArrayOf(), 188),
                StringDecoder.decode(byteArrayOf(), 54) + currentValue + StringDecoder2.decode(byteArrayOf(), 231) + nextValue +
                        StringDecoder.decode(byteArrayOf(), 52) + maxValue + StringDecoder.decode(byteArrayOf(), 114) + minValue +
                        StringDecoder2.decode(byteArrayOf(), 211) + scale + StringDecoder2.decode(byteArrayOf(), 55) + padding
            )
            // With nextValue 30, this midpoint is (50−25)*2.714+5≈72.9 in the same example.
            val rightValueY = (maxValue - (currentValue + nextValue) / 2f) * scale + padding //currentValue和nextValue中间值的y坐标
            val rightValueX = width //View右边缘的x坐标
            //计算斜率
            val rightSlope = (rightValueY - rightLastY) * 1.0f / (rightValueX - rightLastX) //右边斜率
            //计算截距
            val rightIntercept = (rightValueY * rightLastX - rightLastY * rightValueX) * 1.0f / (rightLastX - rightValueX)
            val currentY = rightSlope * (rightValueX + 10) + rightIntercept//currentValue和nextValue计算之后的y坐标
            // With a left half, the path already ends at the center point and lineTo continues
            // from there; otherwise the path starts at the center.
            if (!drawLeftLine) {//没有左边线时从当前数据点开始
                linePath.moveTo(rightLastX.toFloat(), rightLastY.toFloat())
            }
            linePath.lineTo((rightValueX + 10).toFloat(), currentY) // 绘制从当前数据点到右边的线段

            //右边渐变的路径填充
            if (gradient) {
                // The right area is its own contour in areaPath, starting at the center point, so
                // it does not depend on the left half being drawn.
                areaPath.moveTo(rightLastX.toFloat(), rightLastY.toFloat())
                areaPath.lineTo((rightValueX + 10).toFloat(), currentY) // 绘制从当前数据点到右边的线段
                areaPath.lineTo((rightValueX + 10).toFloat(), height.toFloat()) // 绘制到底部
                areaPath.lineTo(rightLastX.toFloat(), height.toFloat()) // 绘制到底部
            }


        }
        if (shadow) {//如果有阴影
            // Keeps the RGB of currentColor and sets the alpha to 0xB4 (180 of 255); for example,
            // 0xFF3366CC gives 0xB43366CC.
            linePaint.setShadowLayer(8f, 6f, 16f, currentColor and 0x00FFFFFF or 0xB4000000.toInt())
        }
        // Runs before the dot is placed because getLineCenterPoint reads curvePath; the outline
        // also reflects the path effect in use.
        linePaint.getFillPath(linePath, curvePath)// 计算线条的描边轮廓，存入curvePath
        // 绘制Path
        canvas.drawPath(linePath, linePaint)

        //渐变色填充
        if (gradient) {
            // Vertical gradient from gradientStartColor at the top to gradientEndColor at the
            // view's bottom; MIRROR only matters outside that span.
            val gradient = LinearGradient(
                0f, 0f, 0f, getHeight().toFloat(), gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR
            )
            gradientPaint.shader = gradient
            canvas.drawPath(areaPath, gradientPaint)
        }

        val lineCenterPoint = getLineCenterPoint() // 当前线的中心点
        // 绘制当前平线的中心点
        if (showPoint) {
            // Outer dot of radius 12 px. showRing and showInnerCircle draw over it in that order,
            // so with both set the white ring is covered by the inner circles.
            val pp = Paint()
            pp.color = if (highlighted) highlightColor else (currentColor)
            pp.strokeWidth = dpToPx(10f).toFloat()
            pp.style = Paint.Style.FILL
            canvas.drawCircle(lineCenterPoint.x, lineCenterPoint.y, 12f, pp)//画实际大的圆
            // 绘制白色圆环
            if (showRing) {
                pp.style = Paint.Style.FILL
                pp.color = Color.WHITE
                canvas.drawCircle(lineCenterPoint.x, lineCenterPoint.y, 8f, pp)//画白色内圆
            }
            //绘制圆中圆
            if (showInnerCircle) {
                pp.style = Paint.Style.FILL
                pp.color = Color.WHITE
                canvas.drawCircle(lineCenterPoint.x, lineCenterPoint.y, 12f, pp)//画最外层白圆
                pp.style = Paint.Style.FILL
                pp.color = currentColor
                canvas.drawCircle(lineCenterPoint.x, lineCenterPoint.y, 9f, pp)//画内层带颜色的圆
            }
        }
        // The label is centered on the view's horizontal middle with its baseline 12 dp above the
        // dot. pointTextColor must be a string Color.parseColor accepts, or drawing throws
        // IllegalArgumentException.
        val idp = Paint() //在圆点上方绘制文字
// 设置文字字号
        idp.textSize = dpToPx(pointTextSize.toFloat()).toFloat()
// 设置文字颜色
        idp.color = Color.parseColor(pointTextColor)
        idp.typeface = pointTextStyle
// 测量文字宽度
        val fontMetrics = idp.measureText(pointText)
// 绘制文字
        canvas.drawText(
            pointText,
            measuredWidth / 2f - fontMetrics / 2,
            lineCenterPoint.y - dpToPx(12f),
            idp
        )
        canvas.restore() // 恢复画布的初始状态
    }

    init {
        linePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        // Hardware acceleration on older Android versions draws setShadowLayer only for text, so a
        // software layer lets the line shadow render.
        setLayerType(LAYER_TYPE_SOFTWARE, null) // 使用软件层绘制

        gradientPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        if (attrs != null) {
            // The numbered comments give each attribute's index in this array. The get calls below
            // read by that index, so reordering the array means updating them.
            val typedArray = context.obtainStyledAttributes(
                attrs, intArrayOf(
                    R.attr.gradientEndColor,//0
                    R.attr.curve,//1
                    R.attr.showPoint,//2
                    R.attr.dottedLine,//3
                    R.attr.showInnerCircle,//4
                    R.attr.gradient,//5
                    R.attr.highlighted,//6
                    R.attr.shadow,//7
                    R.attr.temFlow,//8
                    R.attr.showRing,//9
                    R.attr.currentColor,//10
                    R.attr.maxValue,//11
                    R.attr.minValue,//12
                    R.attr.highlightColor,//13
                    R.attr.gradientStartColor,//14
                )
            )
            showInnerCircle = typedArray.getBoolean(4, false)
            // When the attributes are absent, the range defaults to 50 down to −20.
            maxValue = typedArray.getInteger(11, 50)
            minValue = typedArray.getInteger(12, -20)

            gradientStartColor = typedArray.getColor(14, Color.parseColor(StringDecoder2.decode(byteArrayOf(), 209)))
            gradientEndColor = typedArray.getColor(0, Color.parseColor(StringDecoder.decode(byteArrayOf(), 215)))
            currentColor = typedArray.getColor(10, Color.parseColor(StringDecoder.decode(byteArrayOf(), 66)))
            showRing = typedArray.getBoolean(9, false)
            dottedLine = typedArray.getBoolean(3, false)
            showPoint = typedArray.getBoolean(2, true)
            highlighted = typedArray.getBoolean(6, false)
            highlightColor = typedArray.getColor(13, Color.parseColor(StringDecoder.decode(byteArrayOf(), 243)))
            shadow = typedArray.getBoolean(7, false)
            gradient = typedArray.getBoolean(5, false)
            curve = typedArray.getBoolean(1, false)
            temFlow = typedArray.getBoolean(8, false)

        }
    }

    //dp转px
    fun dpToPx(dp: Float): Int {
        // Rounds to the nearest pixel for positive dp: 2 dp at density 2.75 gives 5.5+0.5=6.
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * 获取当前线的中心点
     * @return PointF 中心点坐标
     */
    private fun getLineCenterPoint(): PointF {
        // curvePath is the stroke outline, a contour around the line, so fractions of its length
        // are positions along that outline rather than along linePath.
        val pathMeasure = PathMeasure(curvePath, false) //计算path长度
        val point = floatArrayOf(0f, 0f)
        // Later checks overwrite earlier ones: with both halves the point is at 22.5% of the
        // length, with no right half at 45%, and with no left half at the outline's start.
        if (drawLeftLine && drawLeftLine) {
            pathMeasure.getPosTan(pathMeasure.length * 0.225f, point, null)
        }
        if (!drawRightLine) {
            pathMeasure.getPosTan(pathMeasure.length * 0.45f, point, null)
        }
        if (!drawLeftLine) {
            pathMeasure.getPosTan(0f, point, null)
        }
        // Moves the point down by half the stroke width.
        return PointF(point[0], point[1] + linePaint.strokeWidth / 2)
    }

    /**
     * 重新计算
     */
    fun recalculate() {
        linePaint.textSize = 40f // 文字字号
        val fontMetrics = linePaint.fontMetrics
        // temFlow reserves 28 dp above and below instead of 5 dp.
        padding = dpToPx(if (temFlow) 28f else 5f)// 填充间隔
        // Reads measured sizes, which are 0 before the first measure; onMeasure calls this after
        // super.onMeasure has set them.
        height = measuredHeight//获取View的高度
        width = measuredWidth//获取View的宽度
        centerX = width / 2//view的中立中心坐标

        // Avoids dividing by zero when maxValue equals minValue; scale 0 then puts every value at
        // y = padding.
        scale = if (maxValue == minValue) 0f else (height - padding * 2).toFloat() / (maxValue - minValue)
        Log.i(
            StringDecoder.decode(byteArrayOf(), 76),
            StringDecoder2.decode(byteArrayOf(), 163) + height + StringDecoder2.decode(byteArrayOf(), 209) + padding +
                    StringDecoder2.decode(byteArrayOf(), 30) + maxValue + StringDecoder.decode(byteArrayOf(), 43) + minValue +
                    StringDecoder2.decode(byteArrayOf(), 225) + scale
        )
    }

    /**
     * 测量完成后重新计算
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        recalculate()
    }

    /**
     * 动态设置当前线条颜色
     * @param colorParse String 颜色字符串
     */
    fun setCurrentColor(colorParse: String) {
        // Parses a color string and throws IllegalArgumentException for unparseable input. Unlike
        // the value setters it does not invalidate.
        currentColor = Color.parseColor(colorParse)
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
        // Rescales immediately but does not invalidate, so the new scale appears on the next draw.
        recalculate()
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
        recalculate()
    }

    fun setlastValue(lastValue: Int) {
        this.lastValue = lastValue
    }
}
