/*
 * Builds data-binding objects for seven layouts and answers the id lookups that go with them.
 * getDataBinder turns a layout resource id into a case number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag names that same layout, then constructs the matching binding
 * class. getLayoutId goes the other way, from a tag string to a layout resource id via
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id into its name via
 * InnerBrLookup. All three tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.telmetia.pureaccess.mfr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.mfr.databinding.ActivityHomeBindingImpl;
import com.telmetia.pureaccess.mfr.databinding.ActivityLoginBindingImpl;
import com.telmetia.pureaccess.mfr.databinding.CardViewSiteBindingImpl;
import com.telmetia.pureaccess.mfr.databinding.FragmentEulaBindingImpl;
import com.telmetia.pureaccess.mfr.databinding.FragmentLoginLandingBindingImpl;
import com.telmetia.pureaccess.mfr.databinding.FragmentMfaRequiredBindingImpl;
import com.telmetia.pureaccess.mfr.databinding.FragmentSiteSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a case number from 1 to 7 for the switch in getDataBinder; any
   * other layout id reads back as 0, which both getDataBinder overloads treat as not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // The numbers only need to be distinct, positive and equal to the case labels below; 0 stays
    // unused because SparseIntArray.get returns 0 for a missing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_site, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eula, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_landing, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mfa_required, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_selection, 7);
  }

  /**
   * Returns null for a layout this mapper does not know, and throws instead when the layout is
   * known but the view's tag is absent or names another layout. Example: R.layout.fragment_eula
   * maps to 4; a view tagged "layout/fragment_eula_0" yields a new FragmentEulaBindingImpl, while
   * a view tagged "layout/activity_home_0" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view passed with a foreign layout
      // id still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so for the numbers 1 to 7 control never
      // falls out of the switch.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/card_view_site_0".equals(tag)) {
            return new CardViewSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_site is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_eula_0".equals(tag)) {
            return new FragmentEulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eula is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_login_landing_0".equals(tag)) {
            return new FragmentLoginLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_landing is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_mfa_required_0".equals(tag)) {
            return new FragmentMfaRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mfa_required is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_site_selection_0".equals(tag)) {
            return new FragmentSiteSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_selection is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Form taking an array of root views: null or empty input returns null at once, and for a known
   * layout only the first view's tag is checked, throwing if it is missing. No case builds a
   * binding here, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers read 0 as not
    // found. Example: "layout/card_view_site_0" returns R.layout.card_view_site, and getDataBinder
    // given that id accepts a view carrying the same tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id from BR, such as 5 giving "auxiliaryInput"; ids outside 0
   * to 97 have no entry, and SparseArray.get then returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of five mapper instances on every call, one from the androidx base adapters
   * and four from other com.telmetia.pureaccess packages; the initial capacity of 5 matches the
   * number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmetia.pureaccess.core.DataBinderMapperImpl());
    result.add(new com.telmetia.pureaccess.devices.DataBinderMapperImpl());
    result.add(new com.telmetia.pureaccess.myaccess.DataBinderMapperImpl());
    result.add(new com.telmetia.pureaccess.settings.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse of BR: each key equals the BR constant of the same name, so the two must
   * change together or convertBrIdToString returns the wrong name.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 98 covers ids 0 to 97 without growing the array.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(98);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accessGranted");
      sKeys.put(2, "accessPoint");
      sKeys.put(3, "advSecurityMod");
      sKeys.put(4, "approve");
      sKeys.put(5, "auxiliaryInput");
      sKeys.put(6, "auxiliaryInputMode");
      sKeys.put(7, "backgroundColor");
      sKeys.put(8, "beeperEnabled");
      sKeys.put(9, "beeperState");
      sKeys.put(10, "bleUpdateUIState");
      sKeys.put(11, "buttonVisibility");
      sKeys.put(12, "changesMade");
      sKeys.put(13, "changesToRcSettings");
      sKeys.put(14, "connectionStatusUIState");
      sKeys.put(15, "controlLockSettingsFragment");
      sKeys.put(16, "ctrlLockLatchInterval");
      sKeys.put(17, "currentDisplayKeypadBacklightInterval");
      sKeys.put(18, "currentDisplayLatchInterval");
      sKeys.put(19, "currentLatchInterval");
      sKeys.put(20, "databaseUpdateUIState");
      sKeys.put(21, "dhcpEnabled");
      sKeys.put(22, "displaySuccessFailure");
      sKeys.put(23, "doorSenseState");
      sKeys.put(24, "errDescription");
      sKeys.put(25, "firstPersonIn");
      sKeys.put(26, "headlineText");
      sKeys.put(27, "iconBackground");
      sKeys.put(28, "inProgress");
      sKeys.put(29, "infoText");
      sKeys.put(30, "ipAddress");
      sKeys.put(31, "ipAlternateAddress");
      sKeys.put(32, "ipDNSAddress");
      sKeys.put(33, "keyPadBackLightTimeoutInterval");
      sKeys.put(34, "keypad");
      sKeys.put(35, "keypadBackLightEnabled");
      sKeys.put(36, "latchInterval");
      sKeys.put(37, "latchIntervalFragment");
      sKeys.put(38, "leLockSettingsFragment");
      sKeys.put(39, "lockOnClose");
      sKeys.put(40, "longDescriptionText");
      sKeys.put(41, "maxKeypadBackInterval");
      sKeys.put(42, "maxLatchInterval");
      sKeys.put(43, "minKeypadBackInterval");
      sKeys.put(44, "minLatchInterval");
      sKeys.put(45, "ndeLockSettingsFragment");
      sKeys.put(46, "networkSettingsEnabled");
      sKeys.put(47, "password");
      sKeys.put(48, "pickerLatchInterval");
      sKeys.put(49, "powerFail");
      sKeys.put(50, "powerFailMode");
      sKeys.put(51, "progress");
      sKeys.put(52, "progressBarVisibility");
      sKeys.put(53, "progressDrawable");
      sKeys.put(54, "progressValueText");
      sKeys.put(55, "readableSize");
      sKeys.put(56, "refreshEnabled");
      sKeys.put(57, "rejected");
      sKeys.put(58, "requestToExit");
      sKeys.put(59, "requestToExitMode");
      sKeys.put(60, "router");
      sKeys.put(61, "scanningInProgress");
      sKeys.put(62, "secType");
      sKeys.put(63, "selectedTenantName");
      sKeys.put(64, "showImage");
      sKeys.put(65, "showNetworkName");
      sKeys.put(66, "showPassword");
      sKeys.put(67, "showProgressBar");
      sKeys.put(68, "showProgressSpinner");
      sKeys.put(69, "showUserName");
      sKeys.put(70, "ssid");
      sKeys.put(71, "stateLabel");
      sKeys.put(72, "subheadText");
      sKeys.put(73, "subnetMask");
      sKeys.put(74, "tamper");
      sKeys.put(75, "tamperSensitivity");
      sKeys.put(76, "tenant");
      sKeys.put(77, "titleText");
      sKeys.put(78, "updateButtonVisibility");
      sKeys.put(79, "userFullName");
      sKeys.put(80, "username");
      sKeys.put(81, "vTag");
      sKeys.put(82, "viewModel");
      sKeys.put(83, "viewModelCtrlLock");
      sKeys.put(84, "viewModelLeLock");
      sKeys.put(85, "viewModelNdeLock");
      sKeys.put(86, "visibility");
      sKeys.put(87, "vmAuxInput");
      sKeys.put(88, "vmFirstPersonIn");
      sKeys.put(89, "vmKeypadBacklight");
      sKeys.put(90, "vmLatchInterval");
      sKeys.put(91, "vmNetworkSettings");
      sKeys.put(92, "vmPowerFail");
      sKeys.put(93, "vmRcBeeper");
      sKeys.put(94, "vmRcLatchInt");
      sKeys.put(95, "vmRcSettingsHome");
      sKeys.put(96, "vmRex");
      sKeys.put(97, "vmTamperSense");
    }
  }

  /**
   * Maps each root-view tag string to its layout resource id for getLayoutId; its seven keys are
   * the same literals getDataBinder compares against, so a tag added in one place needs the other
   * too.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/card_view_site_0", R.layout.card_view_site);
      sKeys.put("layout/fragment_eula_0", R.layout.fragment_eula);
      sKeys.put("layout/fragment_login_landing_0", R.layout.fragment_login_landing);
      sKeys.put("layout/fragment_mfa_required_0", R.layout.fragment_mfa_required);
      sKeys.put("layout/fragment_site_selection_0", R.layout.fragment_site_selection);
    }
  }
}
