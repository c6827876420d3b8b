/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for 42 layouts,
 * for the androidx data binding library through DataBinderMapper. In getDataBinder,
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a dense code from 1 to 42. A switch on
 * that code then checks the root view's tag string, and only a matching tag leads to the binding
 * class being built on the view. getLayoutId goes the other way, from a tag string back to the
 * resource id through InnerLayoutIdLookup, and convertBrIdToString names the two known bindable
 * ids through InnerBrLookup. The tables must agree: each layout needs a code constant, an entry in
 * both tables and a switch case whose tag string equals the map key exactly.
 */
package com.evtetec.cityorchard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.databinding.ActTestBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityAboutBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityActivationWxBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityBindAliPayBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityBindPhoneBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityBindWxBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityFeedbackBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityFullscreenWebBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityInvitationBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityLoginBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityMainBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityMainTopBarBaseBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityMyWxArticleShareBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityOpenBrowserBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityReadRewardBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityRegisterBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityShareWxArticleBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityWebBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityWelcomeBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityWxArticleBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityWxArticleDetailsBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityYhxyBindingImpl;
import com.evtetec.cityorchard.databinding.ActivityYszcBindingImpl;
import com.evtetec.cityorchard.databinding.DialogAppUpdateBindingImpl;
import com.evtetec.cityorchard.databinding.DialogFriendsAskBindingImpl;
import com.evtetec.cityorchard.databinding.DialogReadBindingImpl;
import com.evtetec.cityorchard.databinding.DialogReadReward2BindingImpl;
import com.evtetec.cityorchard.databinding.DialogShareBindingImpl;
import com.evtetec.cityorchard.databinding.DialogWxGetDdouBindingImpl;
import com.evtetec.cityorchard.databinding.FragmentFeedBindingImpl;
import com.evtetec.cityorchard.databinding.FragmentFriendsBindingImpl;
import com.evtetec.cityorchard.databinding.FragmentGameWebBindingImpl;
import com.evtetec.cityorchard.databinding.FragmentMineBindingImpl;
import com.evtetec.cityorchard.databinding.FragmentVideoBindingImpl;
import com.evtetec.cityorchard.databinding.FragmentWebBindingImpl;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleAdBindingImpl;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleOneBindingImpl;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleOtherBindingImpl;
import com.evtetec.cityorchard.databinding.ItemFindWxArticleTopBindingImpl;
import com.evtetec.cityorchard.databinding.ItemMyWxArticleShareBindingImpl;
import com.evtetec.cityorchard.databinding.SmLayoutBindingImpl;
import com.evtetec.cityorchard.databinding.ViewCountdownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all state lives in static final tables filled by static initializers,
 * so every instance reads the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes 1 to 42 are the switch labels in getDataBinder. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout this
   * mapper does not know.
   */
  private static final int LAYOUT_ACTTEST = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYACTIVATIONWX = 3;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYBINDWX = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFULLSCREENWEB = 8;

  private static final int LAYOUT_ACTIVITYINVITATION = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  /**
   * Codes must stay unique. Two layouts with one code could not both have a case, since duplicate
   * constant case labels do not compile. A shared code would also send the second layout's
   * resource id to the first layout's binding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMAINTOPBARBASE = 12;

  private static final int LAYOUT_ACTIVITYMYWXARTICLESHARE = 13;

  private static final int LAYOUT_ACTIVITYOPENBROWSER = 14;

  private static final int LAYOUT_ACTIVITYREADREWARD = 15;

  private static final int LAYOUT_ACTIVITYREGISTER = 16;

  private static final int LAYOUT_ACTIVITYSHAREWXARTICLE = 17;

  private static final int LAYOUT_ACTIVITYWEB = 18;

  private static final int LAYOUT_ACTIVITYWELCOME = 19;

  private static final int LAYOUT_ACTIVITYWXARTICLE = 20;

  private static final int LAYOUT_ACTIVITYWXARTICLEDETAILS = 21;

  private static final int LAYOUT_ACTIVITYYHXY = 22;

  private static final int LAYOUT_ACTIVITYYSZC = 23;

  private static final int LAYOUT_DIALOGAPPUPDATE = 24;

  private static final int LAYOUT_DIALOGFRIENDSASK = 25;

  private static final int LAYOUT_DIALOGREAD = 26;

  private static final int LAYOUT_DIALOGREADREWARD2 = 27;

  private static final int LAYOUT_DIALOGSHARE = 28;

  private static final int LAYOUT_DIALOGWXGETDDOU = 29;

  private static final int LAYOUT_FRAGMENTFEED = 30;

  private static final int LAYOUT_FRAGMENTFRIENDS = 31;

  private static final int LAYOUT_FRAGMENTGAMEWEB = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_FRAGMENTVIDEO = 34;

  private static final int LAYOUT_FRAGMENTWEB = 35;

  private static final int LAYOUT_ITEMFINDWXARTICLEAD = 36;

  private static final int LAYOUT_ITEMFINDWXARTICLEONE = 37;

  private static final int LAYOUT_ITEMFINDWXARTICLEOTHER = 38;

  private static final int LAYOUT_ITEMFINDWXARTICLETOP = 39;

  private static final int LAYOUT_ITEMMYWXARTICLESHARE = 40;

  private static final int LAYOUT_SMLAYOUT = 41;

  /**
   * The highest code, 42, equals the layout count and the initial capacity given to both lookup
   * tables. Adding a layout means a new code of 43 and a larger capacity, though both containers
   * still grow on their own if the capacity is left as it is.
   */
  private static final int LAYOUT_VIEWCOUNTDOWN = 42;

  /**
   * Turns a layout resource id from R.layout into the dense code above. Resource ids are large and
   * scattered, so a SparseIntArray keyed by them stores plain ints and feeds the switch small
   * constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one R.layout id with its code. A layout left out here gets 0 from the lookup,
    // so getDataBinder returns null for it even when its switch case and tag exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.act_test, LAYOUT_ACTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_activation_wx, LAYOUT_ACTIVITYACTIVATIONWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_bind_ali_pay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_bind_wx, LAYOUT_ACTIVITYBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_fullscreen_web, LAYOUT_ACTIVITYFULLSCREENWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_main_top_bar_base, LAYOUT_ACTIVITYMAINTOPBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_my_wx_article_share, LAYOUT_ACTIVITYMYWXARTICLESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_open_browser, LAYOUT_ACTIVITYOPENBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_read_reward, LAYOUT_ACTIVITYREADREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_share_wx_article, LAYOUT_ACTIVITYSHAREWXARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_wx_article, LAYOUT_ACTIVITYWXARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_wx_article_details, LAYOUT_ACTIVITYWXARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_yhxy, LAYOUT_ACTIVITYYHXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.activity_yszc, LAYOUT_ACTIVITYYSZC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.dialog_friends_ask, LAYOUT_DIALOGFRIENDSASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.dialog_read, LAYOUT_DIALOGREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.dialog_read_reward2, LAYOUT_DIALOGREADREWARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.dialog_wx_get_ddou, LAYOUT_DIALOGWXGETDDOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.fragment_game_web, LAYOUT_FRAGMENTGAMEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // Item layouts sit in the same table as the screens. getDataBinder treats no group
    // differently, and the code alone selects the case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.item_find_wx_article_ad, LAYOUT_ITEMFINDWXARTICLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.item_find_wx_article_one, LAYOUT_ITEMFINDWXARTICLEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.item_find_wx_article_other, LAYOUT_ITEMFINDWXARTICLEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.item_find_wx_article_top, LAYOUT_ITEMFINDWXARTICLETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.item_my_wx_article_share, LAYOUT_ITEMMYWXARTICLESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.sm_layout, LAYOUT_SMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetec.cityorchard.R.layout.view_countdown, LAYOUT_VIEWCOUNTDOWN);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for R.layout.activity_main
   * the lookup gives 11, the root tag must equal layout/activity_main_0, and
   * ActivityMainBindingImpl is built on that view. An id missing from the table returns null
   * without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0. For instance, the id of a layout that has no binding gives 0 and
    // goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for greater than 0 also rejects negative values, though the table only holds 1 to
    // 42.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unknown layouts may carry no tag at
      // all.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here, so the failure surfaces at this point
      // instead of as a null binding that looks like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      // Because the lookup yields only 0 or 1 to 42, control leaves the switch without a result
      // only for codes that have no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTTEST: {
          // Calling equals on the string constant is null-safe and rejects a tag of another type
          // without a cast. For example, an Integer tag makes equals return false, and the method
          // throws IllegalArgumentException.
          if ("layout/act_test_0".equals(tag)) {
            // The component argument is passed to the binding as received; this method does not
            // check it.
            return new ActTestBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout file
          // under this id shows which tag it actually carried.
          throw new IllegalArgumentException("The tag for act_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVATIONWX: {
          if ("layout/activity_activation_wx_0".equals(tag)) {
            return new ActivityActivationWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activation_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDALIPAY: {
          if ("layout/activity_bind_ali_pay_0".equals(tag)) {
            return new ActivityBindAliPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_ali_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDWX: {
          if ("layout/activity_bind_wx_0".equals(tag)) {
            return new ActivityBindWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENWEB: {
          if ("layout/activity_fullscreen_web_0".equals(tag)) {
            return new ActivityFullscreenWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullscreen_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // equals compares the whole string, so layout/activity_main_0 never matches this longer
        // tag and this tag never matches the activity_main case.
        case  LAYOUT_ACTIVITYMAINTOPBARBASE: {
          if ("layout/activity_main_top_bar_base_0".equals(tag)) {
            return new ActivityMainTopBarBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_top_bar_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWXARTICLESHARE: {
          if ("layout/activity_my_wx_article_share_0".equals(tag)) {
            return new ActivityMyWxArticleShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wx_article_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENBROWSER: {
          if ("layout/activity_open_browser_0".equals(tag)) {
            return new ActivityOpenBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADREWARD: {
          if ("layout/activity_read_reward_0".equals(tag)) {
            return new ActivityReadRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREWXARTICLE: {
          if ("layout/activity_share_wx_article_0".equals(tag)) {
            return new ActivityShareWxArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_wx_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXARTICLE: {
          if ("layout/activity_wx_article_0".equals(tag)) {
            return new ActivityWxArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXARTICLEDETAILS: {
          if ("layout/activity_wx_article_details_0".equals(tag)) {
            return new ActivityWxArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYHXY: {
          if ("layout/activity_yhxy_0".equals(tag)) {
            return new ActivityYhxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yhxy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYSZC: {
          if ("layout/activity_yszc_0".equals(tag)) {
            return new ActivityYszcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yszc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRIENDSASK: {
          if ("layout/dialog_friends_ask_0".equals(tag)) {
            return new DialogFriendsAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_friends_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREAD: {
          if ("layout/dialog_read_0".equals(tag)) {
            return new DialogReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read is invalid. Received: " + tag);
        }
        // The digit belongs to the layout name, and only the trailing _0 follows the shared tag
        // pattern, so the expected tag ends in reward2_0.
        case  LAYOUT_DIALOGREADREWARD2: {
          if ("layout/dialog_read_reward2_0".equals(tag)) {
            return new DialogReadReward2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_reward2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWXGETDDOU: {
          if ("layout/dialog_wx_get_ddou_0".equals(tag)) {
            return new DialogWxGetDdouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_get_ddou is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDS: {
          if ("layout/fragment_friends_0".equals(tag)) {
            return new FragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEWEB: {
          if ("layout/fragment_game_web_0".equals(tag)) {
            return new FragmentGameWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDWXARTICLEAD: {
          if ("layout/item_find_wx_article_ad_0".equals(tag)) {
            return new ItemFindWxArticleAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_wx_article_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDWXARTICLEONE: {
          if ("layout/item_find_wx_article_one_0".equals(tag)) {
            return new ItemFindWxArticleOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_wx_article_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDWXARTICLEOTHER: {
          if ("layout/item_find_wx_article_other_0".equals(tag)) {
            return new ItemFindWxArticleOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_wx_article_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDWXARTICLETOP: {
          if ("layout/item_find_wx_article_top_0".equals(tag)) {
            return new ItemFindWxArticleTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_wx_article_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWXARTICLESHARE: {
          if ("layout/item_my_wx_article_share_0".equals(tag)) {
            return new ItemMyWxArticleShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_wx_article_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SMLAYOUT: {
          if ("layout/sm_layout_0".equals(tag)) {
            return new SmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sm_layout is invalid. Received: " + tag);
        }
        // Last case. A new layout needs its own code, entries in both lookup tables and a case
        // here whose tag string matches its InnerLayoutIdLookup key character for character.
        case  LAYOUT_VIEWCOUNTDOWN: {
          if ("layout/view_countdown_0".equals(tag)) {
            return new ViewCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_countdown is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null
    // instead of throwing leaves the layout to any other mapper the caller consults.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. A null or empty array returns null
   * before any lookup. For a known layout it only requires the first view to have a tag, and no
   * path builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, so the same rule holds here: 0 means the layout is
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. Example: layout/fragment_web_0 yields
   * R.layout.fragment_web. A null tag, or one absent from the map such as layout/fragment_web_1,
   * yields 0, which stands for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag never triggers loading
    // InnerLayoutIdLookup and its 42 puts.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block. The map is therefore built
    // once, on the first non-null lookup, under the JVM's class-initialization locking.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing. Returning tmpVal directly for an absent key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property id: 0 gives _all and 1 gives item. Any other id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding two new mapper instances, sized 2 to match. The androidx
   * base adapters mapper comes before the com.base.library one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static holder, so it is initialised on its first use inside convertBrIdToString and
   * not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Only two ids are known to this mapper, so the table holds exactly these two entries and
      // its capacity of 2 is exact.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * A separate holder, so the HashMap and its 42 boxed entries are built only when getLayoutId
   * first runs with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Keys must equal the tag strings tested in getDataBinder. A key that differs in the name or
      // the suffix makes getLayoutId return 0 for a view that getDataBinder would still bind.
      sKeys.put("layout/act_test_0", com.evtetec.cityorchard.R.layout.act_test);
      sKeys.put("layout/activity_about_0", com.evtetec.cityorchard.R.layout.activity_about);
      sKeys.put("layout/activity_activation_wx_0", com.evtetec.cityorchard.R.layout.activity_activation_wx);
      sKeys.put("layout/activity_bind_ali_pay_0", com.evtetec.cityorchard.R.layout.activity_bind_ali_pay);
      sKeys.put("layout/activity_bind_phone_0", com.evtetec.cityorchard.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_wx_0", com.evtetec.cityorchard.R.layout.activity_bind_wx);
      sKeys.put("layout/activity_feedback_0", com.evtetec.cityorchard.R.layout.activity_feedback);
      sKeys.put("layout/activity_fullscreen_web_0", com.evtetec.cityorchard.R.layout.activity_fullscreen_web);
      sKeys.put("layout/activity_invitation_0", com.evtetec.cityorchard.R.layout.activity_invitation);
      sKeys.put("layout/activity_login_0", com.evtetec.cityorchard.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.evtetec.cityorchard.R.layout.activity_main);
      sKeys.put("layout/activity_main_top_bar_base_0", com.evtetec.cityorchard.R.layout.activity_main_top_bar_base);
      sKeys.put("layout/activity_my_wx_article_share_0", com.evtetec.cityorchard.R.layout.activity_my_wx_article_share);
      sKeys.put("layout/activity_open_browser_0", com.evtetec.cityorchard.R.layout.activity_open_browser);
      sKeys.put("layout/activity_read_reward_0", com.evtetec.cityorchard.R.layout.activity_read_reward);
      sKeys.put("layout/activity_register_0", com.evtetec.cityorchard.R.layout.activity_register);
      sKeys.put("layout/activity_share_wx_article_0", com.evtetec.cityorchard.R.layout.activity_share_wx_article);
      sKeys.put("layout/activity_web_0", com.evtetec.cityorchard.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.evtetec.cityorchard.R.layout.activity_welcome);
      // Each value is the same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP. Feeding the id from
      // getLayoutId into getDataBinder with the same tagged view therefore reaches the case that
      // expects that tag.
      sKeys.put("layout/activity_wx_article_0", com.evtetec.cityorchard.R.layout.activity_wx_article);
      sKeys.put("layout/activity_wx_article_details_0", com.evtetec.cityorchard.R.layout.activity_wx_article_details);
      sKeys.put("layout/activity_yhxy_0", com.evtetec.cityorchard.R.layout.activity_yhxy);
      sKeys.put("layout/activity_yszc_0", com.evtetec.cityorchard.R.layout.activity_yszc);
      sKeys.put("layout/dialog_app_update_0", com.evtetec.cityorchard.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_friends_ask_0", com.evtetec.cityorchard.R.layout.dialog_friends_ask);
      sKeys.put("layout/dialog_read_0", com.evtetec.cityorchard.R.layout.dialog_read);
      sKeys.put("layout/dialog_read_reward2_0", com.evtetec.cityorchard.R.layout.dialog_read_reward2);
      sKeys.put("layout/dialog_share_0", com.evtetec.cityorchard.R.layout.dialog_share);
      sKeys.put("layout/dialog_wx_get_ddou_0", com.evtetec.cityorchard.R.layout.dialog_wx_get_ddou);
      sKeys.put("layout/fragment_feed_0", com.evtetec.cityorchard.R.layout.fragment_feed);
      sKeys.put("layout/fragment_friends_0", com.evtetec.cityorchard.R.layout.fragment_friends);
      sKeys.put("layout/fragment_game_web_0", com.evtetec.cityorchard.R.layout.fragment_game_web);
      sKeys.put("layout/fragment_mine_0", com.evtetec.cityorchard.R.layout.fragment_mine);
      sKeys.put("layout/fragment_video_0", com.evtetec.cityorchard.R.layout.fragment_video);
      sKeys.put("layout/fragment_web_0", com.evtetec.cityorchard.R.layout.fragment_web);
      sKeys.put("layout/item_find_wx_article_ad_0", com.evtetec.cityorchard.R.layout.item_find_wx_article_ad);
      sKeys.put("layout/item_find_wx_article_one_0", com.evtetec.cityorchard.R.layout.item_find_wx_article_one);
      sKeys.put("layout/item_find_wx_article_other_0", com.evtetec.cityorchard.R.layout.item_find_wx_article_other);
      sKeys.put("layout/item_find_wx_article_top_0", com.evtetec.cityorchard.R.layout.item_find_wx_article_top);
      sKeys.put("layout/item_my_wx_article_share_0", com.evtetec.cityorchard.R.layout.item_my_wx_article_share);
      sKeys.put("layout/sm_layout_0", com.evtetec.cityorchard.R.layout.sm_layout);
      // The last entry. The map ends with 42 keys, one per code constant, and a layout missing
      // here still binds through getDataBinder but gets 0 from getLayoutId.
      sKeys.put("layout/view_countdown_0", com.evtetec.cityorchard.R.layout.view_countdown);
    }
  }
}
