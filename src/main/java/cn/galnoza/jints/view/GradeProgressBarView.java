/*
 * Draws a horizontal progress bar: an outline in a configurable colour and, inset inside it, a
 * gradient-filled rectangle whose width follows the ratio now/max. Callers set max and now through
 * setValue or setNow. These setters check the values, store them under the view's lock and call
 * postInvalidate, so onDraw repaints from the new values.
 */
package cn.galnoza.jints.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import cn.galnoza.jints.R;

public class GradeProgressBarView extends View {

    private Paint paint_out;
    private Paint paint_in;
    private int outColor;
    private int inColor;

    private TypedArray mTypedArray;
    private int height;
    private int width;
    private int progress;
    private int max;
    private int now;

    public GradeProgressBarView(Context context) {
        // Goes through the attribute constructor, which creates the paints, with default colours.
        this(context, null);
    }

    public GradeProgressBarView(Context context,
                                AttributeSet attrs) {
        super(context, attrs);
        mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.GradeProgressBarView);
        // The outline and fill colours both default to white.
        outColor = mTypedArray.getColor(
                R.styleable.GradeProgressBarView_gpBorderColor,
                Color.WHITE);
        inColor = mTypedArray.getColor(
                R.styleable.GradeProgressBarView_gpFillColor,
                Color.WHITE);
        paint_out = new Paint();
        paint_in = new Paint();
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取宽.高
        width = this.getWidth();
        height = this.getHeight();

        // 画外围矩形框
        paint_out.setColor(outColor);
        paint_out.setStyle(Paint.Style.STROKE);
        paint_out.setStrokeWidth(2);
        // A stroke of width 2 centred on an edge inset by 1 covers pixels 0 to 2 from each side,
        // so the outline stays inside the view's bounds.
        canvas.drawRect(1, 1, width - 1, height - 1, paint_out);

        //设置渐变
        Shader mShader = new LinearGradient(0, 0, width - 1, 0, new int[]{Color.parseColor("#42adf5"), Color.parseColor("#c1e198")}, null, Shader.TileMode.REPEAT);
        // Because the shader is set on paint_in, the fill takes its colours from the gradient, and
        // the inColor set below contributes only its alpha.
        paint_in.setShader(mShader);
        // 画实心进度矩形
        paint_in.setColor(inColor);
        paint_in.setStyle(Paint.Style.FILL);
        paint_in.setStrokeWidth(1);
        // The fill starts 6 px in, and its right edge is (now / max) of width - 8; e.g. width 208,
        // max 60 and now 30 give 0.5 * 200 = 100, so the bar spans x 6 to 100.
        canvas.drawRect(6, 6, (int) ((now * 1.0 / max) * (width - 8)), height - 6, paint_in);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 获取进度.需要同步
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped to it, and max is 0 until setValue runs, so with max 10 a
        // call of setProgress(15) stores 10.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * max is stored before now is checked, so a negative now throws but leaves the new max in
     * place; now is not compared with max.
     */
    public synchronized void setValue(int max, int now) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;

        if (now < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.now = now;
        postInvalidate();
    }

    public synchronized int getNow() {
        return now;
    }

    /**
     * Changes only now and keeps the current max.
     */
    public synchronized void setNow(int now) {
        if (now < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.now = now;
        postInvalidate();
    }
}
