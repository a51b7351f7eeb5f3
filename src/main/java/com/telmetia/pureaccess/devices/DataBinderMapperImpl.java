/*
 * Maps this module's data-bound layouts to their binding classes and supplies the lookup tables a
 * data binding runtime asks for. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 47. The single-view getDataBinder then
 * switches on that number, checks the root view's tag string and constructs the matching binding.
 * getLayoutId works the other way, from a tag string to a layout id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a numeric binding variable id into its name through InnerBrLookup.
 * All tables are static and filled once in static initializers; the methods here only read them,
 * and collectDependencies hands back three further mappers.
 */
package com.telmetia.pureaccess.devices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.devices.databinding.BleUpdateStatusSectionBindingImpl;
import com.telmetia.pureaccess.devices.databinding.ConnectionStatusSectionBindingImpl;
import com.telmetia.pureaccess.devices.databinding.DatabaseUpdateStatusSectionBindingImpl;
import com.telmetia.pureaccess.devices.databinding.DeviceDetailTopSectionBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentAddingLockBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentBluetoothRequiredBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentCommissionSelectDeviceTypeBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentConfirmLockBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentControlLockSettingsBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentDeleteDeviceBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentDeviceBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentDeviceCommunicationBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentDeviceScanBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentDiscoveringListBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentDiscoveringStartBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentEditLockNameBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentErrorBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentFirmwareUpToDateBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentFirmwareUpdateAvailableBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentFirmwareUpdateSuccessBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentLatchIntervalBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentLeLockSettingsBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentNameLockBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentNdeLockSettingsBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentOtherNetworkBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcAuxiliaryInputBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcBeeperBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcFirstPersonInBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcKeypadBacklightBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcLatchIntervalBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcNetworkConfigureModeBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcNetworkSettingsBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcPowerFailModeBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcRequestToExitBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcSettingsHomeBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentRcTamperSensitivityBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentSelectNetworkBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentSuccessBindingImpl;
import com.telmetia.pureaccess.devices.databinding.FragmentSyncBindingImpl;
import com.telmetia.pureaccess.devices.databinding.IncludeAuxiliaryInputBindingImpl;
import com.telmetia.pureaccess.devices.databinding.IncludeBeeperBindingImpl;
import com.telmetia.pureaccess.devices.databinding.IncludeFirstPersonInBindingImpl;
import com.telmetia.pureaccess.devices.databinding.IncludeKeypadBacklightBindingImpl;
import com.telmetia.pureaccess.devices.databinding.IncludeLatchIntervalBindingImpl;
import com.telmetia.pureaccess.devices.databinding.IncludePowerFailModeBindingImpl;
import com.telmetia.pureaccess.devices.databinding.IncludeRequestToExitBindingImpl;
import com.telmetia.pureaccess.devices.databinding.IncludeTamperSensitivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 47 layouts appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder whose tag
 * literal is the layout name followed by _0, and an InnerLayoutIdLookup entry keyed by that same
 * tag string. If a layout is added or renamed in only some of these places, lookups return null or
 * 0, or getDataBinder throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as a layout that is not in this module, so no real layout may be
   * given 0.
   */
  private static final int LAYOUT_BLEUPDATESTATUSSECTION = 1;

  private static final int LAYOUT_CONNECTIONSTATUSSECTION = 2;

  private static final int LAYOUT_DATABASEUPDATESTATUSSECTION = 3;

  private static final int LAYOUT_DEVICEDETAILTOPSECTION = 4;

  /**
   * The numbers follow the layout file names in alphabetical order: the four section layouts take
   * 1 to 4, the fragment layouts 5 to 39 and the include layouts 40 to 47. The values only need to
   * be distinct and positive, because neither the lookup table nor the switch depends on their
   * order.
   */
  private static final int LAYOUT_FRAGMENTADDINGLOCK = 5;

  private static final int LAYOUT_FRAGMENTBLUETOOTHREQUIRED = 6;

  private static final int LAYOUT_FRAGMENTCOMMISSIONSELECTDEVICETYPE = 7;

  private static final int LAYOUT_FRAGMENTCONFIRMLOCK = 8;

  private static final int LAYOUT_FRAGMENTCONTROLLOCKSETTINGS = 9;

  private static final int LAYOUT_FRAGMENTDELETEDEVICE = 10;

  /**
   * fragment_device and fragment_device_communication get separate numbers, 11 and 12. Their tags
   * differ only by a suffix, and the exact string comparison in getDataBinder keeps one from being
   * taken for the other.
   */
  private static final int LAYOUT_FRAGMENTDEVICE = 11;

  private static final int LAYOUT_FRAGMENTDEVICECOMMUNICATION = 12;

  private static final int LAYOUT_FRAGMENTDEVICESCAN = 13;

  private static final int LAYOUT_FRAGMENTDISCOVERINGLIST = 14;

  private static final int LAYOUT_FRAGMENTDISCOVERINGSTART = 15;

  private static final int LAYOUT_FRAGMENTEDITLOCKNAME = 16;

  private static final int LAYOUT_FRAGMENTERROR = 17;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPTODATE = 18;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPDATEAVAILABLE = 19;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPDATESUCCESS = 20;

  private static final int LAYOUT_FRAGMENTLATCHINTERVAL = 21;

  private static final int LAYOUT_FRAGMENTLELOCKSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTNAMELOCK = 23;

  private static final int LAYOUT_FRAGMENTNDELOCKSETTINGS = 24;

  private static final int LAYOUT_FRAGMENTOTHERNETWORK = 25;

  /**
   * The fragment_rc_ layouts run from 26 to 36, and several have an include_ counterpart numbered
   * from 40 on, such as 26 and 40 for auxiliary input. Each layout of such a pair still gets its
   * own binding class and its own case.
   */
  private static final int LAYOUT_FRAGMENTRCAUXILIARYINPUT = 26;

  private static final int LAYOUT_FRAGMENTRCBEEPER = 27;

  private static final int LAYOUT_FRAGMENTRCFIRSTPERSONIN = 28;

  private static final int LAYOUT_FRAGMENTRCKEYPADBACKLIGHT = 29;

  private static final int LAYOUT_FRAGMENTRCLATCHINTERVAL = 30;

  private static final int LAYOUT_FRAGMENTRCNETWORKCONFIGUREMODE = 31;

  private static final int LAYOUT_FRAGMENTRCNETWORKSETTINGS = 32;

  private static final int LAYOUT_FRAGMENTRCPOWERFAILMODE = 33;

  private static final int LAYOUT_FRAGMENTRCREQUESTTOEXIT = 34;

  private static final int LAYOUT_FRAGMENTRCSETTINGSHOME = 35;

  private static final int LAYOUT_FRAGMENTRCTAMPERSENSITIVITY = 36;

  private static final int LAYOUT_FRAGMENTSELECTNETWORK = 37;

  private static final int LAYOUT_FRAGMENTSUCCESS = 38;

  private static final int LAYOUT_FRAGMENTSYNC = 39;

  /**
   * From 40 onward the include_ layouts are mapped exactly like the fragment layouts.
   * getDataBinder makes no difference between a screen root and an included layout; only the
   * layout id and the tag decide.
   */
  private static final int LAYOUT_INCLUDEAUXILIARYINPUT = 40;

  private static final int LAYOUT_INCLUDEBEEPER = 41;

  private static final int LAYOUT_INCLUDEFIRSTPERSONIN = 42;

  private static final int LAYOUT_INCLUDEKEYPADBACKLIGHT = 43;

  private static final int LAYOUT_INCLUDELATCHINTERVAL = 44;

  private static final int LAYOUT_INCLUDEPOWERFAILMODE = 45;

  private static final int LAYOUT_INCLUDEREQUESTTOEXIT = 46;

  /**
   * 47 is both the highest number and the count of layouts, which is why INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup are created with a capacity of 47.
   */
  private static final int LAYOUT_INCLUDETAMPERSENSITIVITY = 47;

  /**
   * Translates an Android layout resource id into the local number above. Resource ids are not
   * small consecutive numbers, so a sparse int map is used rather than an array indexed by id. An
   * id not put here reads back as 0, and a capacity of 47 holds every entry below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs an R.layout id, resolved against this package's R class, with its local
    // number. Insertion order does not matter, because SparseIntArray keeps its keys sorted and
    // finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ble_update_status_section, LAYOUT_BLEUPDATESTATUSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_status_section, LAYOUT_CONNECTIONSTATUSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.database_update_status_section, LAYOUT_DATABASEUPDATESTATUSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_detail_top_section, LAYOUT_DEVICEDETAILTOPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adding_lock, LAYOUT_FRAGMENTADDINGLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_required, LAYOUT_FRAGMENTBLUETOOTHREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commission_select_device_type, LAYOUT_FRAGMENTCOMMISSIONSELECTDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_lock, LAYOUT_FRAGMENTCONFIRMLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_lock_settings, LAYOUT_FRAGMENTCONTROLLOCKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_device, LAYOUT_FRAGMENTDELETEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_communication, LAYOUT_FRAGMENTDEVICECOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_scan, LAYOUT_FRAGMENTDEVICESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovering_list, LAYOUT_FRAGMENTDISCOVERINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovering_start, LAYOUT_FRAGMENTDISCOVERINGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_lock_name, LAYOUT_FRAGMENTEDITLOCKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_up_to_date, LAYOUT_FRAGMENTFIRMWAREUPTODATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_update_available, LAYOUT_FRAGMENTFIRMWAREUPDATEAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_update_success, LAYOUT_FRAGMENTFIRMWAREUPDATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latch_interval, LAYOUT_FRAGMENTLATCHINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_le_lock_settings, LAYOUT_FRAGMENTLELOCKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name_lock, LAYOUT_FRAGMENTNAMELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nde_lock_settings, LAYOUT_FRAGMENTNDELOCKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_network, LAYOUT_FRAGMENTOTHERNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_auxiliary_input, LAYOUT_FRAGMENTRCAUXILIARYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_beeper, LAYOUT_FRAGMENTRCBEEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_first_person_in, LAYOUT_FRAGMENTRCFIRSTPERSONIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_keypad_backlight, LAYOUT_FRAGMENTRCKEYPADBACKLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_latch_interval, LAYOUT_FRAGMENTRCLATCHINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_network_configure_mode, LAYOUT_FRAGMENTRCNETWORKCONFIGUREMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_network_settings, LAYOUT_FRAGMENTRCNETWORKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_power_fail_mode, LAYOUT_FRAGMENTRCPOWERFAILMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_request_to_exit, LAYOUT_FRAGMENTRCREQUESTTOEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_settings_home, LAYOUT_FRAGMENTRCSETTINGSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rc_tamper_sensitivity, LAYOUT_FRAGMENTRCTAMPERSENSITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_network, LAYOUT_FRAGMENTSELECTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sync, LAYOUT_FRAGMENTSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_auxiliary_input, LAYOUT_INCLUDEAUXILIARYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_beeper, LAYOUT_INCLUDEBEEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_first_person_in, LAYOUT_INCLUDEFIRSTPERSONIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_keypad_backlight, LAYOUT_INCLUDEKEYPADBACKLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_latch_interval, LAYOUT_INCLUDELATCHINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_power_fail_mode, LAYOUT_INCLUDEPOWERFAILMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_request_to_exit, LAYOUT_INCLUDEREQUESTTOEXIT);
    // After this last put the table holds 47 entries, one per constant. Two puts with the same
    // R.layout id would keep only the later value, so each layout must be listed once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tamper_sensitivity, LAYOUT_INCLUDETAMPERSENSITIVITY);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The layoutId is translated
   * to a local number, the root's tag is checked against the tag string for that layout, and on a
   * match a new binding wrapping the view and the component is returned. Returns null when
   * layoutId is not one of this module's layouts, and throws when the view has no tag or the wrong
   * one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table this is 0, for example an id from another module's layout, and
    // the whole block below is then skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers come from the table, so this test is the membership check. The view is
    // not inspected for a layout this mapper does not handle.
    if(localizedLayoutId > 0) {
      // The tag is typed as Object, so a tag that is not a String is not rejected here; it simply
      // fails every equals test further down and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A root with no tag at all is reported before the switch with a plain RuntimeException, so
      // the message does not name which layout was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for each of the 47 numbers the table can yield and no default. Every
      // case either returns a new binding or throws, so the code after the switch is reached only
      // for an id that was not in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_BLEUPDATESTATUSSECTION: {
          // The comparison is exact: layout/ble_update_status_section_0 matches, while the same
          // name with any other suffix, such as _1, falls through to the throw below.
          if ("layout/ble_update_status_section_0".equals(tag)) {
            return new BleUpdateStatusSectionBindingImpl(component, view);
          }
          // This is reached when a layout id from this module comes with a view whose tag names
          // another layout or variant. The message quotes the tag received, so the mismatch shows
          // in the exception text.
          throw new IllegalArgumentException("The tag for ble_update_status_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONSTATUSSECTION: {
          if ("layout/connection_status_section_0".equals(tag)) {
            // Each case constructs a fresh binding on every call. Nothing is cached in this
            // mapper, so two calls with the same view create two separate binding objects.
            return new ConnectionStatusSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_status_section is invalid. Received: " + tag);
        }
        case  LAYOUT_DATABASEUPDATESTATUSSECTION: {
          if ("layout/database_update_status_section_0".equals(tag)) {
            return new DatabaseUpdateStatusSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for database_update_status_section is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEDETAILTOPSECTION: {
          if ("layout/device_detail_top_section_0".equals(tag)) {
            return new DeviceDetailTopSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_detail_top_section is invalid. Received: " + tag);
        }
        // fragment_adding_lock is the first fragment layout. Its case, like all that follow, has
        // the same check-then-construct shape; only the tag literal, the binding class and the
        // message change.
        case  LAYOUT_FRAGMENTADDINGLOCK: {
          if ("layout/fragment_adding_lock_0".equals(tag)) {
            return new FragmentAddingLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adding_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLUETOOTHREQUIRED: {
          if ("layout/fragment_bluetooth_required_0".equals(tag)) {
            return new FragmentBluetoothRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bluetooth_required is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMISSIONSELECTDEVICETYPE: {
          if ("layout/fragment_commission_select_device_type_0".equals(tag)) {
            return new FragmentCommissionSelectDeviceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commission_select_device_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMLOCK: {
          if ("layout/fragment_confirm_lock_0".equals(tag)) {
            return new FragmentConfirmLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLLOCKSETTINGS: {
          if ("layout/fragment_control_lock_settings_0".equals(tag)) {
            return new FragmentControlLockSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_lock_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEDEVICE: {
          if ("layout/fragment_delete_device_0".equals(tag)) {
            return new FragmentDeleteDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            // Worked case: getDataBinder(component, view, R.layout.fragment_device) reads 11 from
            // the table and enters this case. A tag of layout/fragment_device_0 returns a
            // FragmentDeviceBindingImpl. A tag of layout/fragment_device_communication_0 would
            // throw here, because the layout id, not the tag, chose the case.
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECOMMUNICATION: {
          if ("layout/fragment_device_communication_0".equals(tag)) {
            return new FragmentDeviceCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESCAN: {
          if ("layout/fragment_device_scan_0".equals(tag)) {
            return new FragmentDeviceScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERINGLIST: {
          if ("layout/fragment_discovering_list_0".equals(tag)) {
            return new FragmentDiscoveringListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovering_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERINGSTART: {
          if ("layout/fragment_discovering_start_0".equals(tag)) {
            return new FragmentDiscoveringStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovering_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLOCKNAME: {
          if ("layout/fragment_edit_lock_name_0".equals(tag)) {
            return new FragmentEditLockNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_lock_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERROR: {
          if ("layout/fragment_error_0".equals(tag)) {
            return new FragmentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRMWAREUPTODATE: {
          if ("layout/fragment_firmware_up_to_date_0".equals(tag)) {
            return new FragmentFirmwareUpToDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firmware_up_to_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRMWAREUPDATEAVAILABLE: {
          if ("layout/fragment_firmware_update_available_0".equals(tag)) {
            return new FragmentFirmwareUpdateAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firmware_update_available is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRMWAREUPDATESUCCESS: {
          if ("layout/fragment_firmware_update_success_0".equals(tag)) {
            return new FragmentFirmwareUpdateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firmware_update_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATCHINTERVAL: {
          if ("layout/fragment_latch_interval_0".equals(tag)) {
            return new FragmentLatchIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_latch_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLELOCKSETTINGS: {
          if ("layout/fragment_le_lock_settings_0".equals(tag)) {
            return new FragmentLeLockSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_le_lock_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAMELOCK: {
          if ("layout/fragment_name_lock_0".equals(tag)) {
            return new FragmentNameLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_name_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNDELOCKSETTINGS: {
          if ("layout/fragment_nde_lock_settings_0".equals(tag)) {
            return new FragmentNdeLockSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nde_lock_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERNETWORK: {
          if ("layout/fragment_other_network_0".equals(tag)) {
            return new FragmentOtherNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_network is invalid. Received: " + tag);
        }
        // The fragment_rc_ cases behave like the rest, and their include_ counterparts further
        // down are separate cases with separate tags. For example, an include_auxiliary_input tag
        // passed with R.layout.fragment_rc_auxiliary_input throws here.
        case  LAYOUT_FRAGMENTRCAUXILIARYINPUT: {
          if ("layout/fragment_rc_auxiliary_input_0".equals(tag)) {
            return new FragmentRcAuxiliaryInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_auxiliary_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCBEEPER: {
          if ("layout/fragment_rc_beeper_0".equals(tag)) {
            return new FragmentRcBeeperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_beeper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCFIRSTPERSONIN: {
          if ("layout/fragment_rc_first_person_in_0".equals(tag)) {
            return new FragmentRcFirstPersonInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_first_person_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCKEYPADBACKLIGHT: {
          if ("layout/fragment_rc_keypad_backlight_0".equals(tag)) {
            return new FragmentRcKeypadBacklightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_keypad_backlight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCLATCHINTERVAL: {
          if ("layout/fragment_rc_latch_interval_0".equals(tag)) {
            return new FragmentRcLatchIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_latch_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCNETWORKCONFIGUREMODE: {
          if ("layout/fragment_rc_network_configure_mode_0".equals(tag)) {
            return new FragmentRcNetworkConfigureModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_network_configure_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCNETWORKSETTINGS: {
          if ("layout/fragment_rc_network_settings_0".equals(tag)) {
            return new FragmentRcNetworkSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_network_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCPOWERFAILMODE: {
          if ("layout/fragment_rc_power_fail_mode_0".equals(tag)) {
            return new FragmentRcPowerFailModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_power_fail_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCREQUESTTOEXIT: {
          if ("layout/fragment_rc_request_to_exit_0".equals(tag)) {
            return new FragmentRcRequestToExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_request_to_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCSETTINGSHOME: {
          if ("layout/fragment_rc_settings_home_0".equals(tag)) {
            return new FragmentRcSettingsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_settings_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRCTAMPERSENSITIVITY: {
          if ("layout/fragment_rc_tamper_sensitivity_0".equals(tag)) {
            return new FragmentRcTamperSensitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_tamper_sensitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTNETWORK: {
          if ("layout/fragment_select_network_0".equals(tag)) {
            return new FragmentSelectNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESS: {
          if ("layout/fragment_success_0".equals(tag)) {
            return new FragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
        }
        // fragment_sync, number 39, is the last fragment case: R.layout.fragment_sync gives 39,
        // and a root tagged layout/fragment_sync_0 gives a FragmentSyncBindingImpl.
        case  LAYOUT_FRAGMENTSYNC: {
          if ("layout/fragment_sync_0".equals(tag)) {
            return new FragmentSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sync is invalid. Received: " + tag);
        }
        // The include_ cases start at 40 and check the tag the same way as the screen layouts; an
        // included root must carry its own include_ tag, not the tag of the screen that contains
        // it.
        case  LAYOUT_INCLUDEAUXILIARYINPUT: {
          if ("layout/include_auxiliary_input_0".equals(tag)) {
            return new IncludeAuxiliaryInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_auxiliary_input is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBEEPER: {
          if ("layout/include_beeper_0".equals(tag)) {
            return new IncludeBeeperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_beeper is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFIRSTPERSONIN: {
          if ("layout/include_first_person_in_0".equals(tag)) {
            return new IncludeFirstPersonInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_first_person_in is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKEYPADBACKLIGHT: {
          if ("layout/include_keypad_backlight_0".equals(tag)) {
            return new IncludeKeypadBacklightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_keypad_backlight is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELATCHINTERVAL: {
          if ("layout/include_latch_interval_0".equals(tag)) {
            return new IncludeLatchIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_latch_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPOWERFAILMODE: {
          if ("layout/include_power_fail_mode_0".equals(tag)) {
            return new IncludePowerFailModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_power_fail_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREQUESTTOEXIT: {
          if ("layout/include_request_to_exit_0".equals(tag)) {
            return new IncludeRequestToExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_request_to_exit is invalid. Received: " + tag);
        }
        // Case 47 closes the range. A new layout needs a new constant, a put in both tables and a
        // case here; without the case its number would pass the membership check, miss the switch
        // and return null.
        case  LAYOUT_INCLUDETAMPERSENSITIVITY: {
          if ("layout/include_tamper_sensitivity_0".equals(tag)) {
            return new IncludeTamperSensitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tamper_sensitivity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, which includes other
    // modules' layout ids and 0. The null return tells the caller that this mapper has no binding
    // for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. A null or empty array gives null.
   * Otherwise the first view's tag is checked for a known layout, and the method then returns null
   * for every layout, since none of this module's layouts has a multi-root case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on that first root throws even though no binding would be built, so a
        // known layout with an untagged root fails with an exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Turns a root view tag string back into its layout resource id, the inverse of the tag checks
   * in getDataBinder. A null tag and an unknown tag both give 0, which is never a valid resource
   * id. Example: layout/fragment_sync_0 gives R.layout.fragment_sync, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to 39.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. A tag such as layout/fragment_sync_1 is not a key
    // and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable for its numeric id by reading InnerBrLookup. Ids 0 to 82
   * map to names, and SparseArray.get returns null for any other id, such as 83 or -1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers of other modules and of the androidx base adapters, so bindings for layouts
   * outside this module can be found through them. A new list and new mapper instances are made on
   * each call. The initial capacity of 3 matches the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx databinding base adapters mapper comes first; the list order is the order of
    // these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The core module's mapper is written with its package-qualified name, because it has the same
    // simple name DataBinderMapperImpl as this class.
    result.add(new com.telmetia.pureaccess.core.DataBinderMapperImpl());
    // The same name clash applies to the mapper in the device_comm_dynamic_feature package, which
    // is added last.
    result.add(new com.telmetia.pureaccess.device_comm_dynamic_feature.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding variable ids to their names, read only by convertBrIdToString in
   * this file.
   */
  public static final class InnerBrLookup {
    /**
     * Sized 83 for the ids 0 to 82 put below, so it holds every entry the static block adds.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(83);

    static {
      // Id 0 is the name _all, and ids 1 to 82 are variable names. The ids follow the names in
      // character order, with upper case before lower case, as keyPadBackLightTimeoutInterval at
      // 27 before keypad at 28 shows.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessPoint");
      sKeys.put(2, "advSecurityMod");
      sKeys.put(3, "approve");
      sKeys.put(4, "auxiliaryInput");
      sKeys.put(5, "auxiliaryInputMode");
      sKeys.put(6, "backgroundColor");
      sKeys.put(7, "beeperEnabled");
      sKeys.put(8, "beeperState");
      sKeys.put(9, "bleUpdateUIState");
      sKeys.put(10, "changesMade");
      sKeys.put(11, "changesToRcSettings");
      sKeys.put(12, "connectionStatusUIState");
      sKeys.put(13, "controlLockSettingsFragment");
      sKeys.put(14, "ctrlLockLatchInterval");
      sKeys.put(15, "currentDisplayKeypadBacklightInterval");
      sKeys.put(16, "currentDisplayLatchInterval");
      sKeys.put(17, "currentLatchInterval");
      sKeys.put(18, "databaseUpdateUIState");
      sKeys.put(19, "dhcpEnabled");
      sKeys.put(20, "doorSenseState");
      sKeys.put(21, "firstPersonIn");
      sKeys.put(22, "headlineText");
      sKeys.put(23, "iconBackground");
      sKeys.put(24, "ipAddress");
      sKeys.put(25, "ipAlternateAddress");
      sKeys.put(26, "ipDNSAddress");
      sKeys.put(27, "keyPadBackLightTimeoutInterval");
      sKeys.put(28, "keypad");
      sKeys.put(29, "keypadBackLightEnabled");
      sKeys.put(30, "latchInterval");
      sKeys.put(31, "latchIntervalFragment");
      sKeys.put(32, "leLockSettingsFragment");
      sKeys.put(33, "lockOnClose");
      sKeys.put(34, "maxKeypadBackInterval");
      sKeys.put(35, "maxLatchInterval");
      sKeys.put(36, "minKeypadBackInterval");
      sKeys.put(37, "minLatchInterval");
      sKeys.put(38, "ndeLockSettingsFragment");
      sKeys.put(39, "networkSettingsEnabled");
      sKeys.put(40, "password");
      sKeys.put(41, "pickerLatchInterval");
      sKeys.put(42, "powerFail");
      sKeys.put(43, "powerFailMode");
      sKeys.put(44, "progress");
      sKeys.put(45, "progressBarVisibility");
      sKeys.put(46, "progressDrawable");
      sKeys.put(47, "progressValueText");
      sKeys.put(48, "readableSize");
      sKeys.put(49, "rejected");
      sKeys.put(50, "requestToExit");
      sKeys.put(51, "requestToExitMode");
      sKeys.put(52, "router");
      sKeys.put(53, "secType");
      sKeys.put(54, "showImage");
      sKeys.put(55, "showNetworkName");
      sKeys.put(56, "showPassword");
      sKeys.put(57, "showProgressBar");
      sKeys.put(58, "showUserName");
      sKeys.put(59, "ssid");
      sKeys.put(60, "subheadText");
      sKeys.put(61, "subnetMask");
      sKeys.put(62, "tamper");
      sKeys.put(63, "tamperSensitivity");
      sKeys.put(64, "updateButtonVisibility");
      sKeys.put(65, "username");
      sKeys.put(66, "vTag");
      // Names that share a prefix, such as viewModel at 67 and viewModelCtrlLock at 68, are
      // separate entries. The table maps each id to a whole name and never matches on part of one.
      sKeys.put(67, "viewModel");
      sKeys.put(68, "viewModelCtrlLock");
      sKeys.put(69, "viewModelLeLock");
      sKeys.put(70, "viewModelNdeLock");
      sKeys.put(71, "visibility");
      sKeys.put(72, "vmAuxInput");
      sKeys.put(73, "vmFirstPersonIn");
      sKeys.put(74, "vmKeypadBacklight");
      sKeys.put(75, "vmLatchInterval");
      sKeys.put(76, "vmNetworkSettings");
      sKeys.put(77, "vmPowerFail");
      sKeys.put(78, "vmRcBeeper");
      sKeys.put(79, "vmRcLatchInt");
      sKeys.put(80, "vmRcSettingsHome");
      sKeys.put(81, "vmRex");
      // vmTamperSense at 82 is the highest id, so the 83 entries cover 0 to 82 with no gaps.
      sKeys.put(82, "vmTamperSense");
    }
  }

  /**
   * Static table from root tag strings to layout resource ids, read only by getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap(47) rounds its capacity up to 64, with a resize threshold of 48 at the default load
     * factor of 0.75, so the 47 entries below fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Keys are the same tag literals that getDataBinder compares against. Values use the fully
      // qualified R class, the same R.layout that INTERNAL_LAYOUT_ID_LOOKUP reads, so a tag found
      // here leads back to the case that accepts that tag.
      sKeys.put("layout/ble_update_status_section_0", com.telmetia.pureaccess.devices.R.layout.ble_update_status_section);
      sKeys.put("layout/connection_status_section_0", com.telmetia.pureaccess.devices.R.layout.connection_status_section);
      sKeys.put("layout/database_update_status_section_0", com.telmetia.pureaccess.devices.R.layout.database_update_status_section);
      sKeys.put("layout/device_detail_top_section_0", com.telmetia.pureaccess.devices.R.layout.device_detail_top_section);
      sKeys.put("layout/fragment_adding_lock_0", com.telmetia.pureaccess.devices.R.layout.fragment_adding_lock);
      sKeys.put("layout/fragment_bluetooth_required_0", com.telmetia.pureaccess.devices.R.layout.fragment_bluetooth_required);
      sKeys.put("layout/fragment_commission_select_device_type_0", com.telmetia.pureaccess.devices.R.layout.fragment_commission_select_device_type);
      sKeys.put("layout/fragment_confirm_lock_0", com.telmetia.pureaccess.devices.R.layout.fragment_confirm_lock);
      sKeys.put("layout/fragment_control_lock_settings_0", com.telmetia.pureaccess.devices.R.layout.fragment_control_lock_settings);
      sKeys.put("layout/fragment_delete_device_0", com.telmetia.pureaccess.devices.R.layout.fragment_delete_device);
      sKeys.put("layout/fragment_device_0", com.telmetia.pureaccess.devices.R.layout.fragment_device);
      sKeys.put("layout/fragment_device_communication_0", com.telmetia.pureaccess.devices.R.layout.fragment_device_communication);
      sKeys.put("layout/fragment_device_scan_0", com.telmetia.pureaccess.devices.R.layout.fragment_device_scan);
      sKeys.put("layout/fragment_discovering_list_0", com.telmetia.pureaccess.devices.R.layout.fragment_discovering_list);
      sKeys.put("layout/fragment_discovering_start_0", com.telmetia.pureaccess.devices.R.layout.fragment_discovering_start);
      sKeys.put("layout/fragment_edit_lock_name_0", com.telmetia.pureaccess.devices.R.layout.fragment_edit_lock_name);
      sKeys.put("layout/fragment_error_0", com.telmetia.pureaccess.devices.R.layout.fragment_error);
      sKeys.put("layout/fragment_firmware_up_to_date_0", com.telmetia.pureaccess.devices.R.layout.fragment_firmware_up_to_date);
      sKeys.put("layout/fragment_firmware_update_available_0", com.telmetia.pureaccess.devices.R.layout.fragment_firmware_update_available);
      sKeys.put("layout/fragment_firmware_update_success_0", com.telmetia.pureaccess.devices.R.layout.fragment_firmware_update_success);
      sKeys.put("layout/fragment_latch_interval_0", com.telmetia.pureaccess.devices.R.layout.fragment_latch_interval);
      sKeys.put("layout/fragment_le_lock_settings_0", com.telmetia.pureaccess.devices.R.layout.fragment_le_lock_settings);
      sKeys.put("layout/fragment_name_lock_0", com.telmetia.pureaccess.devices.R.layout.fragment_name_lock);
      sKeys.put("layout/fragment_nde_lock_settings_0", com.telmetia.pureaccess.devices.R.layout.fragment_nde_lock_settings);
      sKeys.put("layout/fragment_other_network_0", com.telmetia.pureaccess.devices.R.layout.fragment_other_network);
      sKeys.put("layout/fragment_rc_auxiliary_input_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_auxiliary_input);
      sKeys.put("layout/fragment_rc_beeper_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_beeper);
      sKeys.put("layout/fragment_rc_first_person_in_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_first_person_in);
      sKeys.put("layout/fragment_rc_keypad_backlight_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_keypad_backlight);
      sKeys.put("layout/fragment_rc_latch_interval_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_latch_interval);
      sKeys.put("layout/fragment_rc_network_configure_mode_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_network_configure_mode);
      sKeys.put("layout/fragment_rc_network_settings_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_network_settings);
      sKeys.put("layout/fragment_rc_power_fail_mode_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_power_fail_mode);
      sKeys.put("layout/fragment_rc_request_to_exit_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_request_to_exit);
      sKeys.put("layout/fragment_rc_settings_home_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_settings_home);
      sKeys.put("layout/fragment_rc_tamper_sensitivity_0", com.telmetia.pureaccess.devices.R.layout.fragment_rc_tamper_sensitivity);
      sKeys.put("layout/fragment_select_network_0", com.telmetia.pureaccess.devices.R.layout.fragment_select_network);
      sKeys.put("layout/fragment_success_0", com.telmetia.pureaccess.devices.R.layout.fragment_success);
      sKeys.put("layout/fragment_sync_0", com.telmetia.pureaccess.devices.R.layout.fragment_sync);
      sKeys.put("layout/include_auxiliary_input_0", com.telmetia.pureaccess.devices.R.layout.include_auxiliary_input);
      sKeys.put("layout/include_beeper_0", com.telmetia.pureaccess.devices.R.layout.include_beeper);
      sKeys.put("layout/include_first_person_in_0", com.telmetia.pureaccess.devices.R.layout.include_first_person_in);
      sKeys.put("layout/include_keypad_backlight_0", com.telmetia.pureaccess.devices.R.layout.include_keypad_backlight);
      sKeys.put("layout/include_latch_interval_0", com.telmetia.pureaccess.devices.R.layout.include_latch_interval);
      sKeys.put("layout/include_power_fail_mode_0", com.telmetia.pureaccess.devices.R.layout.include_power_fail_mode);
      sKeys.put("layout/include_request_to_exit_0", com.telmetia.pureaccess.devices.R.layout.include_request_to_exit);
      // A later put with an existing key would replace the earlier layout id, so each tag must be
      // listed once. This last entry brings the map to 47 keys, matching the 47 layout constants.
      sKeys.put("layout/include_tamper_sensitivity_0", com.telmetia.pureaccess.devices.R.layout.include_tamper_sensitivity);
    }
  }
}
