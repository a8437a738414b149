package cn.torretia.newmymvpkotlin.myview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick;

/**
 * Title bar built in code: a back image on the left, then a centred title; a right-hand view can
 * be appended later with addRightView.
 */
public class MyTitleLinearLayout extends LinearLayout {
    private ImageView imageView;
    private TextView titleView;
    private View rightView;
    private ItemDataOnClick<Integer> itemDataOnClickLeft;
    private ItemDataOnClick<Integer> itemDataOnClickRight;

    /**
     * Tap counters for the left image and the right view. Both totals go to every callback, so a
     * listener always sees the counts for both sides.
     */
    private int numberLeft=0;
    private int numberRight=0;
    public MyTitleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViewData(attrs);
    }

    public MyTitleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setViewData(attrs);
    }

    public MyTitleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setViewData(attrs);
    }
    public void setItemDataOnClickLeft(ItemDataOnClick<Integer> itemDataOnClick){
        this.itemDataOnClickLeft =itemDataOnClick;
    }
    public void setItemDataOnClickRight(ItemDataOnClick<Integer> itemDataOnClick){
        // addRightView must run before this, otherwise this call throws.
        if (rightView==null){
            throw new NullPointerException("请先设置视图");
        }
        this.itemDataOnClickRight =itemDataOnClick;
    }

    private void setViewData(AttributeSet attrs) {
        try {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTitleLinearLayout);
            // The left image falls back to icon_break_withe.
            String title = a.getString(R.styleable.MyTitleLinearLayout_title);
            int img = a.getResourceId(R.styleable.MyTitleLinearLayout_imageId, R.mipmap.icon_break_withe);
            a.recycle();
            imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(50, 50));
            imageView.setImageResource(img);
            // The left counter is raised before the check. With no left listener, a tap finishes
            // the host, so the context must be an Activity for the cast to succeed.
            imageView.setOnClickListener(v -> {
                numberLeft++;
                if (itemDataOnClickLeft ==null){
                    ((Activity)getContext()).finish();
                }else {
                    itemDataOnClickLeft.itemChoose(v,numberLeft,numberRight);
                }

            });
            addView(imageView);

            titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setWidth(1000);
            titleView.setTextSize(21);
            titleView.setTextColor(getResources().getColor(R.color.white));
            addView(titleView);
            setPadding(50,0,50,40);
            setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getLImageView() {
        return imageView;
    }
    public View getLRightView() {
        return rightView;
    }
    /**
     * Each call stores the new view and adds it as another child. Views added earlier stay in the
     * layout, but their listeners still raise the right counter.
     */
    public void addRightView(View view){
        this.rightView=view;
        view.setOnClickListener(v -> {
            numberRight++;
            if (itemDataOnClickRight !=null){
                itemDataOnClickRight.itemChoose(v,numberLeft,numberRight);
            }
        });
        addView(view);
    }

}
