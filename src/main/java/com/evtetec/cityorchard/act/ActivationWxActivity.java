/*
 * On a button press, asks the installed WeChat app for a user-info authorisation tagged
 * "activation", or shows a prompt if WeChat is not installed. The WeChat API handle is created and
 * registered in initContentData, so bind() depends on that having run first; the authorisation
 * response is not handled in this class.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;
import android.view.View;

import com.evtetec.cityorchard.MainTopBarBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.ActivityActivationWxBinding;
import com.evtetec.cityorchard.utils.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ActivationWxActivity extends MainTopBarBaseActivity {

    private IWXAPI api;
    private ActivityActivationWxBinding mBinding;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        mBinding = (ActivityActivationWxBinding) getContentViewBinding();
        setTitle("绑定微信");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "", false);
        api.registerApp("");

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    private void bind() {
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "activation";
            // The same tag also goes into the static Constants.state, which is shared state that
            // stays set after this screen closes, until other code overwrites it.
            Constants.state = "activation";
            api.sendReq(req);
        } else {
            showMessage("请先安装微信");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_wx;
    }
}
