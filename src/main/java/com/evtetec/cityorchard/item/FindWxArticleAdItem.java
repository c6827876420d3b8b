/*
 * Shows a native express ad as a list row. The constructor asks the ad SDK for the ad before the
 * row is bound, and onBinding may run before or after the ad arrives. Each path stores its result
 * in a field and renders only when the other has already happened, so the ad is drawn into the
 * container by whichever of the two comes last.
 */
package com.evtetec.cityorchard.item;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.utils.DensityUtil;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleAdBinding;
import com.mob.adsdk.AdSdk;

import java.util.List;

public class FindWxArticleAdItem extends BaseItem {

    /**
     * Set by onAdLoad and null until the SDK answers; it stays null when the SDK reports an error,
     * since onError does nothing.
     */
    private AdSdk.NativeExpressAd mNativeExpressAd;
    private ItemFindWxArticleAdBinding itemFindWxArticleAdBinding;
    private Context context;

    public FindWxArticleAdItem(Context context) {
        this.context = context;
        // The context must be an Activity or this cast throws. The requested width is the screen
        // width converted from pixels to dp.
        AdSdk.getInstance().loadNativeExpressAd((Activity)context, "n2",
                DensityUtil.px2dp(DensityUtil.getScreenWidth(context)), 1,
                new AdSdk.NativeExpressAdListener() {
                    @Override
                    public void onAdLoad(List<AdSdk.NativeExpressAd> list) {
                        mNativeExpressAd = list.get(0);
                        if (itemFindWxArticleAdBinding!=null){
                            mNativeExpressAd.render(itemFindWxArticleAdBinding.container);
                        }
                    }

                    @Override
                    public void onAdShow(String placementId) {
                    }

                    @Override
                    public void onAdClick(String placementId) {
                    }

                    @Override
                    public void onAdClose(String placementId) {
                    }

                    @Override
                    public void onError(String placementId, int errorCode, String message) {
                    }
                });

    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        itemFindWxArticleAdBinding = getViewDataBinding();
        if (mNativeExpressAd!=null){
            mNativeExpressAd.render(itemFindWxArticleAdBinding.container);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_find_wx_article_ad;
    }
}
