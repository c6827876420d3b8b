/*
 * Fills the header row of the article list from the user's own share summary and wires two taps.
 * One tap opens WxArticleGetDdouDialog; the other opens MyWxArticleShareActivity.
 */
package com.evtetec.cityorchard.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.act.MyWxArticleShareActivity;
import com.evtetec.cityorchard.bean.WxArticleOwn;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleTopBinding;
import com.evtetec.cityorchard.dialog.WxArticleGetDdouDialog;

public class FindWxArticleTopItem extends BaseItem {

    private ItemFindWxArticleTopBinding itemFindWxArticleTopBinding;
    public WxArticleOwn data;
    private Context context;

    public FindWxArticleTopItem(Context context,WxArticleOwn data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        itemFindWxArticleTopBinding = getViewDataBinding();
        // Labels are built by string concatenation, so shareCount 5 shows 我的分享(5) and ownDBeans 20
        // shows 赚20.
        itemFindWxArticleTopBinding.tvShareCount.setText("我的分享(" + data.shareCount + ")");
        itemFindWxArticleTopBinding.tvYesterdayDBeans.setText(data.yesterdayDBeans);
        itemFindWxArticleTopBinding.tvShareDBeans.setText("赚" + data.ownDBeans);
        itemFindWxArticleTopBinding.btnFfdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog takes an Activity, so the context given to the constructor must be
                // one or this cast throws on tap.
                new WxArticleGetDdouDialog((Activity)context).show();
            }
        });
        itemFindWxArticleTopBinding.llMyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the dialog, this route takes the plain context without a cast.
                RouterManager.startToAct(context, MyWxArticleShareActivity.class);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_find_wx_article_top;
    }
}
