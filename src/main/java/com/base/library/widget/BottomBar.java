/*
 * Lays out a row of equal-width tabs and switches fragments in one container as they are tapped.
 * init stores the FragmentManager and container id and clears earlier tabs. Each addItem appends
 * one tab view and its fragment at the same index, and create shows the default page. showSubPage
 * hides the current fragment and adds or shows the new one in a single transaction. It then
 * records curIndex and marks only the matching tab selected.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏: one tab per page (icon over title), each showing its fragment in the container. A tab
 * is selected while its page shows, so state-list icons switch with it. Build it with
 * init(...).addItem(...)...create(defaultIndex).
 */
public class BottomBar extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFFFF7A1A;
    private static final int COLOR_NORMAL = 0xFF999999;

    private FragmentManager fragmentManager;
    private int containerId;
    private final List<Fragment> pages = new ArrayList<>();
    /**
     * Index of the page on show; it is -1 before the first page is shown, so no hide is issued
     * then.
     */
    private int curIndex = -1;
    private IBottomBarOnClick onBottomBarOnClick;

    public interface IBottomBarOnClick {
        void onClickBar(View v, int tag);
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar init(FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        removeAllViews();
        pages.clear();
        curIndex = -1;
        return this;
    }

    /**
     * @param showDot marks the tab with a red dot after its title
     */
    public BottomBar addItem(String title, Drawable icon, Fragment page, boolean showDot) {
        // The tab's index is its position in pages, which equals its child position in this layout
        // because each call adds one of each.
        final int index = pages.size();
        pages.add(page);
        float dp = getResources().getDisplayMetrics().density;

        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView iconView = new ImageView(getContext());
        iconView.setImageDrawable(icon);
        tab.addView(iconView, new LayoutParams((int) (24 * dp), (int) (24 * dp)));
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // A state list picks the first entry that matches: selected titles are orange, all others
        // grey.
        titleView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{COLOR_SELECTED, COLOR_NORMAL}));
        if (showDot) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            // setCompoundDrawables draws with the drawable's own bounds, so the 6dp size must be
            // set here.
            dot.setBounds(0, 0, (int) (6 * dp), (int) (6 * dp));
            titleView.setCompoundDrawables(null, null, dot, null);
        }
        tab.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The listener hears every tap, even on the tab already shown, where showSubPage changes
        // nothing.
        tab.setOnClickListener(v -> {
            showSubPage(index);
            if (onBottomBarOnClick != null) {
                onBottomBarOnClick.onClickBar(v, index);
            }
        });
        // Width 0 with weight 1 splits the bar evenly; four tabs each take a quarter.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void create(int defaultIndex) {
        showSubPage(defaultIndex);
    }

    public void setOnBottomBarOnClick(IBottomBarOnClick onBottomBarOnClick) {
        this.onBottomBarOnClick = onBottomBarOnClick;
    }

    /**
     * Shows the page of the tab at index (adding it to the container the first time) and hides the
     * one shown before. An index without a tab, or the page already shown, changes nothing.
     */
    public void showSubPage(int index) {
        // This is also a no-op before init, while fragmentManager is still null.
        if (index < 0 || index >= pages.size() || index == curIndex || fragmentManager == null) {
            return;
        }
        Fragment to = pages.get(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (curIndex >= 0) {
            transaction.hide(pages.get(curIndex));
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to, to.getClass().getName());
        }
        // The transaction runs at once rather than being queued, so the fragments match curIndex
        // when it is updated next. Allowing state loss lets it run even after the activity has
        // saved its state.
        transaction.commitNowAllowingStateLoss();
        curIndex = index;
        // Selecting a tab also selects its children, so the title colour and any state-list icon
        // follow it.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
