package com.evtetec.cityorchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.evtetec.cityorchard.act.AboutActivity;
import com.evtetec.cityorchard.act.OpenBrowserActivity;
import com.evtetec.cityorchard.act.PrivacyActivity;
import com.evtetec.cityorchard.act.UserRouterActivity;
import com.evtetec.cityorchard.act.WebActivity;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.databinding.ActivityAboutBinding;
import com.evtetec.cityorchard.databinding.ActivityWebBinding;
import com.evtetec.cityorchard.databinding.ActivityYhxyBinding;
import com.evtetec.cityorchard.databinding.ActivityYszcBinding;
import com.evtetec.cityorchard.utils.Constants;
import com.evtetec.cityorchard.utils.LaunchUtil;
import com.evtetec.cityorchard.view.MyWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

public class WebTest extends AppTestBase {

    /**
     * getView() gives the WebView behind MyWebView, and its shadow records loads, reloads, history
     * and the clients that the app set.
     */
    private static ShadowWebView page(MyWebView view) {
        return shadowOf((WebView) view.getView());
    }

    /** The next activity the app started, started as Android resolves it: by its class or by the manifest's filters. */
    private Activity startNext() throws Exception {
        // It is a one-element array so that the waitFor lambda can hand the intent out.
        Intent[] next = new Intent[1];
        waitFor("an activity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        String name = app.getPackageManager().resolveActivity(next[0], 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next[0]).setup().get();
    }

    @Test
    public void linkOpensPageWithHeaderCookiesTitleAndRefresh() throws Exception {
        // The login comes first so that a token exists for the page's cookies.
        LoginBean login = storeLogin();
        String url = Constants.H5_BASE_URL + "/help/4?needHeader=1";
        LaunchUtil.launchActivityByUrl(app, url);
        ActivityWebBinding web = ((WebActivity) startNext()).getViewDataBinding();
        // getLastLoadedUrl is the last URL given to loadUrl, and it shows the page got the URL
        // unchanged, query included.
        assertEquals(url, page(web.wvWeb).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.toolbar.getVisibility());
        // The token cookie is set for the page's own URL; the third test checks that a foreign
        // host gets none.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token=" + login.token));

        // No page actually runs, so the chrome client's title callback is called directly, as a
        // WebView would call it.
        page(web.wvWeb).getWebChromeClient().onReceivedTitle((WebView) web.wvWeb.getView(), "帮助中心");
        assertEquals("帮助中心", web.tvTitle.getText().toString());
        web.btnRefresh.performClick();
        assertEquals(1, page(web.wvWeb).getReloadInvocations());
    }

    /** An app link (ddou://web?url=) opens the page without the bar; links load in place, back steps through them, close leaves. */
    @Test
    public void deepLinkPageGoesBackThroughHistoryAndCloses() throws Exception {
        String first = Constants.H5_BASE_URL + "/set/4", second = Constants.H5_BASE_URL + "/help/4";
        // Uri.encode keeps the inner URL's ':' and '/' inside the single url parameter of the ddou
        // link.
        LaunchUtil.launchActivityByUrl(app, "ddou://web?url=" + Uri.encode(first));
        WebActivity act = (WebActivity) startNext();
        ActivityWebBinding web = act.getViewDataBinding();
        ShadowWebView shadow = page(web.wvWeb);
        assertEquals(first, shadow.getLastLoadedUrl());
        // Opened through the app link, the screen hides its toolbar, while the http(s) case above
        // shows it.
        assertEquals(View.GONE, web.toolbar.getVisibility());

        WebView view = (WebView) web.wvWeb.getView();
        // The shadow keeps no history of its own, so entries are pushed by hand to give the back
        // button pages to step through.
        shadow.pushEntryToHistory(first);
        // A true result means the client handled the link itself, and the next assertion shows it
        // loaded the link in the same view.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, pageRequest(second)));
        assertEquals(second, shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory(second);
        // This is called by hand after the second entry, and only then is the close button
        // checked.
        shadow.getWebViewClient().onPageFinished(view, second);
        assertEquals(View.VISIBLE, web.btnClose.getVisibility());

        web.btnBack.performClick();
        // Back went one step, so the current entry is the first page again and the screen stays
        // open.
        assertEquals(first, view.getOriginalUrl());
        assertFalse(act.isFinishing());
        web.btnClose.performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void pageOnAnotherHostGetsNoTokensAndAPageWithoutUrlStillOpens() throws Exception {
        LoginBean login = storeLogin();
        String other = "https://other-host.example/page";
        WebActivity act = openLink("ddou://web?url=" + Uri.encode(other));
        assertEquals(other, page(act.<ActivityWebBinding>getViewDataBinding().wvWeb).getLastLoadedUrl());
        // getCookie gives null when the host has no cookies, and String.valueOf turns that into
        // "null", which cannot contain the token.
        assertFalse(String.valueOf(CookieManager.getInstance().getCookie(other)).contains(login.token));

        // An intent with no url extra still builds the screen, and its toolbar shows.
        act = Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class)).setup().get();
        assertEquals(View.VISIBLE, act.<ActivityWebBinding>getViewDataBinding().toolbar.getVisibility());
    }

    /** The page's file input gets the camera's photo, and an answer of nothing when the permissions are refused. */
    @Test
    public void fileChooserGetsTheCameraPhotoOrNothingWhenRefused() throws Exception {
        // This registers an activity for ACTION_IMAGE_CAPTURE, which cameraAnswers expects to find
        // as the first initial intent of the app's chooser.
        installCamera();
        WebActivity act = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("url", Constants.H5_BASE_URL + "/feedback")).setup().get();
        WebView page = (WebView) act.<ActivityWebBinding>getViewDataBinding().wvWeb.getView();
        List<Uri[]> picked = openFileChooser(page);
        // The camera answered with empty data, yet the page receives a Uri with the very path the
        // app gave the camera as EXTRA_OUTPUT.
        assertEquals(cameraAnswers(act), picked.get(0)[0].getPath());

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        picked = openFileChooser(page);
        ShadowActivity.PermissionsRequest asked = shadowOf(act).getLastRequestedPermission();
        // Every requested permission is answered as denied, whatever the app asked for; for
        // example, two requested permissions give {DENIED, DENIED}.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        // The refusal toast may come only after main-looper work, so the test waits for it.
        waitFor("the refusal", () -> "请授权拍照和读取文件权限".equals(lastToast()));
        assertEquals(1, picked.size());
        // A fresh list holding exactly one null entry means the page's request was answered once,
        // with no files, rather than left pending.
        assertNull(picked.get(0));
    }

