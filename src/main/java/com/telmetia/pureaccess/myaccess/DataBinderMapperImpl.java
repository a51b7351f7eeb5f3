/*
 * Maps this module's layout resource ids and root-view tags to the binding class for each of its
 * six layouts. getDataBinder turns a layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the string expected for that
 * layout, and builds the matching binding. getLayoutId runs the other way, from tag string to
 * layout id. convertBrIdToString answers id-to-name questions from its own small table, and
 * collectDependencies names two further mappers, one from the data binding library and one from
 * the core module. Every lookup table is filled once in a static initializer and only read
 * afterwards.
 */
package com.telmetia.pureaccess.myaccess;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.myaccess.databinding.CardViewResidentDoorBindingImpl;
import com.telmetia.pureaccess.myaccess.databinding.FragmentCreateMobileCredentialsBindingImpl;
import com.telmetia.pureaccess.myaccess.databinding.FragmentLocksContainerBindingImpl;
import com.telmetia.pureaccess.myaccess.databinding.FragmentMyaccessBindingImpl;
import com.telmetia.pureaccess.myaccess.databinding.FragmentNoAccessPointsBindingImpl;
import com.telmetia.pureaccess.myaccess.databinding.FragmentOfflineLocksContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * can therefore only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_CARDVIEWRESIDENTDOOR = 1;

  private static final int LAYOUT_FRAGMENTCREATEMOBILECREDENTIALS = 2;

  private static final int LAYOUT_FRAGMENTLOCKSCONTAINER = 3;

  private static final int LAYOUT_FRAGMENTMYACCESS = 4;

  private static final int LAYOUT_FRAGMENTNOACCESSPOINTS = 5;

  private static final int LAYOUT_FRAGMENTOFFLINELOCKSCONTAINER = 6;

  /**
   * Keyed by the R.layout id, with the LAYOUT_ constants as values. It is sized for exactly the
   * six entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmetia.pureaccess.myaccess.R.layout.card_view_resident_door, LAYOUT_CARDVIEWRESIDENTDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmetia.pureaccess.myaccess.R.layout.fragment_create_mobile_credentials, LAYOUT_FRAGMENTCREATEMOBILECREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmetia.pureaccess.myaccess.R.layout.fragment_locks_container, LAYOUT_FRAGMENTLOCKSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmetia.pureaccess.myaccess.R.layout.fragment_myaccess, LAYOUT_FRAGMENTMYACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmetia.pureaccess.myaccess.R.layout.fragment_no_access_points, LAYOUT_FRAGMENTNOACCESSPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmetia.pureaccess.myaccess.R.layout.fragment_offline_locks_container, LAYOUT_FRAGMENTOFFLINELOCKSCONTAINER);
  }

  /**
   * Builds a new list on every call, holding one new instance of the library's base-adapter mapper
   * and one of the core module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmetia.pureaccess.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.fragment_myaccess yields 4 here. The tag must then equal
    // "layout/fragment_myaccess_0", and a FragmentMyaccessBindingImpl is built on the view. Any
    // layout id outside the table yields 0, skips the block and reaches the null at the end rather
    // than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is a hard error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARDVIEWRESIDENTDOOR: {
          // equals is called on the literal, so the match fails for a tag that is not a String and
          // for another layout's tag.
          if("layout/card_view_resident_door_0".equals(tag)) {
            return new CardViewResidentDoorBindingImpl(component, view);
          }
          // A tagged view of the wrong layout is reported together with the tag it actually
          // carries.
          throw new IllegalArgumentException("The tag for card_view_resident_door is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEMOBILECREDENTIALS: {
          if("layout/fragment_create_mobile_credentials_0".equals(tag)) {
            return new FragmentCreateMobileCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_mobile_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKSCONTAINER: {
          if("layout/fragment_locks_container_0".equals(tag)) {
            return new FragmentLocksContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locks_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCESS: {
          if("layout/fragment_myaccess_0".equals(tag)) {
            return new FragmentMyaccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myaccess is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOACCESSPOINTS: {
          if("layout/fragment_no_access_points_0".equals(tag)) {
            return new FragmentNoAccessPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_access_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINELOCKSCONTAINER: {
          if("layout/fragment_offline_locks_container_0".equals(tag)) {
            return new FragmentOfflineLocksContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_locks_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles a binding spread over several root views. None of the six layouts has a case here, so
   * every path through this method ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. An untagged first view of a known layout throws,
      // just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. Callers must read 0 as "no layout", since Android resource
    // ids are never 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not listed below, including every id of 20 or more.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Has its own 0–19 numbering of twenty names, each in alphabetical order. The same number can
   * therefore name different properties here and in BR: 3 is buttonVisibility here but
   * advSecurityMod in BR.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accessGranted");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "buttonVisibility");
      sKeys.put(4, "displaySuccessFailure");
      sKeys.put(5, "errDescription");
      sKeys.put(6, "headlineText");
      sKeys.put(7, "iconBackground");
      sKeys.put(8, "inProgress");
      sKeys.put(9, "infoText");
      sKeys.put(10, "longDescriptionText");
      sKeys.put(11, "progressDrawable");
      sKeys.put(12, "scanningInProgress");
      sKeys.put(13, "showProgressBar");
      sKeys.put(14, "showProgressSpinner");
      sKeys.put(15, "stateLabel");
      sKeys.put(16, "subheadText");
      sKeys.put(17, "titleText");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "visibility");
    }
  }

  /**
   * Keys are the exact tag strings that the getDataBinder branches compare against. A tag found
   * here therefore maps back to the layout id that leads to that same branch.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/card_view_resident_door_0", com.telmetia.pureaccess.myaccess.R.layout.card_view_resident_door);
      sKeys.put("layout/fragment_create_mobile_credentials_0", com.telmetia.pureaccess.myaccess.R.layout.fragment_create_mobile_credentials);
      sKeys.put("layout/fragment_locks_container_0", com.telmetia.pureaccess.myaccess.R.layout.fragment_locks_container);
      sKeys.put("layout/fragment_myaccess_0", com.telmetia.pureaccess.myaccess.R.layout.fragment_myaccess);
      sKeys.put("layout/fragment_no_access_points_0", com.telmetia.pureaccess.myaccess.R.layout.fragment_no_access_points);
      sKeys.put("layout/fragment_offline_locks_container_0", com.telmetia.pureaccess.myaccess.R.layout.fragment_offline_locks_container);
    }
  }
}
