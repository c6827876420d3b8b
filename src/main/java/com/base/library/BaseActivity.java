/*
 * Base for data-bound activities. onCreate wires shared services, inflates getLayoutId() through
 * data binding and styles the status bar. It then calls initView, wraps getLoadSirView() in a
 * LoadSir service and finally calls initData, so subclasses fill those hooks in that order. The
 * LoadService backs the empty, no-network, loading and success state views, and cached QMUI tip
 * dialogs give the loading and info popups. Fragment helpers add children under their class-name
 * tag and switch between them with hide and show, with mContent as the visible one; lifecycle
 * callbacks register with RouterManager, pause and resume Glide, and close the per-activity Realm.
 */
package com.base.library;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.dialog.TipDialog;
import com.base.library.manager.GlideApp;
import com.base.library.manager.RealmManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.AndroidBug5497Workaround;
import com.base.library.utils.LoadSirUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int REQUEST_CODE_SELECT = 1000;

    /**
     * Binding produced by setContentView in onCreate; its root is the default view that LoadSir
     * wraps.
     */
    protected ViewDataBinding viewDataBinding;
    public Activity mContext;
    /**
     * Wraps a Realm default instance opened in onCreate and closed in onDestroy, one per activity
     * instance.
     */
    public RealmManager realm;
    /**
     * Fragment last shown by switchFragment; while it is null, the next switch first hides every
     * fragment added through initFragment.
     */
    private Fragment mContent;
    /**
     * Filled only by initFragment and read only by hideFragments.
     */
    private List<Fragment> fragments;// 获取Fragment列表
    public FragmentManager fragmentManager;

    /**
     * Assigned in onCreate after initView returns, so it is still null inside initView; the
     * state-view and setNo* helpers need it set.
     */
    protected LoadService loadService;
    /**
     * Cached loading dialog; hideDialog dismisses and nulls it unless the activity is finishing,
     * so the next showLoadingDialog builds a fresh one.
     */
    private QMUITipDialog tipLoadingDialog;
    /**
     * Cached info dialog, reused by showInfoTips until hideDialog clears it while it is showing.
     */
    private TipDialog tipInfoDialog;
    public RxPermissions rxPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy, so RouterManager knows this activity for its whole
        // lifetime.
        RouterManager.addAct(this);
        mContext = this;
        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        rxPermission = new RxPermissions(this);
        realm = new RealmManager(Realm.getDefaultInstance());
        // Needs getLayoutId from the subclass; the binding must exist before getLoadSirView, whose
        // default returns its root.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // With the default true, the status bar is made translucent over a transparent color and
        // the 5497 workaround is attached; subclasses return false to keep the normal window.
        if (isFitsSystemWindows()) {
            QMUIStatusBarHelper.translucent(this, ContextCompat.getColor(mContext, R.color.transparent));
            AndroidBug5497Workaround.assistActivity(this);
        }
        // The default false picks QMUI's dark status bar mode; overriding getStatusTextColor to
        // return true picks light mode.
        if (getStatusTextColor()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        // Runs before loadService exists, so the setNo* helpers would throw if called here.
        initView(savedInstanceState);
        // Wraps the view from getLoadSirView; reloads that LoadSir reports from a state view reach
        // reloadData through this listener.
        loadService = LoadSir.getDefault().register(getLoadSirView(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reloadData(v);
            }
        });
        // Called last, so data loading can already switch state views through loadService.
        initData(savedInstanceState);
    }

    /**
     * Unchecked cast: the caller's target type picks T, and a mismatch surfaces as
     * ClassCastException where the result is assigned.
     */
    public <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) viewDataBinding;
    }

    /**
     * Returns an empty string when the intent has no extras, but null when extras exist without
     * key, since Bundle.getString yields null for a missing key.
     */
    public String getIntentString(String key) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getString(key);
        }
        return "";
    }

    /**
     * Zero both when extras are absent and when key is missing, so a stored 0 cannot be told apart
     * from no value.
     */
    public int getIntentInt(String key) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getInt(key, 0);
        }
        return 0;
    }

    public boolean getIntentBoolean(String key) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getBoolean(key, false);
        }
        return false;
    }

    public boolean getIntentBoolean(String key, boolean defValue) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getBoolean(key, defValue);
        }
        return defValue;
    }

    public double getIntentDouble(String key) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getDouble(key, 0.0);
        }
        return 0.00;
    }

    /**
     * Null when there are no extras or key is missing; the cast to T is unchecked.
     */
    public <T extends Parcelable> T getIntentParcelable(String key) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getParcelable(key);
        }
        return null;
    }

    public <T extends Parcelable> ArrayList<T> getIntentParcelableList(String key) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getParcelableArrayList(key);
        }
        return null;
    }

    /**
     * False before onCreate sets mContext and once the activity is finishing or destroyed;
     * callbacks can check it before touching the UI.
     */
    public boolean isActive() {
        return !(mContext == null || isFinishing() || isDestroyed());
    }

    /**
     * 初始化 Fragment
     */
    public synchronized void initFragment(Fragment from, int layout_id) {
        // Adds from to layout_id under its class name as tag, commits synchronously even after
        // state is saved, and records it so the first switchFragment can hide it; an already added
        // fragment is skipped and any exception is only printed.
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();

        if (from == null) return;
        try {
            if (!from.isAdded()) {
                fragmentManager.beginTransaction().add(layout_id, from, from.getClass().getName()).commitNowAllowingStateLoss();
                fragments.add(from);
                // Also flushes any other queued transactions before the method returns.
                fragmentManager.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据类名add或者显示隐藏fragment
     */
    public synchronized void switchFragment(Fragment to, int layout_id) {
        // Hides mContent and shows to in one transaction. Example: switchFragment(A) with mContent
        // null hides every initFragment fragment and adds A tagged with A's class name;
        // switchFragment(B) hides A and adds B; switchFragment(A) again finds A added, hides B and
        // shows A. A null to throws inside the try and is only printed.
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();

        try {
            // A fragment restored under the class-name tag (after recreation) stands in for a new,
            // unadded instance of its class, so the restored one is shown and tracked.
            Fragment restored = fragmentManager.findFragmentByTag(to.getClass().getName());
            if (!to.isAdded() && restored != null) to = restored;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Only the first switch hides all initFragment-tracked fragments; later switches rely
            // on hiding mContent alone.
            if (mContent == null) {
                hideFragments(transaction);
            }

            // The tag check stops a second instance of the same class from being added beside one
            // already in the manager.
            if (!to.isAdded() && fragmentManager.findFragmentByTag(to.getClass().getName()) == null) {
                if (mContent != null) {
                    transaction.hide(mContent);//隐藏上一次的fragment
                }
                transaction.add(layout_id, to, to.getClass().getName()).commitNowAllowingStateLoss();
            } else {
                if (mContent != null) {
                    transaction.hide(mContent);//隐藏上一次的fragment
                }
                transaction.show(to).commitNowAllowingStateLoss();
            }
            mContent = to;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Only queues a hide for each tracked fragment on the caller's transaction; the caller commits
     * it.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                transaction.hide(fragment);
            }
        }
    }

    /**
     * 保持屏幕常亮
     */
    public void keepScreenLongLight() {
        // The flag keeps the screen on only while this window is visible; clearScreenLongLight
        // removes it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void clearScreenLongLight() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 吐司toast
     */
    public void showMessage(final String msg) {
        // Posts to the UI thread so the toast can be requested from background threads.
        runOnUiThread(() -> ToastManager.showMessage(mContext, msg));
    }

    public void showMessage(final int resId) {
        runOnUiThread(() -> ToastManager.showMessage(mContext, resId));
    }

    public void goBack() {
        RouterManager.finishBack(BaseActivity.this);
    }

    public void setNoDataText(String s) {
        // The Transport receives the empty callback's view, whose layout must hold a TextView with
        // id tv_empty.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(R.id.tv_empty)).setText(s);
            }
        });
    }

    /**
     * Same pattern for the image, on img_empty in the empty callback layout.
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
     * Targets the tv_no_net TextView in the no-network callback view.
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

    /**
     * Shows the loading dialog over the screen rather than the LoadSir loading view.
     */
    public void showDefaultProgress() {
        showLoadingDialog();
    }

    /**
     * 没有数据
     */
    public void showNoDataView() {
        // Switches the LoadSir layout to the empty state, passing a delay of 0.
        LoadSirUtil.postCallbackDelayed(loadService, EmptyCallback.class, 0);
    }

    /**
     * 没有网络
     */
    public void showNoNetWorkView() {
        LoadSirUtil.postCallbackDelayed(loadService, NoNetWorkCallBack.class, 0);
    }

    /**
     * 加载中
     */
    public void showLoadingView() {
        LoadSirUtil.postCallbackDelayed(loadService, LoadingCallback.class, 0);
    }

    /**
     * 成功 默认Loading隐藏了，没有别的提示需求
     */
    public void showSuccess() {
        // Returns the LoadSir layout to the wrapped content view.
        LoadSirUtil.postCallbackDelayed(loadService, SuccessCallback.class, 0);
    }

    /**
     * Builds a new dialog on every call; both animation-end callbacks are routed to the
     * overridable hooks, so which hook runs depends on the end TipDialog reports.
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
     * Empty hooks for subclasses, reached through the listeners set by showSuccessDialog and
     * showErrorDialog.
     */
    public void animalFailEnd() {

    }

    public void animalSuccessEnd() {

    }

    /**
     * 加载失败
     */
    public void showErrorDialog(String msg) {
        // Same wiring as showSuccessDialog, with the fail icon.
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
     * hideLoadingDialog dismisses and clears the cached dialog first, so a new one is built with
     * msg. While the activity is finishing nothing is cleared, and an existing dialog keeps its
     * old text.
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
        // Does nothing once the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed())
            showLoadingDialog("");
    }

    /**
     * Once a dialog is cached, msg is ignored and the cached dialog is shown again with its first
     * text until hideDialog clears it.
     */
    public void showInfoTips(String msg) {
        if (tipInfoDialog == null) {
            tipInfoDialog = new TipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO).setTipWord(msg).create();
        }
        if (tipInfoDialog != null && !tipInfoDialog.isShowing()) {
            tipInfoDialog.show();
        }
    }

    /**
     * The loading dialog is cleared even when it was cancelled with back; the info dialog only when
     * it was showing. Nothing happens once the activity is finishing or destroyed.
     */
    public void hideDialog() {
        if (!isFinishing() && !isDestroyed()) {
            if (tipLoadingDialog != null) {
                tipLoadingDialog.dismiss();
                tipLoadingDialog = null;
            }
            if (tipInfoDialog != null && tipInfoDialog.isShowing()) {
                tipInfoDialog.dismiss();
                tipInfoDialog = null;
            }
        }
    }

    /**
     * Also dismisses the info dialog, since it delegates to hideDialog.
     */
    public void hideLoadingDialog() {
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm opened in onCreate.
        if (realm != null)
            realm.close();
        // hideDialog skips while finishing, so dialogs still showing are dismissed here.
        if (tipLoadingDialog != null) tipLoadingDialog.dismiss();
        if (tipInfoDialog != null) tipInfoDialog.dismiss();
        // Unregistered before super.onDestroy, matching addAct in onCreate.
        RouterManager.removeAct(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the Glide loads paused in onPause and marks this activity as RouterManager's
        // current one.
        GlideApp.with(this).resumeRequests();
        RouterManager.setCurAct(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops pending Glide image loads while the activity is not in the foreground.
        GlideApp.with(this).pauseRequests();
    }

    /**
     * Hides the soft keyboard for the window that view belongs to.
     */
    protected void hindKeyword(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean isFitsSystemWindows() {//是否加入状态栏颜色
        return true;
    }

    public boolean getStatusTextColor() {
        return false;//设置状态栏字体颜色
    }

    /**
     * Layout inflated through DataBindingUtil.setContentView in onCreate.
     */
    public abstract int getLayoutId();

    /**
     * initView runs before loadService is registered, initData after it.
     */
    protected abstract void initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /**
     * Called when LoadSir reports a reload from a state view; empty by default.
     */
    public void reloadData(View v) {

    }

    /**
     * Override to wrap only part of the layout with the state views; the default wraps the whole
     * binding root.
     */
    public View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

}