    /** A page's link to ddou://browser?url= goes through OpenBrowserActivity, which hands the url to the browser and closes. */
    @Test
    public void browserLinkIsHandedOnAndTheScreenCloses() throws Exception {
        String target = "https://www.example.com/activity?a=1&b=2";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ddou://browser?url=" + Uri.encode(target)));
        Activity act = Robolectric.buildActivity(Class.forName(app.getPackageManager().resolveActivity(link, 0).activityInfo.name)
                .asSubclass(Activity.class), link).setup().get();
        assertTrue(act instanceof OpenBrowserActivity);
        // The screen has already finished by the end of setup(), after handing the URL on.
        assertTrue(act.isFinishing());
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser intent carries the decoded target exactly as it was before encoding.
        assertEquals(target, browser.getDataString());
    }

    @Test
    public void aboutShowsVersionAndOpensAgreementAndPolicyPages() throws Exception {
        AboutActivity about = openLink("ddou://about");
        ActivityAboutBinding binding = (ActivityAboutBinding) about.getContentViewBinding();
        assertEquals("版本：1.0.0（1）", binding.tvVer.getText().toString());

        binding.fwxy.performClick();
        // fwxy opens the agreement screen; yssm, below, opens the policy screen.
        UserRouterActivity agreement = waitForActivity(UserRouterActivity.class);
        assertEquals(Constants.H5_BASE_URL + "/user-agreement",
                page(((ActivityYhxyBinding) agreement.getContentViewBinding()).wvWeb).getLastLoadedUrl());
        assertEquals(View.GONE, agreement.findViewById(R.id.title_bar).getVisibility());

        binding.yssm.performClick();
        PrivacyActivity policy = waitForActivity(PrivacyActivity.class);
        assertEquals(Constants.H5_BASE_URL + "/privacy-policy",
                page(((ActivityYszcBinding) policy.getContentViewBinding()).wvWeb).getLastLoadedUrl());
    }
}
