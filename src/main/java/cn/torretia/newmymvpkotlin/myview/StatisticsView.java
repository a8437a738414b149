package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.CalendarBean;
import cn.torretia.newmymvpkotlin.tool.DpToPxTool;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Daily bar chart: one column per CalendarBean with a non-empty day, on a 24h scale. Unless the
 * user status is 1, an overlay with a "查看详情" button covers it.
 */
public class StatisticsView extends View {
    private DpToPxTool dpToPxTool;
    private Paint mPaintTab;
    private Paint mPaintBottom;
    private Paint mPaintYellow;
 private   int widthMeasureSpec;
 private    int heightMeasureSpec;
    /**
     * Labels run from top to bottom. The trailing empty string adds a fifth row, so the four
     * labels step by height/5.
     */
    private final String[] strings={"24h","18h","12h","6h",""};
    private List<CalendarBean> calendarBeanList;

    public StatisticsView(Context context) {
        super(context);
        initPaint();
    }

    public StatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
         initPaint();
    }

    public StatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
         initPaint();
    }

    public StatisticsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
         initPaint();
    }
    /**
     * This mutates the caller's list by removing entries whose day is empty. A null list means
     * nothing is drawn.
     */
    public void setCalendarBeanList(List<CalendarBean> calendarBeanList){
        this.calendarBeanList=calendarBeanList;
        if (this.calendarBeanList==null)return;
        // Removals are collected first, because removing during the for-each would throw
        // ConcurrentModificationException.
        ArrayList<CalendarBean> arrayList=new ArrayList<>();
        for (CalendarBean calendarBean : this.calendarBeanList) {
            if (TextUtils.isEmpty(calendarBean.getDay())){
                arrayList.add(calendarBean);
            }
        }
        for (CalendarBean calendarBean : arrayList) {
            this.calendarBeanList.remove(calendarBean);
        }
        // The target size is 43dp per day wide and 400dp high. It is used only when the saved spec
        // is UNSPECIFIED, which includes the zero spec present before the first onMeasure. The
        // layout requested here measures the view again with that target.
        if (this.calendarBeanList!=null&&this.calendarBeanList.size()>0){
            setMeasuredDimension(
                    getMySize(dpToPxTool.dp2px(this.calendarBeanList.size()*43),widthMeasureSpec),
                    getMySize(dpToPxTool.dp2px(400),heightMeasureSpec));
            requestLayout();
            invalidate();
        }
    }

    private void initPaint(){
        mPaintTab = new Paint();
        mPaintTab.setTextSize(40);
        mPaintTab.setColor(this.getResources().getColor(R.color.white));
        mPaintTab.setAntiAlias(true);
        mPaintTab.setStrokeWidth(2);

        mPaintBottom = new Paint();
        mPaintBottom.setTextSize(10);
        mPaintBottom.setColor(this.getResources().getColor(R.color.huise));
        mPaintBottom.setAntiAlias(true);
        mPaintBottom.setStrokeWidth(2);

        mPaintYellow = new Paint();
        mPaintYellow.setTextSize(35);
        mPaintYellow.setColor(this.getResources().getColor(R.color.yellow));
        mPaintYellow.setAntiAlias(true);
        mPaintYellow.setStrokeWidth(2);

        dpToPxTool=new DpToPxTool(getContext());

    }
    public void setInvalidate(){
        invalidate();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The specs are kept so that setCalendarBeanList can size the view outside a measure pass.
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
        // With days to show, the size follows the 43dp-per-day target as far as the specs allow.
        if (this.calendarBeanList!=null&&this.calendarBeanList.size()>0){
            setMeasuredDimension(
                    getMySize(dpToPxTool.dp2px(this.calendarBeanList.size()*43),widthMeasureSpec),
                    getMySize(dpToPxTool.dp2px(400),heightMeasureSpec));
        }
    }
    /**
     * @param targetSize 自定义控件的固定大小
     * @param measureSpec 由父控件传入的宽高
     */
    private int getMySize(int targetSize, int measureSpec){
        int mySize=0;
        int mode= MeasureSpec.getMode(measureSpec);
        int size= MeasureSpec.getSize(measureSpec);
        switch (mode){
            case MeasureSpec.UNSPECIFIED:
                mySize=targetSize;
                break;
            case MeasureSpec.AT_MOST:
                mySize=size;
                break;
            case MeasureSpec.EXACTLY:
                mySize=size;
                break;
        }
        return mySize;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
          if (calendarBeanList==null)return;
        // Label i sits at baseline tab*i+100. For example, height 1000 gives tab 200 and baselines
        // 100, 300, 500 and 700.
        int tab=this.getHeight()/this.strings.length;
      for (int i = 0; i <strings.length; i++) {
           canvas.drawText( this.strings[i],0, (tab*i+100),mPaintTab);
        }
        int each=120;
        for (int i = 0; i < calendarBeanList.size(); i++) {
                // Columns are 120px apart starting at x=120, and each bar spans x±20. These are
                // raw pixels, unlike the dp used in sizing.
                int x=(i+1)*each;
               canvas.drawRect(new Rect(x-20,100,x+20,this.getHeight()-200 ),mPaintBottom);
            canvas.drawText(  calendarBeanList.get(i).getDay(),x-20,this.getHeight()-150,mPaintTab);
            final   CalendarBean calendarBean=calendarBeanList.get(i);
                if (calendarBean!=null&&calendarBean.getDayAllTime()>0){
                    // Pixels per minute: (height-300) spread over the 1440 minutes of a day,
                    // rounded to two decimals. For example, height 1000 gives 700/1440 ≈ 0.486,
                    // which becomes 0.49. Bars grow upward from the baseline at height-200.
                    double  drEachHeight=(this.getHeight()-300)/1440f;
                    DecimalFormat decimalFormat=new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    drEachHeight=Double.parseDouble(decimalFormat.format(drEachHeight));
                    // getDayAllTime is treated as seconds. For example, 27000 gives 450 min and 7
                    // h, labelled "7:30". Minutes are not padded, so 7h05 shows "7:5".
                    int min=calendarBean.getDayAllTime()/60;
                    int hours=min/60;
                    double end=0;
                    double start=this.getHeight()-200;
                    // A total under one minute still draws a 2px stub, so a non-zero day stays
                    // visible.
                    if (min>0){
                        double guo= min*drEachHeight;
                         end=start- guo;
                    }else {
                        end=start-2;
                    }
                    canvas.drawRect(new Rect(x-20,(int)end, x+20,this.getHeight()-200 ),mPaintYellow);
                    canvas.drawText((hours)+":"+min%60 ,x-40-10,50,mPaintYellow);
                }
        }
        // AppClient.userData must be set before drawing. Status 1 sees only the chart; any other
        // status gets the overlay drawn on top.
        if (AppClient.userData.getStatus() == 1) return;
        Paint paint=new Paint();
        paint.setTextSize(60f);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        // The bitmap is decoded on every draw and stretched over x 0–1000px at full height.
        Bitmap bitmapCrest = BitmapFactory.decodeResource(getResources(), R.mipmap.img_zzbj);
        canvas.drawBitmap(bitmapCrest, null,new Rect(0,0,1000,this.getHeight()), paint);
        paint.setColor(getResources().getColor(R.color.yellow));
        // The button is 800×160px, centred vertically, with 10dp corners.
        canvas.drawRoundRect(new RectF(100f,this.getHeight()/2f-80,900,this.getHeight()/2f+80),dpToPxTool.dp2px(10),dpToPxTool.dp2px(10),paint);
        paint.setColor(getResources().getColor(R.color.black));
        canvas.drawText("查看详情",400,this.getHeight()/2f+20,paint);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
          // The super result is discarded and true is always returned, so this view consumes every
          // touch sequence.
          if (AppClient.userData.getStatus() == 1) super.onTouchEvent(event);
        if (event.getAction() ==MotionEvent.ACTION_UP){

            if (event.getX()>100&&event.getX()<900){
                //点击区域
                float y=this.getHeight()/2f-80;
                if (y<event.getY()){
                    int yy=this.getHeight();
                }
            }
        }

        // 点击事件
        return true;
    }


}
