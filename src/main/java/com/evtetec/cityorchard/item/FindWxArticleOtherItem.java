/*
 * Binds an article row that behaves like the single-article row but uses a different layout. The
 * share button routes the article id to the share screen, and the title gains a leading icon when
 * the article is marked top.
 */
package com.evtetec.cityorchard.item;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.act.ShareWxArticleActivity;
import com.evtetec.cityorchard.bean.WxArticleBean;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleOtherBinding;
import com.evtetec.cityorchard.view.CenterImageSpan;

public class FindWxArticleOtherItem extends BaseItem {

    private ItemFindWxArticleOtherBinding itemFindWxArticleOtherBinding;
    public WxArticleBean data;
    private Context context;

    public FindWxArticleOtherItem(Context context,WxArticleBean data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        itemFindWxArticleOtherBinding = getViewDataBinding();
        // This listener is set again on each bind, so it always matches the row's current data.
        // The context is cast to Activity and must be one.
        itemFindWxArticleOtherBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.id);
                RouterManager.startToAct((Activity)context, ShareWxArticleActivity.class,bundle, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
            }
        });
        // top equal to zero keeps the plain title; every other value gets the icon prefix.
        if (data.top == 0){
            itemFindWxArticleOtherBinding.tvTitle.setText(data.title);
        }else {
            SpannableString spannableString = new SpannableString("XXX " + data.title);
            CenterImageSpan centerImageSpan = new CenterImageSpan(context, R.mipmap.wx_article_recommend, ImageSpan.ALIGN_BASELINE);
            // SPAN_INCLUSIVE_EXCLUSIVE over 0 to 3 swaps the first three characters for the image.
            // A title of 'Pears' becomes 'XXX Pears' and is drawn as icon, space, 'Pears'.
            spannableString.setSpan(centerImageSpan, 0, 3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            itemFindWxArticleOtherBinding.tvTitle.setText(spannableString);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_find_wx_article_other;
    }
}
