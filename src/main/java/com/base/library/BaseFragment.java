/*
 * Base for data-bound fragments, which must be hosted by a BaseActivity. onCreateView inflates
 * getLayoutId(), opens a Realm and calls initView. It then wraps getLoadSirView() in a LoadSir
 * service, calls initData and returns LoadSir's wrapping layout as the fragment's view. The
 * state-view, toast and dialog helpers mirror the activity's, while nested fragments go through
 * the child fragment manager with mContent as the visible one; the Realm opened with each view is
 * closed in onDestroyView.
 */
package com.base.library;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.dialog.TipDialog;
import com.base.library.manager.RealmManager;
import com.base.library.manager.ToastManager;
import com.base.library.utils.LoadSirUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.realm.Realm;

public abstract class BaseFragment extends Fragment {
    private ViewDataBinding viewDataBinding;
    /**
     * Set by casting getActivity() in onCreateView, so the host must be a BaseActivity or the cast
     * throws.
     */
    public BaseActivity mContext;
    /**
     * Opened in each onCreateView and closed in onDestroyView, one Realm per view lifetime.
     */
    public RealmManager realm;
    /**
     * Child currently shown; set by initFragment and switchFragment.
     */
    private Fragment mContent;

    /**
     * Child fragment manager, so nested fragments live inside this fragment.
     */
    private FragmentManager fragmentManager;
    protected LoadService loadService;
    private QMUITipDialog tipLoadingDialog;
    private TipDialog tipInfoDialog;


