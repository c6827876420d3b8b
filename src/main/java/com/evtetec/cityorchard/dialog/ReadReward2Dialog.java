/*
 * Announces a reward from a NewCallback by writing the item name and count and picking an icon by
 * goodType. It then counts down from 3 to 0 on screen and dismisses itself. Back presses and
 * outside touches are ignored, so the countdown or an external dismiss call closes it.
 */
package com.evtetec.cityorchard.dialog;

import android.app.Activity;

import com.base.library.dialog.CenterDialog;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.bean.NewCallback;
import com.evtetec.cityorchard.databinding.DialogReadReward2Binding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ReadReward2Dialog extends CenterDialog {

    private Activity mContext;

    public ReadReward2Dialog(Activity context, NewCallback newCallback) {
        super(context, R.layout.dialog_read_reward2, false, false);
        mContext = context;
        DialogReadReward2Binding binding = getViewBinding();
        // For a goodCount of 5 the text reads the item name followed by " * 5".
        binding.tvReward.setText(newCallback.goodName + " * " + newCallback.goodCount);
        // Types 5 and 6 share one icon; type 3 and any unlisted type leave the image view as the
        // layout set it.
        switch (newCallback.goodType) {
            case 1:
                binding.imgReward.setImageResource(R.mipmap.read_dialog_warter);
                break;
            case 2:
                binding.imgReward.setImageResource(R.mipmap.read_dialog_yyy);
                break;
            case 4:
                binding.imgReward.setImageResource(R.mipmap.read_dialog_fl);
                break;
            case 5:
            case 6:
                binding.imgReward.setImageResource(R.mipmap.read_dialog_jsq);
                break;
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // 3 -> 0 countdown, then close the dialog
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .map(aLong -> 3 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // interval(0, 1s) emits 0, 1, 2, 3 at 0, 1, 2 and 3 seconds and take(4)
                        // stops there, while map turns these into 3, 2, 1, 0, so 3 shows at once
                        // and 0 after three seconds.
                        binding.tvTime.setText(aLong + "");
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows the fourth value, about three seconds after
                        // construction, because the timer starts in the constructor rather than on
                        // show.
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
