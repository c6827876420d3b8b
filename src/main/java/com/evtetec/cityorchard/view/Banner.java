/*
 * An image carousel built on a ViewPager, with a row of indicator dots under it and timed
 * autoplay. Callers pass a list to loadData and then call display, which builds one image view per
 * entry, installs a fresh adapter, redraws the dots and restarts the timer. mTask moves
 * currentItem forward modulo the list size and reposts itself every three seconds. onPageSelected
 * keeps currentItem and the dots in step with swipes. Touches pause and resume autoplay, and page
 * events and image clicks are forwarded to an optional BannerClickListener.
 */
package com.evtetec.cityorchard.view;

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

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    /**
     * Interval in milliseconds between autoplay steps, and also the wait before the first step.
     */
    private final int                  DELAY_TIME = 3000;
    private       LinearLayout         mDotlayout;
    private       List<ShapedImageView> mViewpagerViews;
    private       List<ImageView>      mDotImageviews;
    private       MyPager              mPagerAdapter;
    private       List<BannerConfigsBean>        mUrls;
    private       Context              context;
    private       int                  currentItem;
    private       ViewPager            mViewPager;
    private       BannerClickListener  mBannerClickListener;
    private       int                  dotNormal, dotSelected;
    private       int                  width, height;
    private       int                  margin, size;
    /**
     * 0 leaves images unshaped. A positive value is passed to setShape together with a 5 dp
     * radius.
     */
    private       int                  imgMode            = 0;

    public Banner(Context context) {
        super(context);
        init(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        mUrls = new ArrayList<>();
        mViewpagerViews = new ArrayList<>();
        mDotImageviews = new ArrayList<>();

        // attrs is null when the one-argument constructor is used, and every read below then falls
        // back to its default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        // The default size and margin are 10 px.
        size = ta.getDimensionPixelSize(R.styleable.Banner_pointSize, 10);
        margin = ta.getDimensionPixelSize(R.styleable.Banner_pointMargin, 10);
        width = ta.getDimensionPixelSize(R.styleable.Banner_imgWidth, 0);
        height = ta.getDimensionPixelSize(R.styleable.Banner_imgHeight, 0);
        dotSelected = ta.getResourceId(R.styleable.Banner_dotSelected, R.drawable.dot_select);
        dotNormal = ta.getResourceId(R.styleable.Banner_dotNormal, R.drawable.dot_normal);
        imgMode = ta.getInt(R.styleable.Banner_imgMode, 0);
        ta.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true);
        mViewPager = view.findViewById(R.id.viewpager);
        mDotlayout = view.findViewById(R.id.layout_dot);
        // Both dimensions must be positive to override the pager's size from the layout. The cast
        // requires the pager's parent in banner_layout to be a LinearLayout.
        if (width > 0 && height > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
            params.width = width;
            params.height = height;
            mViewPager.setLayoutParams(params);
        }
        mViewPager.addOnPageChangeListener(this);
    }


    /**
     * 绘制页面和指示点，并开始自动轮播
     */
    public void display() {
        // stopAuto comes before setAuto so that calling display twice leaves one posted task, not
        // two that would each advance the page every period.
        drawViewpager();
        drawDots();
        stopAuto();
        setAuto();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    private Handler handler = new Handler();

    private void setAuto() {
        handler.postDelayed(mTask, DELAY_TIME);
    }

    /**
     * Returns this so that calls can chain as loadData(list).display(). The new entries are not
     * shown until display rebuilds the pages and dots.
     */
    public Banner loadData(List<BannerConfigsBean> urls) {
        currentItem = 0;
        stopAuto();
        mUrls.clear();
        mUrls.addAll(urls);
        return this;
    }

    private void drawDots() {
        mDotImageviews.clear();
        mDotlayout.removeAllViews();
        // A single image gets no dots, and an empty list gets none because the loop never runs.
        if (mUrls.size() == 1)
            return;
        for (int i = 0; i < mUrls.size(); i++) {

            ImageView dotImageview = new ImageView(context);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mParams.leftMargin = margin;
            mParams.rightMargin = margin;
            dotImageview.setLayoutParams(mParams);
            mDotImageviews.add(dotImageview);
            // The first dot starts selected, which matches currentItem being reset to 0 in
            // loadData.
            if (i == 0) {
                dotImageview.setImageResource(dotSelected);

            } else {
                dotImageview.setImageResource(dotNormal);
            }
            mDotlayout.addView(dotImageview);
        }
    }

    private void drawViewpager() {
        mViewpagerViews.clear();
        for (int i = 0; i < mUrls.size(); i++) {
            // Every page view is created up front, and the adapter hands them out by position.
            ShapedImageView imageView = new ShapedImageView(context);
            if (imgMode > 0) {
                imageView.setShape(imgMode, DensityUtil.dp2px(5));
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mViewpagerViews.add(imageView);
        }
        if (mViewpagerViews != null) {
            // A new adapter makes the ViewPager query the count and the pages again for the new
            // list.
            mPagerAdapter = new MyPager();
            mViewPager.setAdapter(mPagerAdapter);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mBannerClickListener != null) {
            mBannerClickListener.onPageScrollStateChanged(state);
        }
    }

    Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mUrls.isEmpty()) {
                return;
            }
            // Wraps around: with three images the sequence is 0, 1, 2, 0.
            currentItem = (currentItem + 1) % mUrls.size();
            mViewPager.setCurrentItem(currentItem);
            // Reposting keeps the task running every DELAY_TIME until stopAuto or cancel removes
            // it.
            handler.postDelayed(mTask, DELAY_TIME);
        }
    };


    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        if (mBannerClickListener != null) {

            mBannerClickListener.onPageScrolled(position, positionOffset,
                    positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A swipe moves autoplay on from the page that it shows.
        currentItem = position;
        // There are no dots to update when only one image exists, because drawDots created none.
        if (mUrls.size() == 1)
            return;
        for (int i = 0; i < mUrls.size(); i++) {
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
        if (mBannerClickListener != null) {
            mBannerClickListener.onPageSelected(position);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger that is down or moving pauses autoplay so the page is not switched under the
        // user. Release or cancel restarts the timer.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                stopAuto();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAuto();
                break;
        }

        // The event is always passed on, so the ViewPager still handles swipes and the images
        // still receive clicks.
        return super.dispatchTouchEvent(ev);
    }

    private void stopAuto() {
        handler.removeCallbacks(mTask);
    }

    class MyPager extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page is keyed by the view itself, which is what instantiateItem returns.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            ViewPager.LayoutParams params = new ViewPager.LayoutParams();
            ShapedImageView iv = mViewpagerViews.get(position);
            // The ViewPager calls destroyItem when it drops this page, and that removes the view
            // from its parent before it can be added again.
            container.addView(iv, params);
            iv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mBannerClickListener != null) {
                        // position is captured when the page is created, so the click reports that
                        // entry's bean from mUrls.
                        mBannerClickListener.onClickListener(position, mUrls.get(position));
                    }
                }
            });
            String url = mUrls.get(position).bannerPic;
            // A GIF is loaded without a transform. Every other URL, including null, is loaded with
            // 4 dp rounded corners applied as a bitmap transform.
            if (url != null && url.toLowerCase().endsWith(".gif")) {
                GlideApp.with(context).load(url).into(iv);
            } else {
                GlideApp.with(context).load(mUrls.get(position).bannerPic).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(4)))).into(iv);
            }

            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in mViewpagerViews and is reused if this position
            // is instantiated again.
            container.removeView((View) object);
        }
    }


    public void setBannerClickListener(BannerClickListener bannerClicklistener) {
        mBannerClickListener = bannerClicklistener;
    }

    public void cancel() {
        // Stops autoplay from outside. A later touch release or a call to display starts it again.
        handler.removeCallbacks(mTask);
    }
}
