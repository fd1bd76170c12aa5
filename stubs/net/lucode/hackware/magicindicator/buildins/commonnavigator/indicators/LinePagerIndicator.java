// Stand-in for MagicIndicator's LinePagerIndicator (library not served): draws a line of a set
// width and height along the bottom edge, centred under the span its navigator gives it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lineWidth;
    private float lineHeight;
    private float spanLeft;
    private float spanRight;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    /** Width of the line in pixels. */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    /** Height of the line in pixels. */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onTabSpanChanged(float left, float right) {
        spanLeft = left;
        spanRight = right;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (spanRight <= spanLeft) {
            return;
        }
        float center = (spanLeft + spanRight) / 2;
        canvas.drawRect(center - lineWidth / 2, getHeight() - lineHeight, center + lineWidth / 2, getHeight(), paint);
    }
}
