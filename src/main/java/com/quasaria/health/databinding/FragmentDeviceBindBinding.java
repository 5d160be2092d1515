/*
 * Holds typed references to the views of the fragment_device_bind layout so callers reach them as
 * fields instead of looking each one up by id. Either inflate method builds the layout from
 * R.layout.fragment_device_bind and hands its root to bind. bind looks up each required child by
 * its R.id value, casts it to its declared type and passes them all to the private constructor. If
 * any lookup returns null, bind stops at that view and throws a NullPointerException naming the
 * resource, so an instance is only built once all lookups succeed. The root must be a
 * RelativeLayout, and it is stored twice, as rootView and as vpHomePager.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.quasaria.health.R;
import com.quasaria.health.devices.view.AppBackgroundRunView;
import com.quasaria.health.devices.view.PhoneCallStatusView;
import com.quasaria.health.devices.view.SystemPairView;
import com.quasaria.lib.com.FontView.FontBoldView02;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView02;
import com.quasaria.lib.com.FontView.FontSkSansRegularView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so getRoot exposes the layout root. Instances come only from the static
 * inflate and bind methods because the constructor is private, and every field is final, so the
 * references never change after construction.
 */
public final class FragmentDeviceBindBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. getRoot returns it, and bind passes the same
   * object again for vpHomePager, so the two fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.bind_scroll_view and cast to the androidx NestedScrollView. Whatever the
   * layout declares under that id must be that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final NestedScrollView bindScrollView;

  @NonNull
  public final LinearLayout deviceBindViewTitleView;

  /**
   * This field and the PhoneCallStatusView and SystemPairView fields use view classes from the
   * app's devices.view package. The layout has to declare those exact classes, or subclasses,
   * under their ids for bind to succeed.
   */
  @NonNull
  public final AppBackgroundRunView fragmentDeviceAppBackgroundRunView;

  @NonNull
  public final PhoneCallStatusView fragmentDeviceBindPhoneCallStatusView;

  @NonNull
  public final ImageView fragmentDeviceBindSalesImg;

  @NonNull
  public final SystemPairView fragmentDeviceBindSystemPairView;

  @NonNull
  public final ImageView fragmentDeviceBindUpdateItemImg;

  @NonNull
  public final FontMediumView02 fragmentDeviceBindUpdateItemTv;

  /**
   * Typed as FontSkSansRegularView, as is textModel, so callers get that class's members without
   * casting; changing the view class in the layout means changing this type and the cast in bind
   * together.
   */
  @NonNull
  public final FontSkSansRegularView homeWeatherView;

  @NonNull
  public final ImageView imageClockDial;

  @NonNull
  public final ImageView imageLoad;

  @NonNull
  public final RelativeLayout itemCarKeyView;

  @NonNull
  public final ImageView ivWomen;

  @NonNull
  public final LinearLayout liDialList;

  @NonNull
  public final LinearLayout liDialMarket;

  @NonNull
  public final RelativeLayout reClockSet;

  @NonNull
  public final RelativeLayout reDisturb;

  @NonNull
  public final RelativeLayout reFindDevice;

  @NonNull
  public final RelativeLayout reGuide;

  @NonNull
  public final RelativeLayout reHealthConfig;

  @NonNull
  public final RelativeLayout reHeartSet;

  @NonNull
  public final RelativeLayout reItemGuangfu;

  @NonNull
  public final ImageView reItemGuangfuImg;

  /**
   * A LinearLayout, like reUpdate, while most re fields are RelativeLayout and reItemGuangfuImg is
   * an ImageView. Code that handles the re fields alike cannot assume one layout class.
   */
  @NonNull
  public final LinearLayout reItemGuangfuView;

  @NonNull
  public final RelativeLayout reMailList;

  @NonNull
  public final RelativeLayout reMessageNotification;

  @NonNull
  public final RelativeLayout reOptDeviceCamera;

  @NonNull
  public final RelativeLayout reOxygenSet;

  @NonNull
  public final RelativeLayout rePhoneRemind;

  @NonNull
  public final RelativeLayout rePressureSet;

  @NonNull
  public final RelativeLayout reRecover;

  @NonNull
  public final RelativeLayout reSchedule;

  @NonNull
  public final RelativeLayout reSedentaryReminder;

  @NonNull
  public final RelativeLayout reSportModeView;

  @NonNull
  public final LinearLayout reUpdate;

  @NonNull
  public final RelativeLayout reWaterReminder;

  @NonNull
  public final RelativeLayout reWeather;

  @NonNull
  public final RelativeLayout reWrist;

  @NonNull
  public final RelativeLayout rlWomenHealth;

  /**
   * Typed as FontBoldView02; textUnbind and fragmentDeviceBindUpdateItemTv use FontMediumView02.
   * The three font view types are not interchangeable in bind's casts.
   */
  @NonNull
  public final FontBoldView02 textBrand;

  @NonNull
  public final TextView textConnectState;

  @NonNull
  public final TextView textElectric;

  /**
   * The only textIcon field typed FontIconView; the other textIcon fields are ImageView. Code that
   * loops over these icons as ImageView would not compile with this one included.
   */
  @NonNull
  public final FontIconView textIcon10;

  @NonNull
  public final ImageView textIcon11;

  @NonNull
  public final ImageView textIcon12;

  @NonNull
  public final ImageView textIcon13;

  @NonNull
  public final ImageView textIcon15;

  @NonNull
  public final ImageView textIcon16;

  @NonNull
  public final ImageView textIcon17;

  @NonNull
  public final ImageView textIcon2;

  @NonNull
  public final ImageView textIcon3;

  @NonNull
  public final ImageView textIcon4;

  @NonNull
  public final ImageView textIcon5;

  @NonNull
  public final ImageView textIcon6;

  @NonNull
  public final ImageView textIcon7;

  @NonNull
  public final ImageView textIcon8;

  @NonNull
  public final ImageView textIcon9;

  @NonNull
  public final ImageView textIconCarKeys;

  @NonNull
  public final ImageView textIconFindDevice;

  @NonNull
  public final ImageView textIconHealthConfig;

  @NonNull
  public final ImageView textIconSportMode;

  @NonNull
  public final ImageView textIconWaterReminder;

  @NonNull
  public final TextView textLoad;

  @NonNull
  public final FontSkSansRegularView textModel;

  /**
   * A LinearLayout found by R.id.text_more. Its type follows the layout, not the text prefix of
   * the name, so it offers no TextView methods.
   */
  @NonNull
  public final LinearLayout textMore;

  @NonNull
  public final ImageView textOptDeviceCamera;

  @NonNull
  public final FontMediumView02 textUnbind;

  @NonNull
  public final LinearLayout topTitleView;

  @NonNull
  public final TextView tvMessageState;

  @NonNull
  public final TextView tvPhoneRemind;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout vpHomePager;

  /**
   * Called only from bind, after every lookup has passed its null check. Parameters follow the
   * field order, and many share a type, so two same-typed arguments swapped at the call site would
   * still compile but bind the wrong views.
   */
  private FragmentDeviceBindBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView bindScrollView, @NonNull LinearLayout deviceBindViewTitleView,
      @NonNull AppBackgroundRunView fragmentDeviceAppBackgroundRunView,
      @NonNull PhoneCallStatusView fragmentDeviceBindPhoneCallStatusView,
      @NonNull ImageView fragmentDeviceBindSalesImg,
      @NonNull SystemPairView fragmentDeviceBindSystemPairView,
      @NonNull ImageView fragmentDeviceBindUpdateItemImg,
      @NonNull FontMediumView02 fragmentDeviceBindUpdateItemTv,
      @NonNull FontSkSansRegularView homeWeatherView, @NonNull ImageView imageClockDial,
      @NonNull ImageView imageLoad, @NonNull RelativeLayout itemCarKeyView,
      @NonNull ImageView ivWomen, @NonNull LinearLayout liDialList,
      @NonNull LinearLayout liDialMarket, @NonNull RelativeLayout reClockSet,
      @NonNull RelativeLayout reDisturb, @NonNull RelativeLayout reFindDevice,
      @NonNull RelativeLayout reGuide, @NonNull RelativeLayout reHealthConfig,
      @NonNull RelativeLayout reHeartSet, @NonNull RelativeLayout reItemGuangfu,
      @NonNull ImageView reItemGuangfuImg, @NonNull LinearLayout reItemGuangfuView,
      @NonNull RelativeLayout reMailList, @NonNull RelativeLayout reMessageNotification,
      @NonNull RelativeLayout reOptDeviceCamera, @NonNull RelativeLayout reOxygenSet,
      @NonNull RelativeLayout rePhoneRemind, @NonNull RelativeLayout rePressureSet,
      @NonNull RelativeLayout reRecover, @NonNull RelativeLayout reSchedule,
      @NonNull RelativeLayout reSedentaryReminder, @NonNull RelativeLayout reSportModeView,
      @NonNull LinearLayout reUpdate, @NonNull RelativeLayout reWaterReminder,
      @NonNull RelativeLayout reWeather, @NonNull RelativeLayout reWrist,
      @NonNull RelativeLayout rlWomenHealth, @NonNull FontBoldView02 textBrand,
      @NonNull TextView textConnectState, @NonNull TextView textElectric,
      @NonNull FontIconView textIcon10, @NonNull ImageView textIcon11,
      @NonNull ImageView textIcon12, @NonNull ImageView textIcon13,
      @NonNull ImageView textIcon15, @NonNull ImageView textIcon16,
      @NonNull ImageView textIcon17, @NonNull ImageView textIcon2, @NonNull ImageView textIcon3,
      @NonNull ImageView textIcon4, @NonNull ImageView textIcon5, @NonNull ImageView textIcon6,
      @NonNull ImageView textIcon7, @NonNull ImageView textIcon8, @NonNull ImageView textIcon9,
      @NonNull ImageView textIconCarKeys, @NonNull ImageView textIconFindDevice,
      @NonNull ImageView textIconHealthConfig, @NonNull ImageView textIconSportMode,
      @NonNull ImageView textIconWaterReminder, @NonNull TextView textLoad,
      @NonNull FontSkSansRegularView textModel, @NonNull LinearLayout textMore,
      @NonNull ImageView textOptDeviceCamera, @NonNull FontMediumView02 textUnbind,
      @NonNull LinearLayout topTitleView, @NonNull TextView tvMessageState,
      @NonNull TextView tvPhoneRemind, @NonNull RelativeLayout vpHomePager) {
    // Each reference is stored as given; no view is created or changed here, so the binding
    // reflects the tree that bind searched.
    this.rootView = rootView;
    this.bindScrollView = bindScrollView;
    this.deviceBindViewTitleView = deviceBindViewTitleView;
    this.fragmentDeviceAppBackgroundRunView = fragmentDeviceAppBackgroundRunView;
    this.fragmentDeviceBindPhoneCallStatusView = fragmentDeviceBindPhoneCallStatusView;
    this.fragmentDeviceBindSalesImg = fragmentDeviceBindSalesImg;
    this.fragmentDeviceBindSystemPairView = fragmentDeviceBindSystemPairView;
    this.fragmentDeviceBindUpdateItemImg = fragmentDeviceBindUpdateItemImg;
    this.fragmentDeviceBindUpdateItemTv = fragmentDeviceBindUpdateItemTv;
    this.homeWeatherView = homeWeatherView;
    this.imageClockDial = imageClockDial;
    this.imageLoad = imageLoad;
    this.itemCarKeyView = itemCarKeyView;
    this.ivWomen = ivWomen;
    this.liDialList = liDialList;
    this.liDialMarket = liDialMarket;
    this.reClockSet = reClockSet;
    this.reDisturb = reDisturb;
    this.reFindDevice = reFindDevice;
    this.reGuide = reGuide;
    this.reHealthConfig = reHealthConfig;
    this.reHeartSet = reHeartSet;
    this.reItemGuangfu = reItemGuangfu;
    this.reItemGuangfuImg = reItemGuangfuImg;
    this.reItemGuangfuView = reItemGuangfuView;
    this.reMailList = reMailList;
    this.reMessageNotification = reMessageNotification;
    this.reOptDeviceCamera = reOptDeviceCamera;
    this.reOxygenSet = reOxygenSet;
    this.rePhoneRemind = rePhoneRemind;
    this.rePressureSet = rePressureSet;
    this.reRecover = reRecover;
    this.reSchedule = reSchedule;
    this.reSedentaryReminder = reSedentaryReminder;
    this.reSportModeView = reSportModeView;
    this.reUpdate = reUpdate;
    this.reWaterReminder = reWaterReminder;
    this.reWeather = reWeather;
    this.reWrist = reWrist;
    this.rlWomenHealth = rlWomenHealth;
    this.textBrand = textBrand;
    this.textConnectState = textConnectState;
    this.textElectric = textElectric;
    this.textIcon10 = textIcon10;
    this.textIcon11 = textIcon11;
    this.textIcon12 = textIcon12;
    this.textIcon13 = textIcon13;
    this.textIcon15 = textIcon15;
    this.textIcon16 = textIcon16;
    this.textIcon17 = textIcon17;
    this.textIcon2 = textIcon2;
    this.textIcon3 = textIcon3;
    this.textIcon4 = textIcon4;
    this.textIcon5 = textIcon5;
    this.textIcon6 = textIcon6;
    this.textIcon7 = textIcon7;
    this.textIcon8 = textIcon8;
    this.textIcon9 = textIcon9;
    this.textIconCarKeys = textIconCarKeys;
    this.textIconFindDevice = textIconFindDevice;
    this.textIconHealthConfig = textIconHealthConfig;
    this.textIconSportMode = textIconSportMode;
    this.textIconWaterReminder = textIconWaterReminder;
    this.textLoad = textLoad;
    this.textModel = textModel;
    this.textMore = textMore;
    this.textOptDeviceCamera = textOptDeviceCamera;
    this.textUnbind = textUnbind;
    this.topTitleView = topTitleView;
    this.tvMessageState = tvMessageState;
    this.tvPhoneRemind = tvPhoneRemind;
    this.vpHomePager = vpHomePager;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which Java allows for overrides, so
   * callers get RelativeLayout members without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root; after inflate with attachToParent false it has no parent until a
    // caller adds it somewhere.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Because LayoutInflater gets a null root, the layout_
   * attributes on the root element are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that inflation and binding follow one path; null parent with false is the
    // combination that needs no container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly. With false, parent may be null and is only used while inflating.
   */
  @NonNull
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told false, so it never attaches the root itself. Passing parent
    // still lets it build LayoutParams for the root that suit the parent's type; attachment, if
    // asked for, happens just below.
    View root = inflater.inflate(R.layout.fragment_device_bind, parent, false);
    if (attachToParent) {
      // addView with one argument puts the root after any existing children and keeps the
      // LayoutParams made during inflation.
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required view is absent, bind throws while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree and inflates nothing, so it can also wrap a root made elsewhere, as
   * long as the root is a RelativeLayout and contains every id looked up below.
   */
  @NonNull
  public static FragmentDeviceBindBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the search
    // and is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one exit: break missingId jumps past the return
    // to the error code at the end, with id still holding the value that failed. Example: if
    // R.id.re_guide is absent, the first eighteen lookups succeed, id is set to R.id.re_guide, its
    // null check breaks out, and the exception names that resource.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so the error path can read
      // which id was being sought when a check fails.
      id = R.id.bind_scroll_view;
      // findChildViewById returns null when nothing matches, and casting null succeeds, so absence
      // reaches the null check below. A view that exists under this id with an incompatible class
      // throws ClassCastException here instead.
      NestedScrollView bindScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bindScrollView == null) {
        // Stops at the first absent view, so later ids are never searched; a layout lacking
        // several views reports only the earliest one in this order.
        break missingId;
      }

      id = R.id.device_bind_view_title_view;
      LinearLayout deviceBindViewTitleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceBindViewTitleView == null) {
        break missingId;
      }

      // From here the casts use the app's own view classes; if the layout uses a different class
      // under one of these ids, the ClassCastException comes before the null check is reached.
      id = R.id.fragment_device_app_background_run_view;
      AppBackgroundRunView fragmentDeviceAppBackgroundRunView = (AppBackgroundRunView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceAppBackgroundRunView == null) {
        break missingId;
      }

      id = R.id.fragment_device_bind_phone_call_status_view;
      PhoneCallStatusView fragmentDeviceBindPhoneCallStatusView = (PhoneCallStatusView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceBindPhoneCallStatusView == null) {
        break missingId;
      }

      id = R.id.fragment_device_bind_sales_img;
      ImageView fragmentDeviceBindSalesImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceBindSalesImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_bind_system_pair_view;
      SystemPairView fragmentDeviceBindSystemPairView = (SystemPairView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceBindSystemPairView == null) {
        break missingId;
      }

      id = R.id.fragment_device_bind_update_item_img;
      ImageView fragmentDeviceBindUpdateItemImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceBindUpdateItemImg == null) {
        break missingId;
      }

      id = R.id.fragment_device_bind_update_item_tv;
      FontMediumView02 fragmentDeviceBindUpdateItemTv = (FontMediumView02) ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeviceBindUpdateItemTv == null) {
        break missingId;
      }

      // The same FontSkSansRegularView cast appears again for text_model, and both must match the
      // classes declared in the layout.
      id = R.id.home_weather_view;
      FontSkSansRegularView homeWeatherView = (FontSkSansRegularView) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherView == null) {
        break missingId;
      }

      id = R.id.image_clock_dial;
      ImageView imageClockDial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClockDial == null) {
        break missingId;
      }

      id = R.id.image_load;
      ImageView imageLoad = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLoad == null) {
        break missingId;
      }

      id = R.id.item_car_key_view;
      RelativeLayout itemCarKeyView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemCarKeyView == null) {
        break missingId;
      }

      id = R.id.iv_women;
      ImageView ivWomen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWomen == null) {
        break missingId;
      }

      id = R.id.li_dial_list;
      LinearLayout liDialList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liDialList == null) {
        break missingId;
      }

      id = R.id.li_dial_market;
      LinearLayout liDialMarket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liDialMarket == null) {
        break missingId;
      }

      id = R.id.re_clock_set;
      RelativeLayout reClockSet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reClockSet == null) {
        break missingId;
      }

      id = R.id.re_disturb;
      RelativeLayout reDisturb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reDisturb == null) {
        break missingId;
      }

      id = R.id.re_find_device;
      RelativeLayout reFindDevice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reFindDevice == null) {
        break missingId;
      }

      id = R.id.re_guide;
      RelativeLayout reGuide = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reGuide == null) {
        break missingId;
      }

      id = R.id.re_health_config;
      RelativeLayout reHealthConfig = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reHealthConfig == null) {
        break missingId;
      }

      id = R.id.re_heart_set;
      RelativeLayout reHeartSet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reHeartSet == null) {
        break missingId;
      }

      // The three re_item_guangfu ids are looked up separately, and each is required on its own; a
      // layout with the row but without its image or inner view still fails.
      id = R.id.re_item_guangfu;
      RelativeLayout reItemGuangfu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reItemGuangfu == null) {
        break missingId;
      }

      id = R.id.re_item_guangfu_img;
      ImageView reItemGuangfuImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reItemGuangfuImg == null) {
        break missingId;
      }

      id = R.id.re_item_guangfu_view;
      LinearLayout reItemGuangfuView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reItemGuangfuView == null) {
        break missingId;
      }

      id = R.id.re_mail_list;
      RelativeLayout reMailList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reMailList == null) {
        break missingId;
      }

      id = R.id.re_message_notification;
      RelativeLayout reMessageNotification = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reMessageNotification == null) {
        break missingId;
      }

      id = R.id.re_opt_device_camera;
      RelativeLayout reOptDeviceCamera = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reOptDeviceCamera == null) {
        break missingId;
      }

      id = R.id.re_oxygen_set;
      RelativeLayout reOxygenSet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reOxygenSet == null) {
        break missingId;
      }

      id = R.id.re_phone_remind;
      RelativeLayout rePhoneRemind = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rePhoneRemind == null) {
        break missingId;
      }

      id = R.id.re_pressure_set;
      RelativeLayout rePressureSet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rePressureSet == null) {
        break missingId;
      }

      id = R.id.re_recover;
      RelativeLayout reRecover = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reRecover == null) {
        break missingId;
      }

      id = R.id.re_schedule;
      RelativeLayout reSchedule = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSchedule == null) {
        break missingId;
      }

      id = R.id.re_sedentary_reminder;
      RelativeLayout reSedentaryReminder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSedentaryReminder == null) {
        break missingId;
      }

      id = R.id.re_sport_mode_view;
      RelativeLayout reSportModeView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSportModeView == null) {
        break missingId;
      }

      // Cast to LinearLayout, unlike the RelativeLayout lookups around it; the cast has to follow
      // whatever class the layout declares under re_update.
      id = R.id.re_update;
      LinearLayout reUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reUpdate == null) {
        break missingId;
      }

      id = R.id.re_water_reminder;
      RelativeLayout reWaterReminder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reWaterReminder == null) {
        break missingId;
      }

      id = R.id.re_weather;
      RelativeLayout reWeather = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reWeather == null) {
        break missingId;
      }

      id = R.id.re_wrist;
      RelativeLayout reWrist = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reWrist == null) {
        break missingId;
      }

      // This id constant mixes underscores and a capital letter. The R.id name is built from the
      // layout's id exactly as written, so the two must match character for character.
      id = R.id.rl_womenHealth;
      RelativeLayout rlWomenHealth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWomenHealth == null) {
        break missingId;
      }

      id = R.id.text_brand;
      FontBoldView02 textBrand = (FontBoldView02) ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_connect_state;
      TextView textConnectState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textConnectState == null) {
        break missingId;
      }

      id = R.id.text_electric;
      TextView textElectric = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textElectric == null) {
        break missingId;
      }

      // Cast to FontIconView rather than ImageView, in line with the textIcon10 field; changing
      // the view's class in the layout requires changing both.
      id = R.id.text_icon_10;
      FontIconView textIcon10 = (FontIconView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon10 == null) {
        break missingId;
      }

      id = R.id.text_icon_11;
      ImageView textIcon11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon11 == null) {
        break missingId;
      }

      id = R.id.text_icon_12;
      ImageView textIcon12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon12 == null) {
        break missingId;
      }

      id = R.id.text_icon_13;
      ImageView textIcon13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon13 == null) {
        break missingId;
      }

      id = R.id.text_icon_15;
      ImageView textIcon15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon15 == null) {
        break missingId;
      }

      id = R.id.text_icon_16;
      ImageView textIcon16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon16 == null) {
        break missingId;
      }

      id = R.id.text_icon_17;
      ImageView textIcon17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon17 == null) {
        break missingId;
      }

      // Lookups run in string order of the id names, which puts text_icon_10 through text_icon_17
      // before text_icon_2. This order only decides which view is reported when several are
      // absent.
      id = R.id.text_icon_2;
      ImageView textIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon2 == null) {
        break missingId;
      }

      id = R.id.text_icon_3;
      ImageView textIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon3 == null) {
        break missingId;
      }

      id = R.id.text_icon_4;
      ImageView textIcon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon4 == null) {
        break missingId;
      }

      id = R.id.text_icon_5;
      ImageView textIcon5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon5 == null) {
        break missingId;
      }

      id = R.id.text_icon_6;
      ImageView textIcon6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon6 == null) {
        break missingId;
      }

      id = R.id.text_icon_7;
      ImageView textIcon7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon7 == null) {
        break missingId;
      }

      id = R.id.text_icon_8;
      ImageView textIcon8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon8 == null) {
        break missingId;
      }

      id = R.id.text_icon_9;
      ImageView textIcon9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon9 == null) {
        break missingId;
      }

      id = R.id.text_icon_car_keys;
      ImageView textIconCarKeys = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIconCarKeys == null) {
        break missingId;
      }

      id = R.id.text_icon_find_device;
      ImageView textIconFindDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIconFindDevice == null) {
        break missingId;
      }

      id = R.id.text_icon_health_config;
      ImageView textIconHealthConfig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIconHealthConfig == null) {
        break missingId;
      }

      id = R.id.text_icon_sport_mode;
      ImageView textIconSportMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIconSportMode == null) {
        break missingId;
      }

      id = R.id.text_icon_water_reminder;
      ImageView textIconWaterReminder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIconWaterReminder == null) {
        break missingId;
      }

      id = R.id.text_load;
      TextView textLoad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoad == null) {
        break missingId;
      }

      id = R.id.text_model;
      FontSkSansRegularView textModel = (FontSkSansRegularView) ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      // Cast to LinearLayout; as with the field, the class comes from the layout and not from the
      // text prefix of the id.
      id = R.id.text_more;
      LinearLayout textMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_opt_device_camera;
      ImageView textOptDeviceCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textOptDeviceCamera == null) {
        break missingId;
      }

      // Cast to FontMediumView02, the same class used for fragment_device_bind_update_item_tv, so
      // both ids must carry that class in the layout.
      id = R.id.text_unbind;
      FontMediumView02 textUnbind = (FontMediumView02) ViewBindings.findChildViewById(rootView, id);
      if (textUnbind == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      LinearLayout topTitleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_message_state;
      TextView tvMessageState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageState == null) {
        break missingId;
      }

      // The last id lookup; once it passes, all required children have been found and only the
      // root cast remains.
      id = R.id.tv_phone_remind;
      TextView tvPhoneRemind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRemind == null) {
        break missingId;
      }

      // The root is cast, not searched, so it never goes through the null check. A root of any
      // other class throws ClassCastException here, after all child lookups have passed; if a
      // child is absent, the NullPointerException below is thrown first.
      RelativeLayout vpHomePager = (RelativeLayout) rootView;

      // Arguments follow the constructor's parameter order exactly. The root appears twice, first
      // cast as rootView and last as vpHomePager.
      return new FragmentDeviceBindBinding((RelativeLayout) rootView, bindScrollView,
          deviceBindViewTitleView, fragmentDeviceAppBackgroundRunView,
          fragmentDeviceBindPhoneCallStatusView, fragmentDeviceBindSalesImg,
          fragmentDeviceBindSystemPairView, fragmentDeviceBindUpdateItemImg,
          fragmentDeviceBindUpdateItemTv, homeWeatherView, imageClockDial, imageLoad, itemCarKeyView,
          ivWomen, liDialList, liDialMarket, reClockSet, reDisturb, reFindDevice, reGuide,
          reHealthConfig, reHeartSet, reItemGuangfu, reItemGuangfuImg, reItemGuangfuView, reMailList,
          reMessageNotification, reOptDeviceCamera, reOxygenSet, rePhoneRemind, rePressureSet,
          reRecover, reSchedule, reSedentaryReminder, reSportModeView, reUpdate, reWaterReminder,
          reWeather, reWrist, rlWomenHealth, textBrand, textConnectState, textElectric, textIcon10,
          textIcon11, textIcon12, textIcon13, textIcon15, textIcon16, textIcon17, textIcon2,
          textIcon3, textIcon4, textIcon5, textIcon6, textIcon7, textIcon8, textIcon9,
          textIconCarKeys, textIconFindDevice, textIconHealthConfig, textIconSportMode,
          textIconWaterReminder, textLoad, textModel, textMore, textOptDeviceCamera, textUnbind,
          topTitleView, tvMessageState, tvPhoneRemind, vpHomePager);
    }
    // Reached only through break missingId, so id holds the lookup that failed. getResourceName
    // gives the package:type/entry form, so the earlier example yields a name ending in
    // id/re_guide.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. A caller sees an absent
    // required view as a NullPointerException, not as a null binding or a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
