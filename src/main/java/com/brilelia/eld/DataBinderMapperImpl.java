/*
 * Maps layout resource ids and root view tags to the binding class that wraps an inflated view
 * tree, for the fifteen layouts of this module. Two static tables drive every lookup, and both are
 * filled once when the class loads. LAYOUT_ID_BY_TAG turns a root tag string into an R.layout id,
 * and INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small number from 1 to 15 that the
 * switch in getDataBinder uses. Default, portrait (layout-port) and sw500dp variants of one layout
 * share one R.layout id, so getDataBinder reads the root view's tag to choose among them. A layout
 * id unknown here yields null or 0, and collectDependencies supplies one further mapper for
 * layouts outside this module.
 */
package com.brilelia.eld;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilelia.eld.databinding.ActivityTripInformationBindingImpl;
import com.brilelia.eld.databinding.ActivityTripInformationBindingPortImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentJobListTransferDetailBindingImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentNotificationBindingImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutyFirstBindingImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutyFirstBindingPortImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutyFirstBindingSw500dpImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutyParentBindingImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutyParentBindingPortImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutyParentBindingSw500dpImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutySecondBindingImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutySecondBindingPortImpl;
import com.brilelia.eld.databinding.BottomSheetDialogFragmentSwitchDutySecondBindingSw500dpImpl;
import com.brilelia.eld.databinding.CardTripInfoCompanyBinding;
import com.brilelia.eld.databinding.CardTripInfoCompanyBindingImpl;
import com.brilelia.eld.databinding.CardTripInfoDriverBinding;
import com.brilelia.eld.databinding.CardTripInfoDriverBindingImpl;
import com.brilelia.eld.databinding.DispatchActivityBindingImpl;
import com.brilelia.eld.databinding.DispatchTabFourFragmentBindingImpl;
import com.brilelia.eld.databinding.DispatchTabOneFragmentBindingImpl;
import com.brilelia.eld.databinding.DispatchTabThreeFragmentBindingImpl;
import com.brilelia.eld.databinding.DispatchTabTwoFragmentBindingImpl;
import com.brilelia.eld.databinding.FragmentChatNotificationDialogBindingImpl;
import com.brilelia.eld.databinding.FragmentSplitSleeperDialogBindingImpl;
import com.brilelia.eld.view.LocationEditText;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Every method is final and reads only the static tables, so an instance holds no state of its own
 * and any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 15 and must stay positive and distinct. getDataBinder treats 0,
   * which SparseIntArray.get returns for a missing key, as a layout outside this module, and its
   * switch has one case per value.
   */
  private static final int LAYOUT_ACTIVITYDISPATCH = 1;

  private static final int LAYOUT_ACTIVITYTRIPINFORMATION = 2;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTJOBLISTTRANSFERDETAIL = 3;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTNOTIFICATION = 4;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYFIRST = 5;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYPARENT = 6;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYSECOND = 7;

  private static final int LAYOUT_CARDTRIPINFOCOMPANY = 8;

  private static final int LAYOUT_CARDTRIPINFODRIVER = 9;

  private static final int LAYOUT_FRAGMENTCHATNOTIFICATIONDIALOG = 10;

  private static final int LAYOUT_FRAGMENTDISPATCHTAB1 = 11;

  private static final int LAYOUT_FRAGMENTDISPATCHTAB2 = 12;

  private static final int LAYOUT_FRAGMENTDISPATCHTAB3 = 13;

  private static final int LAYOUT_FRAGMENTDISPATCHTAB4 = 14;

  private static final int LAYOUT_FRAGMENTSPLITSLEEPERDIALOG = 15;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. The initial capacity of 15
   * equals the number of entries put in the second static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  /**
   * Holds 22 tags for the 15 layouts: three layouts have plain, portrait and sw500dp variants, and
   * one has plain and portrait. The initial capacity of 15 is exceeded, so the map resizes while
   * the static block runs, which changes nothing in its results.
   */
  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(15);

  static {
    // Each key is the exact string getDataBinder expects to read from a layout's root view tag.
    LAYOUT_ID_BY_TAG.put("layout/activity_dispatch_0", R.layout.activity_dispatch);
    LAYOUT_ID_BY_TAG.put("layout/activity_trip_information_0", R.layout.activity_trip_information);
    // Same id as the line above, so getLayoutId cannot tell the two variants apart; only the tag
    // comparison in getDataBinder separates them.
    LAYOUT_ID_BY_TAG.put("layout-port/activity_trip_information_0", R.layout.activity_trip_information);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_dialog_fragment_job_list_transfer_detail_0", R.layout.bottom_sheet_dialog_fragment_job_list_transfer_detail);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_dialog_fragment_notification_0", R.layout.bottom_sheet_dialog_fragment_notification);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_dialog_fragment_switch_duty_first_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_first);
    LAYOUT_ID_BY_TAG.put("layout-port/bottom_sheet_dialog_fragment_switch_duty_first_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_first);
    LAYOUT_ID_BY_TAG.put("layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_first_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_first);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_dialog_fragment_switch_duty_parent_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_parent);
    LAYOUT_ID_BY_TAG.put("layout-port/bottom_sheet_dialog_fragment_switch_duty_parent_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_parent);
    LAYOUT_ID_BY_TAG.put("layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_parent_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_parent);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_dialog_fragment_switch_duty_second_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_second);
    LAYOUT_ID_BY_TAG.put("layout-port/bottom_sheet_dialog_fragment_switch_duty_second_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_second);
    LAYOUT_ID_BY_TAG.put("layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_second_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_second);
    LAYOUT_ID_BY_TAG.put("layout/card_trip_info_company_0", R.layout.card_trip_info_company);
    LAYOUT_ID_BY_TAG.put("layout/card_trip_info_driver_0", R.layout.card_trip_info_driver);
    LAYOUT_ID_BY_TAG.put("layout/fragment_chat_notification_dialog_0", R.layout.fragment_chat_notification_dialog);
    LAYOUT_ID_BY_TAG.put("layout/fragment_dispatch_tab_1_0", R.layout.fragment_dispatch_tab_1);
    LAYOUT_ID_BY_TAG.put("layout/fragment_dispatch_tab_2_0", R.layout.fragment_dispatch_tab_2);
    LAYOUT_ID_BY_TAG.put("layout/fragment_dispatch_tab_3_0", R.layout.fragment_dispatch_tab_3);
    LAYOUT_ID_BY_TAG.put("layout/fragment_dispatch_tab_4_0", R.layout.fragment_dispatch_tab_4);
    LAYOUT_ID_BY_TAG.put("layout/fragment_split_sleeper_dialog_0", R.layout.fragment_split_sleeper_dialog);
  }

  static {
    // Must list every R.layout id that has a case in getDataBinder; a layout left out here makes
    // both getDataBinder overloads return null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispatch, LAYOUT_ACTIVITYDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_information, LAYOUT_ACTIVITYTRIPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_job_list_transfer_detail, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTJOBLISTTRANSFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_notification, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_switch_duty_first, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_switch_duty_parent, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_switch_duty_second, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_trip_info_company, LAYOUT_CARDTRIPINFOCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_trip_info_driver, LAYOUT_CARDTRIPINFODRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_notification_dialog, LAYOUT_FRAGMENTCHATNOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch_tab_1, LAYOUT_FRAGMENTDISPATCHTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch_tab_2, LAYOUT_FRAGMENTDISPATCHTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch_tab_3, LAYOUT_FRAGMENTDISPATCHTAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch_tab_4, LAYOUT_FRAGMENTDISPATCHTAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_sleeper_dialog, LAYOUT_FRAGMENTSPLITSLEEPERDIALOG);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The signature pad library is the only one with a mapper of its own; the data binding
    // adapters library (androidx.databinding.library.baseAdapters) is not part of this build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call, and the list capacity of 1 matches this
    // single entry.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Has three outcomes: a new binding when both the layout id and the tag match, null when the
   * layout id is not in this module, and an exception when the id is known but the tag is missing
   * or is not one of that layout's tags.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key not in the table, so a layout from another module
    // gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags are compared with String.equals on a literal, so a tag that is not a String never
      // matches and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout without a tag is reported as an error here rather than treated like an
      // unknown layout and answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tags listed for that layout in LAYOUT_ID_BY_TAG. A tag of
      // another layout, or a variant not listed, throws rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISPATCH: {
          if ("layout/activity_dispatch_0".equals(tag)) {
            return new DispatchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPINFORMATION: {
          if ("layout-port/activity_trip_information_0".equals(tag)) {
            return new ActivityTripInformationBindingPortImpl(view);
          }
          if ("layout/activity_trip_information_0".equals(tag)) {
            return new ActivityTripInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_information is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTJOBLISTTRANSFERDETAIL: {
          if ("layout/bottom_sheet_dialog_fragment_job_list_transfer_detail_0".equals(tag)) {
                        return new BottomSheetDialogFragmentJobListTransferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_job_list_transfer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTNOTIFICATION: {
          if ("layout/bottom_sheet_dialog_fragment_notification_0".equals(tag)) {
                        return new BottomSheetDialogFragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_notification is invalid. Received: " + tag);
        }
        // The three tags are distinct strings, so the order of these checks changes only how many
        // comparisons run, never the result. A root tagged
        // layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_first_0 fails the portrait check
        // and matches the second, building the Sw500dp binding.
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYFIRST: {
          if ("layout-port/bottom_sheet_dialog_fragment_switch_duty_first_0".equals(tag)) {
                        return new BottomSheetDialogFragmentSwitchDutyFirstBindingPortImpl(component, view);
          }
          if ("layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_first_0".equals(tag)) {
                        return new BottomSheetDialogFragmentSwitchDutyFirstBindingSw500dpImpl(component, view);
          }
          if ("layout/bottom_sheet_dialog_fragment_switch_duty_first_0".equals(tag)) {
                        return new BottomSheetDialogFragmentSwitchDutyFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_switch_duty_first is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYPARENT: {
          // Worked case: for R.layout.bottom_sheet_dialog_fragment_switch_duty_parent the lookup
          // gives 6. A root tagged layout-port/bottom_sheet_dialog_fragment_switch_duty_parent_0
          // then fails the sw500dp and plain checks and matches the third, giving the Port
          // binding.
          if ("layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_parent_0".equals(tag)) {
                        return new BottomSheetDialogFragmentSwitchDutyParentBindingSw500dpImpl(component, view);
          }
          if ("layout/bottom_sheet_dialog_fragment_switch_duty_parent_0".equals(tag)) {
                        return new BottomSheetDialogFragmentSwitchDutyParentBindingImpl(component, view);
          }
          if ("layout-port/bottom_sheet_dialog_fragment_switch_duty_parent_0".equals(tag)) {
                        return new BottomSheetDialogFragmentSwitchDutyParentBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_switch_duty_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYSECOND: {
          if ("layout-port/bottom_sheet_dialog_fragment_switch_duty_second_0".equals(tag)) {
                        return new BottomSheetDialogFragmentSwitchDutySecondBindingPortImpl(component, view);
          }
          if ("layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_second_0".equals(tag)) {
                        return new BottomSheetDialogFragmentSwitchDutySecondBindingSw500dpImpl(component, view);
          }
          if ("layout/bottom_sheet_dialog_fragment_switch_duty_second_0".equals(tag)) {
                        return new BottomSheetDialogFragmentSwitchDutySecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_switch_duty_second is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTRIPINFOCOMPANY: {
          if ("layout/card_trip_info_company_0".equals(tag)) {
            return new CardTripInfoCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_trip_info_company is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTRIPINFODRIVER: {
          if ("layout/card_trip_info_driver_0".equals(tag)) {
            return new CardTripInfoDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_trip_info_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATNOTIFICATIONDIALOG: {
          if ("layout/fragment_chat_notification_dialog_0".equals(tag)) {
                        return new FragmentChatNotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHTAB1: {
          if ("layout/fragment_dispatch_tab_1_0".equals(tag)) {
                        return new DispatchTabOneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispatch_tab_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHTAB2: {
          if ("layout/fragment_dispatch_tab_2_0".equals(tag)) {
                        return new DispatchTabTwoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispatch_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHTAB3: {
          if ("layout/fragment_dispatch_tab_3_0".equals(tag)) {
                        return new DispatchTabThreeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispatch_tab_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHTAB4: {
          if ("layout/fragment_dispatch_tab_4_0".equals(tag)) {
                        return new DispatchTabFourFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispatch_tab_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITSLEEPERDIALOG: {
          if ("layout/fragment_split_sleeper_dialog_0".equals(tag)) {
                        return new FragmentSplitSleeperDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_sleeper_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every case in the
    // switch either returns or throws, and the lookup only ever yields one of the fifteen case
    // values.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It checks the tag as the
   * single-view overload does, but it builds no binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, and only the first view's tag is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, even for a known layout whose first view
    // carries a valid tag.
    return null;
  }

  /**
   * Layout id for a root tag such as "layout/<name>_0" or a qualified variant like
   * "layout-port/<name>_0", 0 for a tag of another module.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key in this map, so this check only returns 0
    // early.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
    // The ternary keeps a missing key from being unboxed, which would throw NullPointerException.
    // For example, layout-land/activity_dispatch_0 is not in the map and gives 0.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The layouts declare no binding variables, so the only BR id is 0 ("_all").
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Any id other than 0 returns null.
    return localId == 0 ? "_all" : null;
  }
}
