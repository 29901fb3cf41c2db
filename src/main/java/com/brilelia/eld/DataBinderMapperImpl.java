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
 * Maps this module's layout resource ids to small case numbers for the switch in getDataBinder.
 * Views whose layout id is not in the table get null, so the library can try the mappers from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read
   * as "not our layout". A constant of 0 would make that layout look unknown.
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
   * The capacity of 15 matches the number of entries below. Adding a layout means a new constant,
   * a put here and a case in the switch.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(15);

  static {
    LAYOUT_ID_BY_TAG.put("layout/activity_dispatch_0", R.layout.activity_dispatch);
    LAYOUT_ID_BY_TAG.put("layout/activity_trip_information_0", R.layout.activity_trip_information);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_dialog_fragment_job_list_transfer_detail_0", R.layout.bottom_sheet_dialog_fragment_job_list_transfer_detail);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_dialog_fragment_notification_0", R.layout.bottom_sheet_dialog_fragment_notification);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_dialog_fragment_switch_duty_first_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_first);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_dialog_fragment_switch_duty_parent_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_parent);
    LAYOUT_ID_BY_TAG.put("layout/bottom_sheet_dialog_fragment_switch_duty_second_0", R.layout.bottom_sheet_dialog_fragment_switch_duty_second);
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
    // Each R.layout id maps to exactly one constant. Putting the same id twice keeps only the last
    // value.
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

  /**
   * Returns the mappers for library modules that have their own data-bound layouts, so their
   * layout ids can be resolved as well.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The signature pad library is the only one with a mapper of its own; the data binding
    // adapters library (androidx.databinding.library.baseAdapters) is not part of this build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a view inflated from one of this module's layouts. Returns null when
   * the layout id is not in the table. Throws when the root view has no tag, or when its tag names
   * no variant known for that layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys give 0, which skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is expected to look like "layout/<name>_0" or "layout-port/...", naming the
      // resource-qualifier variant that was actually inflated. Each variant has its own binding
      // class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case, every accepted tag returns a binding, and anything else falls through to
      // an IllegalArgumentException that reports the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISPATCH: {
          if ("layout/activity_dispatch_0".equals(tag)) {
            // The count passed to mapBindings is the size of the returned array, and each index is
            // the numbered view slot the binding class expects. Index 0 is always the root.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, DispatchActivityBindingImpl.sViewsWithIds);
            FrameLayout frameLayout5 = (FrameLayout) bindings[5];
            TabLayout tabLayout3 = (TabLayout) bindings[3];
            ViewPager2 viewPager4 = (ViewPager2) bindings[4];
            DispatchActivityBindingImpl binding = new DispatchActivityBindingImpl(component, view, frameLayout5, tabLayout3, viewPager4);
            // Setting every dirty bit makes the first executePendingBindings evaluate every
            // expression, not only those changed after creation.
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // Slot 2 may be null when the included toolbar is absent in this variant, so the cast
            // is guarded.
            Object toolbarView = bindings[2];
            if (toolbarView != null) {
              // the included toolbar layout must be a Toolbar
              Toolbar toolbar = (Toolbar) toolbarView;
            }
            // Stores the binding on the root view so that a later lookup of the binding for this
            // view finds this instance instead of building a new one.
            binding.setRootTag(view);
            // Schedules the first full pass of the binding expressions. It must come after the
            // constructor and the tag clearing so that every field is set when it runs.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPINFORMATION: {
          // The portrait variant is checked before the default and builds its binding from the
          // view alone. Each tag string is distinct, so only one branch can match.
          if ("layout-port/activity_trip_information_0".equals(tag)) {
            return new ActivityTripInformationBindingPortImpl(view);
          }
          if ("layout/activity_trip_information_0".equals(tag)) {
            return new ActivityTripInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_information is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTJOBLISTTRANSFERDETAIL: {
          // Only views in sViewsWithIds or the numbered slots are mapped. Slots 1 to 42 must all
          // be present in the array of size 43.
          if ("layout/bottom_sheet_dialog_fragment_job_list_transfer_detail_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 43, null, BottomSheetDialogFragmentJobListTransferDetailBindingImpl.sViewsWithIds);
            Button button7 = (Button) bindings[7];
            ChipGroup chipGroup20 = (ChipGroup) bindings[20];
            ChipGroup chipGroup21 = (ChipGroup) bindings[21];
            TextView textView18 = (TextView) bindings[18];
            TextView textView12 = (TextView) bindings[12];
            TextView textView16 = (TextView) bindings[16];
            TextView textView10 = (TextView) bindings[10];
            TextView textView17 = (TextView) bindings[17];
            TextView textView11 = (TextView) bindings[11];
            TextView textView15 = (TextView) bindings[15];
            TextView textView9 = (TextView) bindings[9];
            TextView textView27 = (TextView) bindings[27];
            TextView textView28 = (TextView) bindings[28];
            RecyclerView recyclerView32 = (RecyclerView) bindings[32];
            TextView textView23 = (TextView) bindings[23];
            TextView textView24 = (TextView) bindings[24];
            RecyclerView recyclerView42 = (RecyclerView) bindings[42];
            LinearLayout linearLayout35 = (LinearLayout) bindings[35];
            TextView textView25 = (TextView) bindings[25];
            TextView textView26 = (TextView) bindings[26];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            View view13 = (View) bindings[13];
            View view33 = (View) bindings[33];
            View view41 = (View) bindings[41];
            View view19 = (View) bindings[19];
            Button button30 = (Button) bindings[30];
            Button button34 = (Button) bindings[34];
            Button button22 = (Button) bindings[22];
            Chip chip14 = (Chip) bindings[14];
            Chip chip8 = (Chip) bindings[8];
            View view29 = (View) bindings[29];
            TextView textView39 = (TextView) bindings[39];
            TextView textView36 = (TextView) bindings[36];
            TextView textView38 = (TextView) bindings[38];
            TextView textView37 = (TextView) bindings[37];
            TextView textView40 = (TextView) bindings[40];
            MaterialButton materialButton31 = (MaterialButton) bindings[31];
            // This constructor takes only the root and a count of 0. The locals cast above are not
            // passed in, but each cast still fails fast with ClassCastException if a slot holds a
            // different view type.
            BottomSheetDialogFragmentJobListTransferDetailBindingImpl binding = new BottomSheetDialogFragmentJobListTransferDetailBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_job_list_transfer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTNOTIFICATION: {
          if ("layout/bottom_sheet_dialog_fragment_notification_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, BottomSheetDialogFragmentNotificationBindingImpl.sViewsWithIds);
            Button button2 = (Button) bindings[2];
            Button button4 = (Button) bindings[4];
            Button button5 = (Button) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            BottomSheetDialogFragmentNotificationBindingImpl binding = new BottomSheetDialogFragmentNotificationBindingImpl(component, view, button2, button4, button5, textView3, textView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYFIRST: {
          // The switch-duty-first layout has portrait, sw500dp and default variants. They share
          // slot numbering, but the default root at index 0 is a ScrollView where the other two
          // use a LinearLayout.
          if ("layout-port/bottom_sheet_dialog_fragment_switch_duty_first_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 31, null, BottomSheetDialogFragmentSwitchDutyFirstBindingPortImpl.sViewsWithIds);
            Button button29 = (Button) bindings[29];
            Button button30 = (Button) bindings[30];
            ChipGroup chipGroup3 = (ChipGroup) bindings[3];
            ChipGroup chipGroup9 = (ChipGroup) bindings[9];
            ChipGroup chipGroup17 = (ChipGroup) bindings[17];
            Chip chip23 = (Chip) bindings[23];
            Chip chip26 = (Chip) bindings[26];
            Chip chip20 = (Chip) bindings[20];
            Chip chip7 = (Chip) bindings[7];
            Chip chip4 = (Chip) bindings[4];
            Chip chip27 = (Chip) bindings[27];
            Chip chip24 = (Chip) bindings[24];
            Chip chip22 = (Chip) bindings[22];
            Chip chip15 = (Chip) bindings[15];
            Chip chip28 = (Chip) bindings[28];
            Chip chip19 = (Chip) bindings[19];
            Chip chip6 = (Chip) bindings[6];
            Chip chip5 = (Chip) bindings[5];
            Chip chip25 = (Chip) bindings[25];
            Chip chip21 = (Chip) bindings[21];
            Chip chip10 = (Chip) bindings[10];
            Chip chip12 = (Chip) bindings[12];
            Chip chip11 = (Chip) bindings[11];
            Chip chip14 = (Chip) bindings[14];
            Chip chip13 = (Chip) bindings[13];
            Chip chip18 = (Chip) bindings[18];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView8 = (TextView) bindings[8];
            TextView textView16 = (TextView) bindings[16];
            // Arguments must match the constructor order of the binding class exactly. They are
            // positional, and several share a type, so a swap would still compile.
            BottomSheetDialogFragmentSwitchDutyFirstBindingPortImpl binding = new BottomSheetDialogFragmentSwitchDutyFirstBindingPortImpl(component, view, button29, button30, chipGroup3, chipGroup9, chipGroup17, chip23, chip26, chip20, chip4, chip27, chip24, chip22, chip28, chip19, chip25, chip21, chip18, textView2, textView8, textView16);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_first_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 31, null, BottomSheetDialogFragmentSwitchDutyFirstBindingSw500dpImpl.sViewsWithIds);
            Button button29 = (Button) bindings[29];
            Button button30 = (Button) bindings[30];
            ChipGroup chipGroup3 = (ChipGroup) bindings[3];
            ChipGroup chipGroup9 = (ChipGroup) bindings[9];
            ChipGroup chipGroup17 = (ChipGroup) bindings[17];
            Chip chip23 = (Chip) bindings[23];
            Chip chip26 = (Chip) bindings[26];
            Chip chip20 = (Chip) bindings[20];
            Chip chip7 = (Chip) bindings[7];
            Chip chip4 = (Chip) bindings[4];
            Chip chip27 = (Chip) bindings[27];
            Chip chip24 = (Chip) bindings[24];
            Chip chip22 = (Chip) bindings[22];
            Chip chip15 = (Chip) bindings[15];
            Chip chip28 = (Chip) bindings[28];
            Chip chip19 = (Chip) bindings[19];
            Chip chip6 = (Chip) bindings[6];
            Chip chip5 = (Chip) bindings[5];
            Chip chip25 = (Chip) bindings[25];
            Chip chip21 = (Chip) bindings[21];
            Chip chip10 = (Chip) bindings[10];
            Chip chip12 = (Chip) bindings[12];
            Chip chip11 = (Chip) bindings[11];
            Chip chip14 = (Chip) bindings[14];
            Chip chip13 = (Chip) bindings[13];
            Chip chip18 = (Chip) bindings[18];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView8 = (TextView) bindings[8];
            TextView textView16 = (TextView) bindings[16];
            BottomSheetDialogFragmentSwitchDutyFirstBindingSw500dpImpl binding = new BottomSheetDialogFragmentSwitchDutyFirstBindingSw500dpImpl(component, view, button29, button30, chipGroup3, chipGroup9, chipGroup17, chip23, chip26, chip20, chip4, chip27, chip24, chip22, chip28, chip19, chip25, chip21, chip18, textView2, textView8, textView16);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/bottom_sheet_dialog_fragment_switch_duty_first_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 31, null, BottomSheetDialogFragmentSwitchDutyFirstBindingImpl.sViewsWithIds);
            Button button29 = (Button) bindings[29];
            Button button30 = (Button) bindings[30];
            ChipGroup chipGroup3 = (ChipGroup) bindings[3];
            ChipGroup chipGroup9 = (ChipGroup) bindings[9];
            ChipGroup chipGroup17 = (ChipGroup) bindings[17];
            Chip chip23 = (Chip) bindings[23];
            Chip chip26 = (Chip) bindings[26];
            Chip chip20 = (Chip) bindings[20];
            Chip chip7 = (Chip) bindings[7];
            Chip chip4 = (Chip) bindings[4];
            Chip chip27 = (Chip) bindings[27];
            Chip chip24 = (Chip) bindings[24];
            Chip chip22 = (Chip) bindings[22];
            Chip chip15 = (Chip) bindings[15];
            Chip chip28 = (Chip) bindings[28];
            Chip chip19 = (Chip) bindings[19];
            Chip chip6 = (Chip) bindings[6];
            Chip chip5 = (Chip) bindings[5];
            Chip chip25 = (Chip) bindings[25];
            Chip chip21 = (Chip) bindings[21];
            Chip chip10 = (Chip) bindings[10];
            Chip chip12 = (Chip) bindings[12];
            Chip chip11 = (Chip) bindings[11];
            Chip chip14 = (Chip) bindings[14];
            Chip chip13 = (Chip) bindings[13];
            Chip chip18 = (Chip) bindings[18];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView8 = (TextView) bindings[8];
            TextView textView16 = (TextView) bindings[16];
            BottomSheetDialogFragmentSwitchDutyFirstBindingImpl binding = new BottomSheetDialogFragmentSwitchDutyFirstBindingImpl(component, view, button29, button30, chipGroup3, chipGroup9, chipGroup17, chip23, chip26, chip20, chip4, chip27, chip24, chip22, chip28, chip19, chip25, chip21, chip18, textView2, textView8, textView16);
            binding.mDirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_switch_duty_first is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYPARENT: {
          // The switch-duty-parent variants are checked sw500dp first, then default, then
          // portrait. The order does not matter because each tag matches only one string.
          if ("layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_parent_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, BottomSheetDialogFragmentSwitchDutyParentBindingSw500dpImpl.sViewsWithIds);
            FrameLayout frameLayout5 = (FrameLayout) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            BottomSheetDialogFragmentSwitchDutyParentBindingSw500dpImpl binding = new BottomSheetDialogFragmentSwitchDutyParentBindingSw500dpImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/bottom_sheet_dialog_fragment_switch_duty_parent_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, BottomSheetDialogFragmentSwitchDutyParentBindingImpl.sViewsWithIds);
            FrameLayout frameLayout5 = (FrameLayout) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            BottomSheetDialogFragmentSwitchDutyParentBindingImpl binding = new BottomSheetDialogFragmentSwitchDutyParentBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-port/bottom_sheet_dialog_fragment_switch_duty_parent_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, BottomSheetDialogFragmentSwitchDutyParentBindingPortImpl.sViewsWithIds);
            FrameLayout frameLayout5 = (FrameLayout) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            BottomSheetDialogFragmentSwitchDutyParentBindingPortImpl binding = new BottomSheetDialogFragmentSwitchDutyParentBindingPortImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_switch_duty_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSWITCHDUTYSECOND: {
          // All three switch-duty-second variants map 19 slots with identical types and
          // constructor order.
          if ("layout-port/bottom_sheet_dialog_fragment_switch_duty_second_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null, BottomSheetDialogFragmentSwitchDutySecondBindingPortImpl.sViewsWithIds);
            TextInputEditText editText8 = (TextInputEditText) bindings[8];
            TextInputLayout inputLayout7 = (TextInputLayout) bindings[7];
            TextInputEditText editText10 = (TextInputEditText) bindings[10];
            TextInputLayout inputLayout9 = (TextInputLayout) bindings[9];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            Button button17 = (Button) bindings[17];
            Button button18 = (Button) bindings[18];
            Button button16 = (Button) bindings[16];
            TextInputEditText editText15 = (TextInputEditText) bindings[15];
            TextInputLayout inputLayout14 = (TextInputLayout) bindings[14];
            LocationEditText locationEditText3 = (LocationEditText) bindings[3];
            TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
            TextInputEditText editText5 = (TextInputEditText) bindings[5];
            TextInputLayout inputLayout4 = (TextInputLayout) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            CheckBox checkBox13 = (CheckBox) bindings[13];
            TextInputEditText editText12 = (TextInputEditText) bindings[12];
            TextInputLayout inputLayout11 = (TextInputLayout) bindings[11];
            BottomSheetDialogFragmentSwitchDutySecondBindingPortImpl binding = new BottomSheetDialogFragmentSwitchDutySecondBindingPortImpl(component, view, editText8, inputLayout7, editText10, inputLayout9, linearLayout6, button17, button18, button16, editText15, inputLayout14, locationEditText3, inputLayout2, editText5, inputLayout4, checkBox13, editText12, inputLayout11);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-sw500dp/bottom_sheet_dialog_fragment_switch_duty_second_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null, BottomSheetDialogFragmentSwitchDutySecondBindingSw500dpImpl.sViewsWithIds);
            TextInputEditText editText8 = (TextInputEditText) bindings[8];
            TextInputLayout inputLayout7 = (TextInputLayout) bindings[7];
            TextInputEditText editText10 = (TextInputEditText) bindings[10];
            TextInputLayout inputLayout9 = (TextInputLayout) bindings[9];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            Button button17 = (Button) bindings[17];
            Button button18 = (Button) bindings[18];
            Button button16 = (Button) bindings[16];
            TextInputEditText editText15 = (TextInputEditText) bindings[15];
            TextInputLayout inputLayout14 = (TextInputLayout) bindings[14];
            LocationEditText locationEditText3 = (LocationEditText) bindings[3];
            TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
            TextInputEditText editText5 = (TextInputEditText) bindings[5];
            TextInputLayout inputLayout4 = (TextInputLayout) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            CheckBox checkBox13 = (CheckBox) bindings[13];
            TextInputEditText editText12 = (TextInputEditText) bindings[12];
            TextInputLayout inputLayout11 = (TextInputLayout) bindings[11];
            BottomSheetDialogFragmentSwitchDutySecondBindingSw500dpImpl binding = new BottomSheetDialogFragmentSwitchDutySecondBindingSw500dpImpl(component, view, editText8, inputLayout7, editText10, inputLayout9, linearLayout6, button17, button18, button16, editText15, inputLayout14, locationEditText3, inputLayout2, editText5, inputLayout4, checkBox13, editText12, inputLayout11);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if ("layout/bottom_sheet_dialog_fragment_switch_duty_second_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null, BottomSheetDialogFragmentSwitchDutySecondBindingImpl.sViewsWithIds);
            TextInputEditText editText8 = (TextInputEditText) bindings[8];
            TextInputLayout inputLayout7 = (TextInputLayout) bindings[7];
            TextInputEditText editText10 = (TextInputEditText) bindings[10];
            TextInputLayout inputLayout9 = (TextInputLayout) bindings[9];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            Button button17 = (Button) bindings[17];
            Button button18 = (Button) bindings[18];
            Button button16 = (Button) bindings[16];
            TextInputEditText editText15 = (TextInputEditText) bindings[15];
            TextInputLayout inputLayout14 = (TextInputLayout) bindings[14];
            LocationEditText locationEditText3 = (LocationEditText) bindings[3];
            TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
            TextInputEditText editText5 = (TextInputEditText) bindings[5];
            TextInputLayout inputLayout4 = (TextInputLayout) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            CheckBox checkBox13 = (CheckBox) bindings[13];
            TextInputEditText editText12 = (TextInputEditText) bindings[12];
            TextInputLayout inputLayout11 = (TextInputLayout) bindings[11];
            BottomSheetDialogFragmentSwitchDutySecondBindingImpl binding = new BottomSheetDialogFragmentSwitchDutySecondBindingImpl(component, view, editText8, inputLayout7, editText10, inputLayout9, linearLayout6, button17, button18, button16, editText15, inputLayout14, locationEditText3, inputLayout2, editText5, inputLayout4, checkBox13, editText12, inputLayout11);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, FragmentChatNotificationDialogBindingImpl.sViewsWithIds);
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView1 = (ImageView) bindings[1];
            Button button4 = (Button) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView2 = (TextView) bindings[2];
            FragmentChatNotificationDialogBindingImpl binding = new FragmentChatNotificationDialogBindingImpl(component, view, textView5, button4, textView3, textView6);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_chat_notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHTAB1: {
          if ("layout/fragment_dispatch_tab_1_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 45, null, DispatchTabOneFragmentBindingImpl.sViewsWithIds);
            Chip chip18 = (Chip) bindings[18];
            ChipGroup chipGroup17 = (ChipGroup) bindings[17];
            ChipGroup chipGroup19 = (ChipGroup) bindings[19];
            TextView textView12 = (TextView) bindings[12];
            MaterialButton materialButton41 = (MaterialButton) bindings[41];
            TextView textView14 = (TextView) bindings[14];
            TextView textView15 = (TextView) bindings[15];
            TextView textView2 = (TextView) bindings[2];
            TextView textView11 = (TextView) bindings[11];
            TextView textView25 = (TextView) bindings[25];
            TextView textView26 = (TextView) bindings[26];
            RecyclerView recyclerView30 = (RecyclerView) bindings[30];
            TextView textView21 = (TextView) bindings[21];
            TextView textView22 = (TextView) bindings[22];
            RecyclerView recyclerView40 = (RecyclerView) bindings[40];
            LinearLayout linearLayout33 = (LinearLayout) bindings[33];
            TextView textView23 = (TextView) bindings[23];
            TextView textView24 = (TextView) bindings[24];
            MaterialButton materialButton42 = (MaterialButton) bindings[42];
            TextView textView5 = (TextView) bindings[5];
            MaterialButton materialButton43 = (MaterialButton) bindings[43];
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView8 = (TextView) bindings[8];
            View view13 = (View) bindings[13];
            View view31 = (View) bindings[31];
            View view39 = (View) bindings[39];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            RelativeLayout relativeLayout44 = (RelativeLayout) bindings[44];
            View view16 = (View) bindings[16];
            Button button28 = (Button) bindings[28];
            Button button32 = (Button) bindings[32];
            Button button20 = (Button) bindings[20];
            Chip chip4 = (Chip) bindings[4];
            Chip chip3 = (Chip) bindings[3];
            View view27 = (View) bindings[27];
            TextView textView37 = (TextView) bindings[37];
            TextView textView34 = (TextView) bindings[34];
            TextView textView36 = (TextView) bindings[36];
            TextView textView35 = (TextView) bindings[35];
            TextView textView38 = (TextView) bindings[38];
            MaterialButton materialButton29 = (MaterialButton) bindings[29];
            DispatchTabOneFragmentBindingImpl binding = new DispatchTabOneFragmentBindingImpl(component, view, chipGroup17, chipGroup19, textView12, materialButton41, textView14, textView15, textView11, textView26, recyclerView30, textView22, recyclerView40, linearLayout33, textView24, materialButton42, materialButton43, textView10, textView6, textView8, view31, view39, linearLayout1, relativeLayout44, button28, button32, button20, chip4, chip3, view27, textView37, textView34, textView36, textView35, textView38, materialButton29);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_dispatch_tab_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHTAB2: {
          if ("layout/fragment_dispatch_tab_2_0".equals(tag)) {
            // Tabs 2 and 3 each have only the root and one RecyclerView in slot 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, DispatchTabTwoFragmentBindingImpl.sViewsWithIds);
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            DispatchTabTwoFragmentBindingImpl binding = new DispatchTabTwoFragmentBindingImpl(component, view, recyclerView1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_dispatch_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHTAB3: {
          if ("layout/fragment_dispatch_tab_3_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, DispatchTabThreeFragmentBindingImpl.sViewsWithIds);
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            DispatchTabThreeFragmentBindingImpl binding = new DispatchTabThreeFragmentBindingImpl(component, view, recyclerView1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_dispatch_tab_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHTAB4: {
          if ("layout/fragment_dispatch_tab_4_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, DispatchTabFourFragmentBindingImpl.sViewsWithIds);
            ImageButton imageButton5 = (ImageButton) bindings[5];
            ImageButton imageButton2 = (ImageButton) bindings[2];
            RecyclerView recyclerView9 = (RecyclerView) bindings[9];
            TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
            AutoCompleteTextView autoCompleteTextView4 = (AutoCompleteTextView) bindings[4];
            Button button8 = (Button) bindings[8];
            TextInputEditText editText1 = (TextInputEditText) bindings[1];
            TextInputLayout inputLayout6 = (TextInputLayout) bindings[6];
            AutoCompleteTextView autoCompleteTextView7 = (AutoCompleteTextView) bindings[7];
            // As with the other count-only constructors, the views are cast here but not handed to
            // the binding.
            DispatchTabFourFragmentBindingImpl binding = new DispatchTabFourFragmentBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_dispatch_tab_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITSLEEPERDIALOG: {
          if ("layout/fragment_split_sleeper_dialog_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentSplitSleeperDialogBindingImpl.sViewsWithIds);
            Spinner spinner2 = (Spinner) bindings[2];
            Button button4 = (Button) bindings[4];
            Button button3 = (Button) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            FragmentSplitSleeperDialogBindingImpl binding = new FragmentSplitSleeperDialogBindingImpl(component, view, spinner2, button4, button3, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_split_sleeper_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table. An id that is in the table either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose root expands to several views. None of the layouts in the table are
   * handled here, so after the tag check it always returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it yields null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout id with an untagged first view
      // throws, just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Layout id for a root tag of the form "layout/<name>_0", 0 for a tag of another module.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The layouts declare no binding variables, so the only BR id is 0 ("_all").
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
