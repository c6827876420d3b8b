/*
 * Read-only menu row with an icon, a name label, a value text with a hint, a trailing more image
 * and optional top and bottom divider lines. Most of its setup comes from ItemMenuView XML
 * attributes that initView reads once. Defaults apply to any attribute the layout leaves out. The
 * value is a TextView, so callers set it through setText and clear. The setters use the child
 * views looked up in initView and need that inflation to have run.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.library.R;
import com.base.library.manager.GlideImageManager;
import com.base.library.utils.StringUtils;

/**
 * description：菜单项布局(左侧是ICON,值是提示Hint)
 */

public class ItemMenuView extends RelativeLayout {

	private TextView tvValue;

	private TextView tvName;

	private ImageView imgIcon,imgMore;

	private View bottomLine;

	private View topLine;


	public ItemMenuView(Context context) {
		// With null attrs every attribute takes its fallback in initView.
		this(context, null);
	}

	public ItemMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context,attrs);

	}

	public ItemMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context,attrs);

	}

	public void initView(Context context, AttributeSet attrs) {

		// In the layout editor this returns before inflation, so every child field stays null.
		if (this.isInEditMode())
			return;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mView = inflater.inflate(R.layout.item_menu_view, this);

		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.ItemMenuView);
		// inflate with a root returns that root, so mView is this row itself. The background
		// color, white by default, therefore applies to the whole row.
		mView.setBackgroundColor(ta.getColor(R.styleable.ItemMenuView_background_color,context.getResources().getColor(R.color.white)));
		imgMore = mView.findViewById(R.id.img_more);
		imgIcon = mView.findViewById(R.id.img_icon);
		tvName = mView.findViewById(R.id.tv_item_name);
		tvValue = mView.findViewById(R.id.tv_item_value);
		topLine = mView.findViewById(R.id.top_line);
		bottomLine = mView.findViewById(R.id.bottom_line);

		tvName.setText(ta.getString(R.styleable.ItemMenuView_name_text));
		// When value_text is absent, the value is empty and the hint text shows in its place.
		tvValue.setText(ta.getString(R.styleable.ItemMenuView_value_text));
		tvName.setTextColor(ta.getColor(R.styleable.ItemMenuView_name_text_color,
				context.getResources().getColor(R.color.black1)));
		tvValue.setHintTextColor(ta.getColor(R.styleable.ItemMenuView_hint_text_color,
				context.getResources().getColor(R.color.black3)));
		tvValue.setTextColor(ta.getColor(R.styleable.ItemMenuView_value_text_color,
				context.getResources().getColor(R.color.black2)));
		tvValue.setHint(ta.getString(R.styleable.ItemMenuView_hint_text));
		// Here the icon is set as the image source, whereas ItemInputView sets it as the
		// background.
		imgIcon.setImageResource(ta.getResourceId(R.styleable.ItemMenuView_item_icon, 0));

		// The cast needs the line's parent in item_menu_view to be a RelativeLayout, which creates
		// these params at inflation.
		LayoutParams params1 = (LayoutParams) topLine.getLayoutParams();
		int top_line_left = ta.getDimensionPixelSize(R.styleable.ItemMenuView_top_line_left, context.getResources().getDimensionPixelSize(R.dimen.main_margin_left_right));
		params1.setMargins(top_line_left, params1.topMargin, params1.rightMargin, params1.bottomMargin);
		topLine.setLayoutParams(params1);

		// These paddings affect only the bottom line's margins.
		int line_pading_left=ta.getDimensionPixelSize(R.styleable.ItemMenuView_line_pading_left, 0);
		int line_pading_right=ta.getDimensionPixelSize(R.styleable.ItemMenuView_line_pading_right, 0);


		LayoutParams params2 = (LayoutParams) bottomLine.getLayoutParams();
		int bottom_line_left = ta.getDimensionPixelSize(R.styleable.ItemMenuView_bottom_line_left, getContext().getResources().getDimensionPixelSize(R.dimen.main_margin_left_right));
		params2.setMargins(bottom_line_left, params2.topMargin, params2.rightMargin, params2.bottomMargin);
		// These replace the margins set just above. The final left margin is bottom_line_left where
		// the layout sets it, else line_pading_left, default 0.
		params2.leftMargin=ta.hasValue(R.styleable.ItemMenuView_bottom_line_left) ? bottom_line_left : line_pading_left;
		params2.rightMargin=line_pading_right;
		bottomLine.setLayoutParams(params2);

		// Defaults: the more image, the icon and the bottom line are shown, and the top line is
		// hidden.
		boolean more_visible = ta.getBoolean(R.styleable.ItemMenuView_more_visible, true);
		boolean icon_visible = ta.getBoolean(R.styleable.ItemMenuView_icon_visible, true);
		boolean top_line_visible = ta.getBoolean(R.styleable.ItemMenuView_top_line_visible, false);
		boolean bottom_line_visible = ta.getBoolean(R.styleable.ItemMenuView_bottom_line_visible, true);
		if(icon_visible) {
			imgIcon.setVisibility(View.VISIBLE);
		}else {
			imgIcon.setVisibility(View.GONE);
		}
		if(more_visible) {
			imgMore.setVisibility(View.VISIBLE);
		}else {
			imgMore.setVisibility(View.GONE);
		}
		if(top_line_visible) {
			topLine.setVisibility(View.VISIBLE);
		}else {
			topLine.setVisibility(View.GONE);
		}
		if(bottom_line_visible) {
			bottomLine.setVisibility(View.VISIBLE);
		}else {
			bottomLine.setVisibility(View.GONE);
		}
		// Recycled last, after every attribute read above.
		ta.recycle();
	}

	public void setText(String value) {
		// Only null is ignored. An empty string is applied and blanks the value, unlike setName,
		// which skips empty names.
		if(value!=null) {
			tvValue.setText(value);
		}
	}

	public void setName(String name) {
		if(!StringUtils.isEmpty(name))tvName.setText(name);
	}

	public String getText() {
		// Trims surrounding whitespace, so a value of only spaces comes back as an empty string.
		return tvValue.getText().toString().trim();
	}

	public void setTextColor(int textColor) {
		tvName.setTextColor(textColor);
	}

	public void setValueTextColor(int textColor) {
		tvValue.setTextColor(textColor);
	}

	public void clear() {
		// Sets the value from the str_empty string resource instead of passing a String.
		tvValue.setText(R.string.str_empty);

	}

	public void setHint(String name) {
		// No empty check here, so null or an empty string removes the hint.
		tvValue.setHint(name);
	}

	/**
	 * 是否展示更多ICONS
	 *
	 * @param show_more
	 */
	public void setImgMore(boolean show_more) {
		if (show_more) {
			imgMore.setVisibility(View.VISIBLE);
		} else {
			imgMore.setVisibility(View.GONE);
		}
		invalidate();
	}

	/**
	 * 是否展示ICONs
	 *
	 * @param shown_img
	 */
	public void setImgIcon(boolean shown_img) {
		if (shown_img) {
			imgIcon.setVisibility(View.VISIBLE);
		} else {
			imgIcon.setVisibility(View.GONE);
		}
		invalidate();
	}

	/**
	 * 从地址加载ICON
	 *
	 * @param url
	 */
	public void setImgIcon(String url) {
		// The loading is handed to the GlideImageManager instance for this view's context.
		// Visibility is unchanged, so a hidden icon stays hidden until setImgIcon(true).
		GlideImageManager.getInstance(this.getContext()).displayImage(url, imgIcon);
		invalidate();
	}

	/**
	 * 是否展示线
	 */
	public void setBottomLine(boolean shown_line) {
		if (shown_line) {
			bottomLine.setVisibility(View.VISIBLE);
		} else {
			bottomLine.setVisibility(View.GONE);
		}
		invalidate();
	}

	/**
	 * Changes only the left margin from the dimension resource, so the right margin set from
	 * line_pading_right stays as it was.
	 */
	public void setBottomMargins(int dimensionId){
		LayoutParams params = (LayoutParams) bottomLine.getLayoutParams();
		params.setMargins(getResources().getDimensionPixelSize(dimensionId), params.topMargin, params.rightMargin, params.bottomMargin);
		bottomLine.setLayoutParams(params);
	}

	/**
	 * Same as setBottomMargins, but for the top line. Its other margins are left unchanged.
	 */
	public void setTopMargins(int dimensionId){
		LayoutParams params = (LayoutParams) topLine.getLayoutParams();
		params.setMargins(getResources().getDimensionPixelSize(dimensionId), params.topMargin, params.rightMargin, params.bottomMargin);
		topLine.setLayoutParams(params);
	}
}
