/*
 * Compound view that shows a user avatar by loading images into a single child image view through
 * Glide. Every constructor calls initView, which inflates the layout and finds the image view. The
 * setUserHead overloads load a URL or a drawable resource, showing a default drawable while
 * loading and on failure. The URL loads are cropped to a circle. Any exception thrown while
 * building the request is caught and printed.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.base.library.R;
import com.base.library.manager.GlideApp;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * description：用户信息头像布局
 */

public class HeadInfoView extends RelativeLayout {

	/**
	 * Assigned only by initView, so it stays null when the view is built inside the layout editor.
	 */
	private ShapedImageView user_head;

	/**
	 * Built in code, so initView inflates the layout with no attributes.
	 */
	public HeadInfoView(Context context) {
		super(context);
		initView(context,null);
	}

	public HeadInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context,attrs);
	}

	public HeadInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context,attrs);
	}



	public void initView(Context context, AttributeSet attrs) {

		// The layout editor skips inflation here, so the editor preview of this view has no
		// children.
		if (this.isInEditMode())
			return;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the inflated contents as children of this view, so
		// findViewById searches them.
		View mView = inflater.inflate(R.layout.head_info_view, this);
		user_head = mView.findViewById(R.id.user_head);
	}

	/**
	 * 设置头像
	 * @param url
	 */
    public void setUserHead(String url){
		try {
			// Glide ties the request to this view's context. head_default shows while loading and
			// when the load fails, and CircleCrop crops the result to a circle.
			GlideApp.with(getContext()).load(url)
					.placeholder(R.drawable.head_default)
					.error(R.drawable.head_default)
					.apply(RequestOptions.bitmapTransform(new CircleCrop()))
					.into(user_head);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Works like setUserHead(String), but the caller chooses the drawable shown while loading and
	 * on failure.
	 */
	public void setUserHead(String url,int def){
		try {
			GlideApp.with(getContext()).load(url)
					.placeholder(def)
					.error(def)
					.apply(RequestOptions.bitmapTransform(new CircleCrop()))
					.into(user_head);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void setUserHead(int drawable){
		try {
			// No CircleCrop is applied here, so the resource keeps its own shape.
			GlideApp.with(getContext()).load(drawable)
					.placeholder(R.drawable.head_default)
					.error(R.drawable.head_default)
					.into(user_head);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

}
