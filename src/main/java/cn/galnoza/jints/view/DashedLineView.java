/*
 * Draws a one-dp grey dashed stroke along the centre of the view. The paint is set up once in the
 * constructor, with sizes scaled by density, and onDraw rebuilds a single reused Path to the
 * view's current size on every draw.
 */
package cn.galnoza.jints.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Grey dashed line through the middle of the view: horizontal when the view is wider than tall,
 * vertical otherwise.
 */
public class DashedLineView extends View {

    private Paint paint;
    private Path path = new Path();

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#CCCCCC"));
        // The stroke width is 1dp, e.g. 3px at density 3.
        paint.setStrokeWidth(density);
        // Dashes of 4dp alternate with gaps of 3dp, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        // Dash effects on paths are drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is reused, so it is cleared before the new line is added.
        path.reset();
        // A square view counts as horizontal. For a 300x2px view the line runs from (0,1) to
        // (300,1).
        if (getWidth() >= getHeight()) {
            path.moveTo(0, getHeight() / 2f);
            path.lineTo(getWidth(), getHeight() / 2f);
        } else {
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth() / 2f, getHeight());
        }
        canvas.drawPath(path, paint);
    }
}
