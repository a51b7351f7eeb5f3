/*
 * Integer ids for data-binding variables and observable properties, used with setVariable and
 * notifyPropertyChanged to name which binding value changed. The ids run consecutively from 0 and
 * follow the ASCII order of the names, so uppercase sorts before lowercase:
 * keyPadBackLightTimeoutInterval (33) comes before keypad (34). The fields are static final int
 * constants, so callers compile the numbers in. Any change to the set of names renumbers the names
 * after it and needs every user rebuilt.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  /**
   * Id 0 is the data-binding wildcard: notifying with it marks every property of the observable as
   * changed, so bindings re-read all their values.
   */
  public static final int _all = 0;

  /**
   * Real ids start at 1, so no property can be mistaken for the wildcard.
   */
  public static final int accessGranted = 1;

  public static final int accessPoint = 2;

  public static final int advSecurityMod = 3;

  public static final int approve = 4;

  public static final int auxiliaryInput = 5;

  public static final int auxiliaryInputMode = 6;

  public static final int backgroundColor = 7;

  public static final int beeperEnabled = 8;

  public static final int beeperState = 9;

  public static final int bleUpdateUIState = 10;

  public static final int buttonVisibility = 11;

  public static final int changesMade = 12;

  public static final int changesToRcSettings = 13;

  public static final int connectionStatusUIState = 14;

  public static final int controlLockSettingsFragment = 15;

  public static final int ctrlLockLatchInterval = 16;

  public static final int currentDisplayKeypadBacklightInterval = 17;

  public static final int currentDisplayLatchInterval = 18;

  public static final int currentLatchInterval = 19;

  public static final int databaseUpdateUIState = 20;

  public static final int dhcpEnabled = 21;

  public static final int displaySuccessFailure = 22;

  public static final int doorSenseState = 23;

  public static final int errDescription = 24;

  public static final int firstPersonIn = 25;

  public static final int headlineText = 26;

  public static final int iconBackground = 27;

  public static final int inProgress = 28;

  public static final int infoText = 29;

  public static final int ipAddress = 30;

  public static final int ipAlternateAddress = 31;

  public static final int ipDNSAddress = 32;

  public static final int keyPadBackLightTimeoutInterval = 33;

  /**
   * Sorts after keyPadBackLightTimeoutInterval because the comparison is case-sensitive and 'P'
   * comes before 'p'.
   */
  public static final int keypad = 34;

  public static final int keypadBackLightEnabled = 35;

  public static final int latchInterval = 36;

  public static final int latchIntervalFragment = 37;

  public static final int leLockSettingsFragment = 38;

  public static final int lockOnClose = 39;

  public static final int longDescriptionText = 40;

  public static final int maxKeypadBackInterval = 41;

  public static final int maxLatchInterval = 42;

  public static final int minKeypadBackInterval = 43;

  public static final int minLatchInterval = 44;

  public static final int ndeLockSettingsFragment = 45;

  public static final int networkSettingsEnabled = 46;

  public static final int password = 47;

  public static final int pickerLatchInterval = 48;

  public static final int powerFail = 49;

  public static final int powerFailMode = 50;

  public static final int progress = 51;

  public static final int progressBarVisibility = 52;

  public static final int progressDrawable = 53;

  public static final int progressValueText = 54;

  public static final int readableSize = 55;

  public static final int refreshEnabled = 56;

  public static final int rejected = 57;

  public static final int requestToExit = 58;

  public static final int requestToExitMode = 59;

  public static final int router = 60;

  public static final int scanningInProgress = 61;

  public static final int secType = 62;

  public static final int selectedTenantName = 63;

  public static final int showImage = 64;

  public static final int showNetworkName = 65;

  public static final int showPassword = 66;

  public static final int showProgressBar = 67;

  public static final int showProgressSpinner = 68;

  public static final int showUserName = 69;

  public static final int ssid = 70;

  public static final int stateLabel = 71;

  public static final int subheadText = 72;

  public static final int subnetMask = 73;

  public static final int tamper = 74;

  public static final int tamperSensitivity = 75;

  public static final int tenant = 76;

  public static final int titleText = 77;

  public static final int updateButtonVisibility = 78;

  public static final int userFullName = 79;

  public static final int username = 80;

  /**
   * vTag sorts before viewModel because uppercase 'T' precedes lowercase 'i'.
   */
  public static final int vTag = 81;

  /**
   * viewModel and its longer variants hold 82 to 85 in one run, because a shared prefix keeps
   * names next to each other in the order.
   */
  public static final int viewModel = 82;

  public static final int viewModelCtrlLock = 83;

  public static final int viewModelLeLock = 84;

  public static final int viewModelNdeLock = 85;

  public static final int visibility = 86;

  /**
   * The vm-prefixed names come after visibility because 'm' follows 'i'; they fill 87 to 97.
   */
  public static final int vmAuxInput = 87;

  public static final int vmFirstPersonIn = 88;

  public static final int vmKeypadBacklight = 89;

  public static final int vmLatchInterval = 90;

  public static final int vmNetworkSettings = 91;

  public static final int vmPowerFail = 92;

  public static final int vmRcBeeper = 93;

  public static final int vmRcLatchInt = 94;

  public static final int vmRcSettingsHome = 95;

  public static final int vmRex = 96;

  /**
   * Highest id, 97. A name sorting after this one would take 98, while a name sorting earlier
   * shifts this id and every one after it up by one.
   */
  public static final int vmTamperSense = 97;
}
