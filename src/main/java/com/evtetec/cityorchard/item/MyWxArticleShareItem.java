/*
 * Binds one entry of the user's share history. Share and read income are turned into display
 * strings, and the read income is coloured by its settlement status. Taps open either the share
 * screen or the article's web page, both keyed by the entry's articleId.
 */
package com.evtetec.cityorchard.item;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.act.ShareWxArticleActivity;
import com.evtetec.cityorchard.act.WxArticleDetailsActivity;
import com.evtetec.cityorchard.bean.WxArticleShareList;
import com.evtetec.cityorchard.databinding.ItemMyWxArticleShareBinding;
import com.evtetec.cityorchard.utils.Constants;

public class MyWxArticleShareItem extends BaseItem {

    private ItemMyWxArticleShareBinding itemMyWxArticleShareBinding;
    public WxArticleShareList data;
    private Activity context;

    public MyWxArticleShareItem(Activity context,WxArticleShareList data){
        this.data = data;
        this.context = context;
    }

    /**
     * Appends the unit, so a shareIncome of 8 gives '8D豆'.
     */
    public String getShareSuccess(){
        return data.shareIncome + "D豆";
    }

    public String getRead(){
        // Status 0 shows 待结算 in place of an amount. Any other status shows the amount; for
        // example, readIncome 12 gives '12D豆'.
        if (data.readIncomeStatus == 0){
            return "待结算";
        }else {
            return data.readIncome + "D豆";
        }
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        itemMyWxArticleShareBinding = getViewDataBinding();
        itemMyWxArticleShareBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.articleId);
                RouterManager.startToAct(context, ShareWxArticleActivity.class,bundle, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
            }
        });
        itemMyWxArticleShareBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The page URL is the H5 base plus '/article-details/' plus the id, so id 'a1'
                // gives the base followed by '/article-details/a1'. The id is also passed on its
                // own.
                bundle.putString("url", Constants.H5_BASE_URL + "/article-details/" + data.articleId);
                bundle.putString("id", data.articleId);
                RouterManager.startToAct(context, WxArticleDetailsActivity.class,bundle);
            }
        });

        // Uses the same status test as getRead: status 0 text is green #33B838, and all others are
        // orange #FFA000.
        if (data.readIncomeStatus == 0){
            itemMyWxArticleShareBinding.tvReadIncome.setTextColor(Color.parseColor("#33B838"));
        }else {
            itemMyWxArticleShareBinding.tvReadIncome.setTextColor(Color.parseColor("#FFA000"));
        }

    }

    @Override
    public int getLayout() {
        return R.layout.item_my_wx_article_share;
    }
}
