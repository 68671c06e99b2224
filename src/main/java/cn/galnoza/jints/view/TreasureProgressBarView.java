/*
 * Draws a rounded progress track in one colour, then a rounded bar in a second colour whose right
 * edge sits at now/max of the width, then a white circle just inside the bar's end. The
 * synchronized setters check and store max and now, then call postInvalidate, so onDraw repaints
 * with the new values.
 */
package cn.galnoza.jints.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.galnoza.jints.R;

public class TreasureProgressBarView extends View {

    private Paint paint_out;
    private Paint paint_in;
    private int outColor;
    private int inColor;
    private Paint paint_cri; //当前值圆圈

    private TypedArray mTypedArray;
    private int height;
    private int width;
    private int progress;
    private int max;
    private int now;

    public TreasureProgressBarView(Context context) {
        // Goes through the attribute constructor, which creates the paints, with default colours.
        this(context, null);
    }

    public TreasureProgressBarView(Context context,
                                AttributeSet attrs) {
        super(context, attrs);
        // Reads the GradeProgressBarView attribute set: the track colour (default gray) and the
        // progress colour (default blue).
        mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.GradeProgressBarView);
        outColor = mTypedArray.getColor(R.styleable.GradeProgressBarView_gpBorderColor,Color.GRAY);
        inColor = mTypedArray.getColor(R.styleable.GradeProgressBarView_gpFillColor,Color.BLUE );
        paint_out = new Paint();
        paint_in = new Paint();
        paint_cri = new Paint();
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取宽.高
        width = this.getWidth();
        height = this.getHeight();

        // 画外围圆角矩形
        paint_out.setColor(outColor);
        paint_out.setStyle(Paint.Style.FILL);
        paint_out.setStrokeWidth(2);
        RectF rectF = new RectF(1, 1, width - 1, height - 1);
        // The track fills the whole view minus a 1 px margin; the progress bar reuses the same 15
        // px corner radii and left edge, so the two line up at the start.
        canvas.drawRoundRect(rectF, 15, 15, paint_out);

        // 画实心进度圆角矩形
        paint_in.setColor(inColor);
        paint_in.setStyle(Paint.Style.FILL);
        paint_in.setStrokeWidth(1);
        // The bar's right edge is (now / max) of width - 1; e.g. width 401, max 4 and now 1 give
        // 0.25 * 400 = 100.
        RectF rectF2 = new RectF(1, 1, (int) ((now * 1.0 / max) * (width - 1)), height - 1);
        canvas.drawRoundRect(rectF2, 15, 15, paint_in);
        // 在进度末端画圆
        paint_cri.setColor(Color.WHITE);
        // The circle has radius height / 4 (integer division) and sits at mid-height, with its
        // centre height / 4 + 10 px left of the bar's end; with height 40 and the bar ending at
        // 100, the centre is at 80, so the circle spans 70 to 90 and stays 10 px short of the end.
        canvas.drawCircle((int) ((now * 1.0 / max) * (width - 1) -  height/4 - 10), height / 2, height/4, paint_cri);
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
        // Values above max are clamped to it; max stays 0 until setValue runs, so before that
        // every accepted value is stored as 0.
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
     * A negative now throws after max has already been stored, and now is not compared with max.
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
     * Changes now while keeping the current max, and rejects negatives like setValue.
     */
    public synchronized void setNow(int now) {
        if (now < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.now = now;
        postInvalidate();
    }
}
