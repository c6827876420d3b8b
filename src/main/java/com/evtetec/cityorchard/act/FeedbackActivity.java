/*
 * Feedback screen whose submit button checks that the trimmed text is non-empty and prompts for
 * input if it is empty. Otherwise it shows a success message and goes back via goBack.
 */
package com.evtetec.cityorchard.act;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evtetec.cityorchard.MainTopBarBaseActivity;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends MainTopBarBaseActivity {

    private ActivityFeedbackBinding mBinding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        mBinding = (ActivityFeedbackBinding) getContentViewBinding();
        setTitle("意见建议");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty because of trim().
                if (StringUtils.isEmpty(mBinding.content.getText().toString().trim())) {
                    showMessage("请填写意见建议");
                } else {
                    showMessage("提交成功");
                    goBack();
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_feedback;
    }
}
