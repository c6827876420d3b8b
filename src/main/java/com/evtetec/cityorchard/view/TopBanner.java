/*
 * Shows a row of banner images in a ViewPager with a dot indicator and moves to the next page
 * every three seconds. Callers fill it with loadData, which stops the rotation and replaces the
 * bean list, then call display, which builds one image view per bean, a fresh adapter and the
 * dots, and restarts the timer. The bean list mUrls is shared by the adapter, the timer task, the
 * dots and the click callback, so it should change only through loadData followed by display. A
 * finger on the banner pauses the timer and lifting it restarts the timer. Page events are passed
 * on to the optional listener.
 */
package com.evtetec.cityorchard.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.library.manager.GlideApp;
import com.base.library.utils.DensityUtil;
import com.base.library.widget.ShapedImageView;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.BannerConfigsBean;

import java.util.ArrayList;
import java.util.List;

public class TopBanner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private MyPager mPagerAdapter;
    private Context context;

    private LinearLayout mDotlayout;

    /**
     * Pre-built pages, one per bean and in the same order, which instantiateItem takes by position
     * instead of creating views on demand.
     */
    private List<ShapedImageView> mViewpagerViews;
    private List<BannerConfigsBean> mUrls;
    /**
     * Indicator dots, matched to mUrls by index; left empty when there is only one bean.
     */
    private List<ImageView> mDotImageviews;

    // 圆点
    private int margin;
    private int size;
    private int dotNormal;
    private int dotSelected;
    private int width;
    private int height;

    private ViewPager mViewPager;
    /**
     * Index of the page the timer moves on from; reset by loadData and updated on every page
     * selection, so the next tick does not undo a swipe.
     */
    private int currentItem;

    private BannerClickListener mBannerClickListener;
    private final int DELAY_TIME = 3000;// 延时时间设置

    /**
     * Shape passed to ShapedImageView; 0, the default, leaves the pages unshaped.
     */
    private int imgMode = 0;

    /**
     * Created on the constructing thread, so mTask runs on that thread's looper, which is the UI
     * thread for a normal view.
     */
    private Handler handler = new Handler();
    /**
     * Each run posts itself again, so a single post keeps the rotation going until stopAuto or
     * cancel removes it.
     */
    Runnable mTask = new Runnable() {
        @Override
        public void run() {
            // 没有图片时不轮播
            if (mUrls.size() == 0)
                return;
            // Wraps to the first page after the last; with 3 beans the index goes 0, 1, 2, 0.
            currentItem = (currentItem + 1) % mUrls.size();

            mViewPager.setCurrentItem(currentItem);
            // An empty list returns before this point, so the chain of ticks ends until setAuto
            // posts again.
            handler.postDelayed(mTask, DELAY_TIME);
        }
    };

    public TopBanner(Context context) {
        super(context);
        init(context, null);
    }

    public TopBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TopBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    @SuppressLint("CustomViewStyleable")
    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;

        mUrls = new ArrayList<>();
        mViewpagerViews = new ArrayList<>();
        mDotImageviews = new ArrayList<>();

        // A null attrs, as passed by the one-argument constructor, leaves every attribute at the
        // default given below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);

        // Width and height default to 0, which means the layout's own size is kept.
        size = typedArray.getDimensionPixelSize(R.styleable.Banner_pointSize, 10);
        // Applied to both sides of each dot, so the default of 10 px leaves 20 px between
        // neighbouring dots.
        margin = typedArray.getDimensionPixelSize(R.styleable.Banner_pointMargin, 10);
        width = typedArray.getDimensionPixelSize(R.styleable.Banner_imgWidth, 0);
        height = typedArray.getDimensionPixelSize(R.styleable.Banner_imgHeight, 0);

        // Drawable resource ids for the current dot and the other dots, falling back to the app's
        // dot_select and dot_normal.
        dotSelected = typedArray.getResourceId(R.styleable.Banner_dotSelected, R.drawable.dot_select);
        dotNormal = typedArray.getResourceId(R.styleable.Banner_dotNormal, R.drawable.dot_normal);

        imgMode = typedArray.getInt(R.styleable.Banner_imgMode, 0);

        typedArray.recycle();

        // Attaching to this frame makes the inflated layout its child, and the returned view is
        // this banner, so the lookups below search the inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.top_banner_layout, this, true);
        mViewPager = view.findViewById(R.id.viewpager);
        mDotlayout = view.findViewById(R.id.layout_dot);

        // Both sizes must be set, and one alone is ignored. The cast requires the pager's parent
        // in top_banner_layout to be a LinearLayout.
        if (width > 0 && height > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();

            layoutParams.width = width;
            layoutParams.height = height;

            mViewPager.setLayoutParams(layoutParams);
        }

        // The banner listens to its own pager to keep currentItem and the dots in step and to
        // forward events.
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * 显示Banner
     */
    public void display() {
        // Views are built before the dots and the timer, and stopAuto runs before setAuto, so a
        // repeated display still leaves a single pending tick.
        drawViewpager();
        drawDots();
        stopAuto();
        setAuto();
    }

    /**
     * Posts one tick after DELAY_TIME and removes no earlier post, so callers that could leave one
     * pending call stopAuto first.
     */
    private void setAuto() {
        handler.postDelayed(mTask, DELAY_TIME);
    }

    /**
     * 加载Banner
     */
    public TopBanner loadData(List<BannerConfigsBean> url) {
        // Returns this so the call can chain into display. The beans are copied into mUrls, so
        // later changes to the caller's list do not reach the banner, and nothing is redrawn until
        // display runs.
        currentItem = 0;
        stopAuto();
        mUrls.clear();
        mUrls.addAll(url);
        return this;
    }

    /**
     * 画小圆点
     */
    private void drawDots() {
        // The list and the layout are both cleared so a second display leaves no old dots behind;
        // an empty bean list ends with no dots because the loop does not run.
        mDotImageviews.clear();
        mDotlayout.removeAllViews();
        //只有一张图片就不显示小圆点
        if (mUrls.size() == 1)
            return;
        for (int i = 0; i < mUrls.size(); i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = margin;
            params.rightMargin = margin;
            dot.setLayoutParams(params);
            mDotImageviews.add(dot);
            // The first dot starts selected to match the new adapter, which shows page 0.
            if (i == 0) {
                dot.setImageResource(dotSelected);
            } else {
                dot.setImageResource(dotNormal);
            }
            mDotlayout.addView(dot);
        }
    }


    /**
     * 画ViewPager上需要显示的内容
     */
    private void drawViewpager() {
        // Rebuilds every page for the current beans; the image itself is loaded later, in
        // instantiateItem.
        mViewpagerViews.clear();
        for (int i = 0; i < mUrls.size(); i++) {
            ShapedImageView imageView = new ShapedImageView(context);
            if (imgMode > 0) {
                // The shape's corner size is 5 dp converted to pixels, while the Glide request
                // adds its own 4 dp rounding.
                imageView.setShape(imgMode, DensityUtil.dp2px(5));
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mViewpagerViews.add(imageView);
        }
        if (mViewpagerViews != null) {
            // A new adapter on each call makes the pager drop its old pages and start again at
            // page 0.
            mPagerAdapter = new MyPager();
            mViewPager.setAdapter(mPagerAdapter);
        }
    }

    /**
     * 对外接口
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mBannerClickListener != null) {
            mBannerClickListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A swipe moves the rotation on from the page that it shows.
        currentItem = position;
        //只有一张图片就不重置dot
        if (mUrls.size() == 1)
            return;
        //重置Dot
        for (int i = 0; i < mUrls.size(); i++) {
            // get(i) throws when there are fewer dots than beans, as after loadData but before
            // display; the exception is printed and the other dots are still set.
            try {
                if (i == position) {
                    mDotImageviews.get(i).setImageResource(dotSelected);
                } else {
                    mDotImageviews.get(i).setImageResource(dotNormal);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener hears selections only when there are at least two beans, because the
        // single-bean case returns earlier.
        if (mBannerClickListener != null) {
            mBannerClickListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mBannerClickListener != null) {
            mBannerClickListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * 当手触摸的时候让定时器停止,当手松开的时候重启定时器
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // getAction is compared whole, so the pointer actions of a second finger fall to default
        // and change nothing.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Every DOWN and MOVE removes the pending tick, so the page cannot change under
                // the finger.
                stopAuto();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 重启定时器
                setAuto();
                break;
            default:
                break;
        }
        // The touch is always passed on, so the pager still receives swipes and the pages still
        // receive clicks.
        return super.dispatchTouchEvent(event);
    }

    private void stopAuto() {
        handler.removeCallbacks(mTask);
    }

    /**
     * 设置监听事件
     */
    public void setBannerClickListener(BannerClickListener bannerClicklistener) {
        this.mBannerClickListener = bannerClicklistener;
    }

    /**
     * 停止自动轮播
     */
    public void cancel() {
        // Same effect as stopAuto; a later touch release posts the timer again through setAuto.
        handler.removeCallbacks(mTask);
    }

    /**
     * Serves the pre-built views from mViewpagerViews and reads beans from mUrls, so the two lists
     * must be the same length, as drawViewpager leaves them.
     */
    class MyPager extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();

        }

        @SuppressWarnings("deprecation")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {

            ViewPager.LayoutParams params = new ViewPager.LayoutParams();
            // The pre-built view is reused rather than created, so destroyItem only detaches it
            // and a later visit adds the same instance again.
            ShapedImageView img = mViewpagerViews.get(position);
            container.addView(img, params);
            // 监听事件

            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerClickListener != null) {
                        // position is captured for each page, so the listener gets that page's
                        // index and its bean.
                        mBannerClickListener.onClickListener(position, mUrls.get(position));
                    }
                }
            });
            // Each time a page is instantiated, its bannerPic is loaded into the view again, with
            // the corners rounded by 4 dp.
            GlideApp.with(context)
                    .load(mUrls.get(position).bannerPic)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(4))))
                    .into(img);
            return img;

        }

        @SuppressWarnings("deprecation")
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so an identity comparison matches a
            // page to its view.
            return view == object;
        }
    }
}
