/*
 * Draws a multi-day weather forecast with one 300 px wide column per Daily entry: weekday, date,
 * weather icon and description, then high and low temperature points joined by two curves. onDraw
 * rebuilds everything from dailyList on each pass. It lays out the columns, turns each temperature
 * into a y coordinate around a vertical center, records the points in the four coordinate lists,
 * and then joins neighbouring points with quadratic curves. setData only swaps the list and
 * requests a redraw. The size defaults to 800 by 450 dp when the parent leaves it unspecified.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.tianqi.Daily;
import cn.torretia.newmymvpkotlin.data.tianqi.Day;
import cn.torretia.newmymvpkotlin.tool.ColorBitmap;
import cn.torretia.newmymvpkotlin.tool.DpToPxTool;
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MultiDayView extends View {
    private DpToPxTool dpToPxTool;

    private Paint paintText;
    private Paint paintBitMap;
    private Paint paintHeight;
    private Paint paintLow;

    private List<Daily> dailyList;

    /**
     * Screen coordinates of the high (H) and low (L) points, filled column by column in onDraw and
     * read back when the curves are drawn. The four lists always have the same length.
     */
    private List<Integer> HXList = new ArrayList<>();
    private List<Float> HYList = new ArrayList<>();
    private List<Integer> LXList = new ArrayList<>();
    private List<Float> LYList = new ArrayList<>();

    public MultiDayView(Context context) {
        super(context);
        initPaint();
    }

    public MultiDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MultiDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public MultiDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    /**
     * A null or empty list clears the point lists, and the redraw then shows nothing.
     */
    public void setData(List<Daily> list) {
        this.dailyList = list;
        this.LXList.clear();
        this.LYList.clear();
        this.HXList.clear();
        this.HYList.clear();

        invalidate();
    }

    private void initPaint() {
        dpToPxTool = new DpToPxTool(AppClient.appContext);

        paintText = new Paint();
        paintText.setColor(getResources().getColor(R.color.white));
        paintText.setStrokeWidth(10);
        paintText.setTextSize(40);
        paintText.setAntiAlias(true);

        paintBitMap = new Paint();

        paintHeight = new Paint();
        paintHeight.setColor(getResources().getColor(R.color.yellow));
        paintHeight.setStrokeWidth(10);
        paintHeight.setTextSize(40);
        paintHeight.setAntiAlias(true);

        paintLow = new Paint();
        paintLow.setColor(getResources().getColor(R.color.white));
        paintLow.setStrokeWidth(10);
        paintLow.setTextSize(40);
        paintLow.setAntiAlias(true);
    }

    private int widthMeasureSpec, heightMeasureSpec;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;

        // These defaults apply only when the measure spec is UNSPECIFIED; for AT_MOST and EXACTLY,
        // getMySize takes the spec size as is.
        int dpWidth = dpToPxTool.dp2px(800);
        int dpHeight = dpToPxTool.dp2px(450);

        int w = getMySize(dpWidth, widthMeasureSpec);
        int h = getMySize(dpHeight, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }


    private int getMySize(int defaultSize, int measureSpec) {

        int mode = MeasureSpec.getMode(measureSpec);

        int mSize = MeasureSpec.getSize(measureSpec);

        switch (mode) {

            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:

                defaultSize = mSize;

                break;

            case MeasureSpec.UNSPECIFIED:

                break;

        }

        return defaultSize;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.dailyList == null || this.dailyList.size() == 0) {
            return;
        }

        this.LXList.clear();
        this.LYList.clear();
        this.HXList.clear();
        this.HYList.clear();

        // Resets the paints on every pass, because the curve loop switches the high and low paints
        // to a 5 px stroke that would otherwise carry over into the next frame's circles.
        initPaint();

        //绘制 文字/贴图
        int max = -10000;
        int min = 10000;
        int index = 0;
        for (Daily daily : this.dailyList) {
            int d, n;
            d = Integer.parseInt(daily.getDay().getTemphigh());
            if (max < d)
                max = d;
            n = Integer.parseInt(daily.getNight().getTemplow());
            if (min > n)
                min = n;
        }

        int top = Math.abs(max);
        int bottom = Math.abs(min);
        int all = Math.abs(top - bottom);

        for (Daily daily : this.dailyList) {
            //星期
            String week = daily.getWeek();
            canvas.drawText(week, 0 + 300f * index, 50, paintText);

            //日期
            String d = daily.getDate();
            // Only the second and third hyphen-separated parts are shown, joined by a slash; a
            // date with fewer than two hyphens throws.
            String[] strs = d.split("-");
            String day2 = strs[1] + "/" + strs[2];
            canvas.drawText(day2, 0 + 300f * index, 150, paintText);

            //贴图
            Day day = daily.getDay();
            // Maps the img code to a drawable through WeatherImageTool, and ColorBitmap then
            // supplies the bitmap.
            int tu = WeatherImageTool.INSTANCE.getTianQiImage(Integer.parseInt(day.getImg()));

            Bitmap bitmap = ColorBitmap.imagec(tu);
            Rect src = new Rect();
            // This rectangle is the destination: the whole bitmap (null source) is scaled into it,
            // starting 20 px into the column at y 200.
            src.set(0 + 300 * index + 20, 200, 0 + 300 * index + dpToPxTool.dp2px(25), 250 + dpToPxTool.dp2px(10));
            canvas.drawBitmap(bitmap, null, src, paintBitMap);

            //天气
            int h = 250 + dpToPxTool.dp2px(15);
            int x = 0;
            String weather = day.getWeather();
            // Single-character descriptions are shifted 20 px to the right.
            if (weather.length() > 1) {
                x = 0;
            } else {
                x = 20;
            }
            int weatherY = h + 100;
            canvas.drawText(weather, 0 + 300 * index + x, weatherY, paintText);

            //绘制曲线
            float canvasH = this.getHeight() - weatherY - 50;

            float center = canvasH / 2f;

            //高温
            float high = 0;
            // One degree is a hundredth of that height, rounded to two decimals. Locale.ROOT keeps
            // a period as the decimal point, so parseFloat succeeds in any locale.
            float oneH = canvasH / 100f;
            oneH = Float.parseFloat(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(oneH));
            int drawCenter = weatherY + 50;
            int daysH = Integer.parseInt(daily.getDay().getTemphigh());
            // Both branches give drawCenter + center − temp × oneH, so 0℃ sits at the center and
            // warmer days sit higher. With a 1000 px view and weatherY 400: canvasH is 550, center
            // 275, oneH 5.5 and drawCenter 450, so 20℃ lands at y 615 and −5℃ at 752.5.
            if (daysH > 0) {
                high = center - daysH * oneH;
                high += drawCenter;
            } else {
                high = center;
                high += drawCenter;
                high += Math.abs(daysH) * oneH;
            }
            //高温文字
            canvas.drawText(daysH + "℃", 0 + 300 * index + 20, high - 60, paintText);

            // Both points of a column share this x, 35 px into the column.
            int onHX = 0 + 300 * index + 35;

            //高温小球
            canvas.drawCircle(onHX, high, 10, paintHeight);
            this.HXList.add(onHX);
            this.HYList.add(high);


            //低温
            float low = 0;
            int daysL = Integer.parseInt(daily.getNight().getTemplow());
            if (daysL > 0) {
                low = center - daysL * oneH;
                low += drawCenter;
            } else {
                low = center;
                low += drawCenter;
                low += Math.abs(daysL) * oneH;
            }

            //低温文字
            canvas.drawText(daysL + "℃", 0 + 300 * index + 20, low + 60, paintText);

            //低温小球
            canvas.drawCircle(onHX, low, 10, paintLow);
            this.LXList.add(onHX);
            this.LYList.add(low);

            index += 1;
        }

        //绘制高温/低温曲线
        for (int i = 0; i < this.LXList.size(); i++) {
            if (i + 1 >= this.LXList.size()) {
                return;
            }

            paintHeight.setStyle(Paint.Style.STROKE);
            paintHeight.setStrokeWidth(5);

            Path path = new Path();

            path.moveTo(this.HXList.get(i), this.HYList.get(i));

            // The control point is the midpoint moved 15 px on both axes: down-right when the next
            // point is lower on screen, up-left otherwise. For (35, 600) to (335, 650), the
            // midpoint (185, 625) becomes (200, 640).
            float drawx = (this.HXList.get(i) + this.HXList.get(i + 1)) / 2f;
            float drawy = (this.HYList.get(i) + this.HYList.get(i + 1)) / 2f;

            if (this.HYList.get(i) < this.HYList.get(i + 1)) {
                drawx += 15;
                drawy += 15;
            } else {
                drawx -= 15;
                drawy -= 15;
            }
            path.quadTo(drawx, drawy, this.HXList.get(i + 1), this.HYList.get(i + 1));

            canvas.drawPath(path, paintHeight);


            paintLow.setStyle(Paint.Style.STROKE);
            paintLow.setStrokeWidth(5);


            Path path2 = new Path();

            path2.moveTo(this.LXList.get(i), this.LYList.get(i));

            // The low curve applies the same control-point rule to the L lists.
            float drawx2 = (this.LXList.get(i) + this.LXList.get(i + 1)) / 2f;
            float drawy2 = (this.LYList.get(i) + this.LYList.get(i + 1)) / 2f;

            if (this.LYList.get(i) < this.LYList.get(i + 1)) {
                drawx2 += 15;
                drawy2 += 15;
            } else {
                drawx2 -= 15;
                drawy2 -= 15;
            }
            path2.quadTo(drawx2, drawy2, this.LXList.get(i + 1), this.LYList.get(i + 1));

            canvas.drawPath(path2, paintLow);

        }

    }
}
