/*
 * Static data-binding adapters that let layout XML attributes load images and banner lists into
 * views. Plain and rounded images go through GlideApp with default_img as both placeholder and
 * error image. Circle images go through GlideImageManager with head_default. Both banner types
 * receive a list and then show it.
 */
package com.evtetec.cityorchard.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.base.library.manager.GlideApp;
import com.base.library.manager.GlideImageManager;
import com.base.library.utils.DensityUtil;
import com.base.library.widget.HeadInfoView;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.BannerConfigsBean;
import com.evtetec.cityorchard.view.Banner;
import com.evtetec.cityorchard.view.TopBanner;

import java.util.List;

public class BindingAdapterUtils {

    @BindingAdapter("user_head")
    public static void setUserHead(HeadInfoView view, String url) {
        view.setUserHead(url);
    }

    @BindingAdapter("setImg")
    public static void setImg(ImageView view, String url) {
        // The placeholder shows during the load, and the error image replaces it if the load
        // fails.
        GlideApp.with(view.getContext()).load(url).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).into(view);
    }

    @BindingAdapter("setRoundedImg")
    public static void setRoundedImg(ImageView view, String url) {
        GlideApp.with(view.getContext()).load(url)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(4))))
                .into(view);
    }

    @BindingAdapter("setCircleImg")
    public static void setCircleImg(ImageView view, String url) {
        GlideImageManager.getInstance(view.getContext()).displayImageCircle(url, view, R.mipmap.head_default);
    }

    @BindingAdapter("setBanner")
    public static void setBanner(Banner view, List<BannerConfigsBean> list) {
        // display runs on whatever loadData returns, so the list is loaded before anything is
        // shown.
        view.loadData(list).display();
    }

    @BindingAdapter("setTopBanner")
    public static void setTopBanner(TopBanner view, List<BannerConfigsBean> list) {
        view.loadData(list).display();
    }

}
