/*
 * Form row with a required marker, an icon, a name label, an edit field and optional top and
 * bottom divider lines. Most of its setup comes from ItemInputView XML attributes that initView
 * reads once. Defaults apply to any attribute the layout leaves out. The setters use the child
 * views that initView looks up, so they only work after initView has inflated the layout. Text
 * setters skip values that StringUtils.isEmpty reports as empty, so clearing the field is left to
 * clear().
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.R;
import com.base.library.utils.StringUtils;

/**
 * description：输入信息布局(左侧是Icon，值是输入框，底部有分割线)
 */

public class ItemInputView extends LinearLayout {

	private EditText edValue;
	private TextView tvName;
	private ImageView imgIcon;
	private View topLine,bottomLine;
	private int maxLength;
	private ImageView imgRequired;


	public ItemInputView(Context context) {
		// Passing null attrs makes obtainStyledAttributes return no values, so every attribute
		// takes its fallback in initView.
		this(context, null);
	}

	public ItemInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context,attrs);

	}

	public ItemInputView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context,attrs);

	}

	public void initView(Context context, AttributeSet attrs) {


		// In the layout editor this returns before inflation, leaving every child field null.
		if (this.isInEditMode())
			return;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mView = inflater.inflate(R.layout.item_input_view, this);
		imgRequired = mView.findViewById(R.id.img_required);
		imgIcon = mView.findViewById(R.id.img_icon);
		tvName = mView.findViewById(R.id.tv_item_name);
		edValue = mView.findViewById(R.id.et_item_value);
		topLine = mView.findViewById(R.id.top_line);
		bottomLine = mView.findViewById(R.id.bottom_line);

		// The TypedArray is read throughout this method and recycled at its end, so no read may
		// come after the recycle call.
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.ItemInputView);
		tvName.setText(ta.getString(R.styleable.ItemInputView_name_text));
		edValue.setHint(ta.getString(R.styleable.ItemInputView_hint_text));
		// setFilters replaces any filters from the inflated layout. The Integer.MAX_VALUE default
		// leaves length effectively uncapped.
		edValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
				ta.getInteger(R.styleable.ItemInputView_maxLength,Integer.MAX_VALUE))});
		edValue.setHintTextColor(ta.getColor(R.styleable.ItemInputView_hint_text_color,
				context.getResources().getColor(R.color.black3)));
		edValue.setTextColor(ta.getColor(R.styleable.ItemInputView_value_text_color,
				context.getResources().getColor(R.color.black2)));
		tvName.setTextColor(ta.getColor(R.styleable.ItemInputView_name_text_color,
				context.getResources().getColor(R.color.black1)));

		// Without the attribute, the field takes multi-line text.
		edValue.setInputType(ta.getInt(R.styleable.ItemInputView_inputType,
				InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE));

		// The icon is set as the view's background, not its image. With no attribute the id is 0,
		// which leaves it with no background.
		imgIcon.setBackgroundResource(ta.getResourceId(R.styleable.ItemInputView_item_icon, 0));

		// These two paddings are used only for the bottom line's margins below.
		int line_pading_left=ta.getDimensionPixelSize(R.styleable.ItemInputView_line_pading_left, 0);
		int line_pading_right=ta.getDimensionPixelSize(R.styleable.ItemInputView_line_pading_right, 0);

		// The cast needs the line's parent in item_input_view to be a LinearLayout, because the
		// parent creates these params at inflation.
		LayoutParams params1 = (LayoutParams) topLine.getLayoutParams();
		// If the attribute is missing, the main_margin_left_right dimension is the fallback.
		int top_line_left = ta.getDimensionPixelSize(R.styleable.ItemInputView_top_line_left, context.getResources().getDimensionPixelSize(R.dimen.main_margin_left_right));
		params1.setMargins(top_line_left, params1.topMargin, params1.rightMargin, params1.bottomMargin);
		topLine.setLayoutParams(params1);

		LayoutParams params2 = (LayoutParams) bottomLine.getLayoutParams();
		int bottom_line_left = ta.getDimensionPixelSize(R.styleable.ItemInputView_bottom_line_left, getContext().getResources().getDimensionPixelSize(R.dimen.main_margin_left_right));
		params2.setMargins(bottom_line_left, params2.topMargin, params2.rightMargin, params2.bottomMargin);

		// These assignments replace the margins just set. The final left margin is bottom_line_left
		// where the layout sets it, else line_pading_left. For example, with neither attribute both
		// margins end up 0.
		params2.leftMargin=ta.hasValue(R.styleable.ItemInputView_bottom_line_left) ? bottom_line_left : line_pading_left;
		params2.rightMargin=line_pading_right;

		bottomLine.setLayoutParams(params2);
		// Defaults: the required marker, the icon and the bottom line are shown, the top line is
		// hidden and the field is editable.
		boolean required_visible = ta.getBoolean(R.styleable.ItemInputView_required_visible, true);
		boolean icon_visible = ta.getBoolean(R.styleable.ItemInputView_icon_visible, true);
		boolean top_line_visible = ta.getBoolean(R.styleable.ItemInputView_top_line_visible, false);
		boolean bottom_line_visible = ta.getBoolean(R.styleable.ItemInputView_bottom_line_visible, true);
		boolean is_edit = ta.getBoolean(R.styleable.ItemInputView_is_edit, true);
		if(icon_visible) {
			imgIcon.setVisibility(View.VISIBLE);
		}else {
			imgIcon.setVisibility(View.GONE);
		}
		if(required_visible) {
			imgRequired.setVisibility(View.VISIBLE);
		}else {
			imgRequired.setVisibility(View.GONE);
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
		// This sets only the starting state. A later call to setEnabled overrides it.
		if(is_edit){
			edValue.setEnabled(true);
		}else {
			edValue.setEnabled(false);
		}
		ta.recycle();
	}

	/**
	 * Enabling or disabling the row also toggles the edit field, so callers don't need to reach
	 * into getEditText for this.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		edValue.setEnabled(enabled);
	}

	public String getText(){
		// Returns the text untrimmed, unlike ItemMenuView.getText, which trims.
		return edValue.getText().toString();
	}

	public void setText(String value) {
		// An empty value is ignored, so this cannot blank the field. Use clear() for that.
		if(!StringUtils.isEmpty(value))edValue.setText(value);

	}

	public void clear() {
		// Clears the field's text in place, so the length filter set in initView stays on the
		// field.
		edValue.getText().clear();
	}

	/**
	 * Colors only the name label. The value color comes from the value_text_color attribute.
	 */
	public void setTextColor(int textColor) {
		tvName.setTextColor(textColor);
	}

	public void setName(String name) {
		if(!StringUtils.isEmpty(name))tvName.setText(name);
	}

	public void setHint(String name) {
		if(!StringUtils.isEmpty(name))edValue.setHint(name);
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

	public EditText getEditText(){
		return edValue;
	}

	/**
	 * Converts the dimension resource to pixels and changes only the left margin, so the right
	 * margin from line_pading_right is kept.
	 */
	public void setBottomMargins(int dimensionId){
		LayoutParams params = (LayoutParams) bottomLine.getLayoutParams();
		params.setMargins(getResources().getDimensionPixelSize(dimensionId), params.topMargin, params.rightMargin, params.bottomMargin);
		bottomLine.setLayoutParams(params);
	}

	/**
	 * Same as setBottomMargins, but for the top line. Its default left margin is
	 * main_margin_left_right.
	 */
	public void setTopMargins(int dimensionId){
		LayoutParams params = (LayoutParams) topLine.getLayoutParams();
		params.setMargins(getResources().getDimensionPixelSize(dimensionId), params.topMargin, params.rightMargin, params.bottomMargin);
		topLine.setLayoutParams(params);
	}

}
