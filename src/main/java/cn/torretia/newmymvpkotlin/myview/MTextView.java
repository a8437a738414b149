/*
 * A TextView that also paints its own string, set through setTextString, with an underline beneath
 * it, styled by a chosen flag. Chosen text is bold in the gran color, otherwise normal weight in
 * white, and the underline takes the same color.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.torretia.newmymvpkotlin.R;

public class MTextView extends AppCompatTextView {
    private boolean isChoose = false;

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without a custom string, only the normal TextView content is drawn.
        if (isTextNull()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setAntiAlias(true);
        paint.setTextSize(50);
        paint.setTypeface(Typeface.defaultFromStyle(isChoose ? Typeface.BOLD : Typeface.NORMAL));
        paint.setColor(this.getResources().getColor(isChoose ? R.color.gran : R.color.white));

        // Text starts 120 px from the left with its baseline at half the view height. The 15 px
        // underline runs along the bottom edge from x 140 to 130 px short of the right edge.
        canvas.drawText(textString, 120, h / 2f, paint);

        paint.setStrokeWidth(15);
        paint.setColor(this.getResources().getColor(isChoose ? R.color.gran : R.color.white));
        canvas.drawLine(140, h, w - 130, h, paint);
    }

    private String textString;

    public void setTextString(String str, boolean isChoose) {
        this.textString = str;
        this.isChoose = isChoose;
        // Forces a redraw so the new text and style show at once.
        invalidate();
    }

    private boolean isTextNull() {
        return (textString == null || textString.length() == 0);
    }
}