    public RxPermissions rxPermission;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the binding root is wrapped by LoadSir, and the wrapper is what
        // the fragment returns.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mContext = (BaseActivity) getActivity();
        realm = new RealmManager(Realm.getDefaultInstance());
        fragmentManager = getChildFragmentManager();
        rxPermission = new RxPermissions(mContext);
        // Called before loadService is registered, so the setNo* helpers would throw here.
        initView(savedInstanceState);
        loadService = LoadSir.getDefault().register(getLoadSirView(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reloadData(v);
            }
        });
        // Runs after loadService exists and receives the same inflater, container and state.
        initData(inflater, container, savedInstanceState);
        // A click listener, even an empty one, makes the root clickable, so taps on blank areas
        // are consumed instead of reaching views beneath this fragment.
        viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The LoadSir layout, not the binding root, becomes the fragment's view, so state views
        // can replace the content.
        return loadService.getLoadLayout();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the Realm opened in onCreateView each time the view is torn down.
        if (realm != null)
            realm.close();
    }

    public <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) viewDataBinding;
    }

    /**
     * 初始化 Fragment
     */
    public synchronized void initFragment(Fragment from, int layout_id) {
        // Unlike the activity version, records from as mContent before the commit and keeps no
        // list, so the next switchFragment hides it; already added fragments are skipped and
        // exceptions are only printed.
        if (fragmentManager == null)
            fragmentManager = getChildFragmentManager();
        if (from == null) return;
        try {
            if (!from.isAdded()) {
                mContent = from;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (transaction != null)
                    transaction.add(layout_id, from, from.getClass().getName()).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据类名add或者显示隐藏fragment
     */
    public synchronized void switchFragment(Fragment to, int layout_id) {
        // Does nothing when to resolves to mContent. Example: after initFragment(A),
        // switchFragment(B) hides A and adds B tagged with B's class name; switchFragment(A) then
        // finds A added, hides B and shows A; calling switchFragment(A) again changes nothing.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        try {
            // A fragment restored under the class-name tag (after recreation) stands in for a new,
            // unadded instance of its class, so the restored one is shown and tracked.
            Fragment restored = fragmentManager.findFragmentByTag(to.getClass().getName());
            if (!to.isAdded() && restored != null) to = restored;
            if (mContent != to) {//只有当需要替换当前显示的和要显示的不是同一个的时候才需要操作

                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (transaction != null) {
                    // Nothing is hidden before the first fragment is set.
                    if (mContent != null) transaction.hide(mContent);
                    if (!to.isAdded() && fragmentManager.findFragmentByTag(to.getClass().getName()) == null) {
                        transaction.add(layout_id, to, to.getClass().getName()).commitNowAllowingStateLoss();
                    } else {
                        transaction.show(to).commitNowAllowingStateLoss();
                    }
                    mContent = to;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 吐司toast
     */
    public void showMessage(final String msg) {
        // isAdded guards getActivity, which is null once the fragment is detached.
        if (isAdded())
            getActivity().runOnUiThread(() -> ToastManager.showMessage(mContext, msg));
    }

    public void showMessage(final int resId) {
        if (isAdded())
            getActivity().runOnUiThread(() -> ToastManager.showMessage(mContext, resId));
    }

    /**
     * Judged by the host activity, so it stays true for an attached fragment whose view is already
     * destroyed.
     */
    public boolean isActive() {
        return !(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed());
    }

    /**
     * Override to wrap only part of the layout; the default is the binding root.
     */
    public View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    /**
     * Needs loadService, so it works only after initView returns; the empty callback layout must
     * hold tv_empty.
     */
    public void setNoDataText(String s) {
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(R.id.tv_empty)).setText(s);
            }
        });
    }

    /**
     * Sets img_empty in the empty callback view.
     */
    public void setNoDataImg(int res) {
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((ImageView) view.findViewById(R.id.img_empty)).setImageResource(res);
            }
        });
    }

    /**
     * Targets tv_no_net in the no-network callback view.
     */
    public void setNoNetText(String s) {
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(R.id.tv_no_net)).setText(s);
            }
        });
    }

    public void setNoNetImg(int res) {
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((ImageView) view.findViewById(R.id.img_no_net)).setImageResource(res);
            }
        });
    }

    public void showDefaultProgress() {
        showLoadingDialog();
    }

    /**
     * 没有数据
     */
    public void showNoDataView() {
        LoadSirUtil.postCallbackDelayed(loadService, EmptyCallback.class, 0);
    }

    /**
     * 加载中
     */
    public void showLoadingView() {
        LoadSirUtil.postCallbackDelayed(loadService, LoadingCallback.class, 0);
    }

    /**
     * 没有网络
     */
    public void showNoNetWorkView() {
        LoadSirUtil.postCallbackDelayed(loadService, NoNetWorkCallBack.class, 0);
    }

    /**
     * 成功 默认Loading隐藏了，没有别的提示需求
     */
    public void showSuccess() {
        // Uses LoadSirUtil.postSuccessDelayed, whereas the activity posts SuccessCallback through
        // postCallbackDelayed.
        LoadSirUtil.postSuccessDelayed(loadService, 0);
    }

    /**
     * Builds a new dialog on each call; both animation-end events go to the hooks below.
     */
    public void showSuccessDialog(String msg) {
        TipDialog dialog = new TipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(msg).create();
        if (!dialog.isShowing()) dialog.show();
        dialog.setAnimationListener(new TipDialog.AnimationListener() {
            @Override
            public void onSuccessEnd() {
                animalSuccessEnd();
            }

            @Override
            public void onFailEnd() {
                animalFailEnd();
            }
        });
    }

    /**
     * Empty hooks for subclasses, reached from the success and error dialog listeners.
     */
    public void animalFailEnd() {

    }

    public void animalSuccessEnd() {

    }

    /**
     * 加载失败
     */
    public void showErrorDialog(String msg) {
        TipDialog dialog = new TipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).setTipWord(msg).create();
        if (!dialog.isShowing()) dialog.show();
        dialog.setAnimationListener(new TipDialog.AnimationListener() {
            @Override
            public void onSuccessEnd() {
                animalSuccessEnd();
            }

            @Override
            public void onFailEnd() {
                animalFailEnd();
            }
        });
    }

    /**
     * hideDialog dismisses but keeps the cached dialog, so msg takes effect only on the first
     * call: showLoadingDialog("a") builds and shows "a"; a later showLoadingDialog("b") dismisses
     * it and shows the same "a" dialog again.
     */
    public void showLoadingDialog(String msg) {
        hideLoadingDialog();
        if (tipLoadingDialog == null) {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(mContext);
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
            builder.setTipWord(msg);
            tipLoadingDialog = builder.create();
        }

        if (tipLoadingDialog != null && !tipLoadingDialog.isShowing()) {
            tipLoadingDialog.show();
        }
    }

    public void showLoadingDialog() {
        // Skips when the host activity is gone, finishing or destroyed.
        if (isActive())
            showLoadingDialog("");
    }

    /**
     * msg is used only when no dialog is cached; later calls reshow the first one.
     */
    public void showInfoTips(String msg) {
        if (tipInfoDialog == null) {
            tipInfoDialog = new TipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO).setTipWord(msg).create();
        }
        // create returns null for the info type.
        if (tipInfoDialog != null && !tipInfoDialog.isShowing()) {
            tipInfoDialog.show();
        }
    }

    /**
     * Dismisses only dialogs that are showing and keeps both instances cached for reuse.
     */
    public void hideDialog() {
        if (tipLoadingDialog != null && tipLoadingDialog.isShowing()) {
            tipLoadingDialog.dismiss();
        }
        if (tipInfoDialog != null && tipInfoDialog.isShowing()) {
            tipInfoDialog.dismiss();
        }
    }

    /**
     * Also hides the info dialog, since it goes through hideDialog.
     */
    public void hideLoadingDialog() {
        hideDialog();
    }


    /**
     * initView runs before loadService exists; initData runs after it, with the inflater and
     * container of onCreateView.
     */
    public abstract void initView(Bundle savedInstanceState);


    public abstract void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    /**
     * Inflated with DataBindingUtil in onCreateView.
     */
    public abstract int getLayoutId();

    /**
     * Called when LoadSir reports a reload from a state view; empty by default.
     */
    public void reloadData(View v) {

    }
}
