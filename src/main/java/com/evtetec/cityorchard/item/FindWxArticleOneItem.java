/*
 * Binds one article row: the title, with an inline recommend icon in front when the article is
 * marked top, and a share button that opens the sharing screen for that article's id. The row
 * keeps its article and context from the constructor and reads them each time onBinding runs.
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
import com.evtetec.cityorchard.databinding.ItemFindWxArticleOneBinding;
import com.evtetec.cityorchard.view.CenterImageSpan;

public class FindWxArticleOneItem extends BaseItem {

    private ItemFindWxArticleOneBinding itemFindWxArticleOneBinding;
    public WxArticleBean data;
    private Context context;

    public FindWxArticleOneItem(Context context,WxArticleBean data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        itemFindWxArticleOneBinding = getViewDataBinding();
        // A new listener replaces the old one on every bind and reads data.id only at click time.
        // The context must be an Activity for the cast to succeed.
        itemFindWxArticleOneBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.id);
                RouterManager.startToAct((Activity)context, ShareWxArticleActivity.class,bundle, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
            }
        });

        // Zero gives a plain title; any other value takes the icon branch.
        if (data.top == 0){
            itemFindWxArticleOneBinding.tvTitle.setText(data.title);
        }else {
            SpannableString spannableString = new SpannableString("XXX " + data.title);
            CenterImageSpan centerImageSpan = new CenterImageSpan(context, R.mipmap.wx_article_recommend, ImageSpan.ALIGN_BASELINE);
            // The span covers indices 0 to 3, so the image replaces the three leading characters
            // and the space keeps it apart from the title. For example, title 'Apple' gives 'XXX
            // Apple', shown as icon, space, 'Apple'.
            spannableString.setSpan(centerImageSpan, 0, 3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            itemFindWxArticleOneBinding.tvTitle.setText(spannableString);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.item_find_wx_article_one;
    }
}
