/*
 * Backs a dropdown list of quick-reply options in single-select or multi-select mode, chosen by
 * jT. Rows come from dD, a list of QuickReplyButtonFragment or MultiSelectCheckedButtonFragment
 * items that f() can swap. Quick-reply selection is kept in this adapter's jW and jR lists.
 * Multi-select selection is kept in the list returned by j.fA().fC(), which dF() and the checkbox
 * listeners change. The select-all toggles an() and dF() and the sort steps ag() and dE() report
 * results to the d, c and b callbacks, and the sort steps also pass the options fragment id a.
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.QuickReplyOptions;
import com.freshchat.consumer.sdk.beans.fragment.CallbackButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.SectionKey;
import com.freshchat.consumer.sdk.util.ds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ad extends RecyclerView.Adapter<ad.e> {

  private final a jS;
  private final d jV;
  private final b jY;
  private final c jX;
  private final LayoutInflater hq;
  private final long a;
  private final Context b;
  /**
   * jW holds the chosen quick-reply buttons, and jR holds the same fragments typed as
   * MessageFragment so they can be passed to d.
   */
  private final List<MessageFragment> jR = new ArrayList<>();
  private final List<QuickReplyButtonFragment> jW = new ArrayList<>();
  boolean d;
  /**
   * The text appearance attribute for the row being bound; it is set during binding and applied to
   * the text view at the end of a(e,int).
   */
  int jZ = 0;
  public final QuickReplyOptions.QuickReplyMessageType c;
  public final QuickReplyOptions.DropdownType jT;
  private List<MessageFragment> dD;

  public ad(Context context, List<MessageFragment> fragments, a listener,
      long quickReplyOptionsFragmentId, QuickReplyOptions.DropdownType dropdownType, d dropdownListener,
      c quickReplySorter, b multiSelectSorter,
      QuickReplyOptions.QuickReplyMessageType messageType) {
    this.dD = fragments;
    this.jS = listener;
    this.hq = LayoutInflater.from(context);
    this.a = quickReplyOptionsFragmentId;
    this.b = context;
    this.jT = dropdownType;
    this.jV = dropdownListener;
    this.jX = quickReplySorter;
    this.jY = multiSelectSorter;
    this.c = messageType;
  }

  public static long a(ad adapter) {
    return adapter.a;
  }

  public static a b(ad adapter) {
    return adapter.jS;
  }

  public static List c(ad adapter) {
    return adapter.jW;
  }

  public static List d(ad adapter) {
    return adapter.jR;
  }

  public static d e(ad adapter) {
    return adapter.jV;
  }

  private MessageFragment s(int position) {
    // Returns null when w.e(dD) is true, so binding skips both type branches and only applies the
    // text style.
    return com.freshchat.consumer.sdk.util.w.e(dD) ? null : dD.get(position);
  }

  public void ag() {
    // Sorts jW in place first, because the c callback receives that same list object together with
    // id a.
    Collections.sort(jW, new ak(this));
    jX.a(jW, a);
  }

  public void an() {
    // Toggles select-all for quick replies. With nothing chosen, every row is cast to
    // QuickReplyButtonFragment, which requires all rows to be that type, and is added to jW. jR is
    // filled from dD, and d is called with should true. Otherwise both lists are reported and then
    // cleared.
    if (jW.size() == 0) {
      jR.clear();
      for (MessageFragment fragment : dD) {
        jW.add((QuickReplyButtonFragment) fragment);
      }
      jR.addAll(dD);
      d = true;
      jV.a(dD, null, true, false);
    } else {
      // For example, with 5 rows and 5 chosen, dD is reported and d stays true; with 5 rows and
      // only 2 chosen, jR's 2 items are reported and d becomes false.
      if (jW.size() == dD.size()) {
        d = true;
        jV.a(dD, null, false, false);
      } else {
        d = false;
        jV.a(jR, null, false, false);
      }
      jW.clear();
      jR.clear();
    }
  }

  public void dE() {
    Collections.sort(com.freshchat.consumer.sdk.b.j.fA().fC(), new aj(this));
    jY.b(com.freshchat.consumer.sdk.b.j.fA().fC(), a);
  }

  public void dF() {
    // When fC() is empty, each non-null row is cast to MultiSelectCheckedButtonFragment and passed
    // to j.fA().b, and then d is called with isSelected true. Otherwise d is called with
    // isMessageRecreation true, and the list is not changed here.
    if (com.freshchat.consumer.sdk.b.j.fA().fC().size() == 0) {
      for (MessageFragment fragment : dD) {
        if (fragment != null) {
          com.freshchat.consumer.sdk.b.j.fA().b((MultiSelectCheckedButtonFragment) fragment);
        }
      }
      d = true;
      jV.a(com.freshchat.consumer.sdk.b.j.fA().fC(), null, true, false, false);
    } else {
      d = false;
      jV.a(com.freshchat.consumer.sdk.b.j.fA().fC(), null, false, true, false);
    }
  }

  @Override
  public e onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = hq.inflate(R.layout.freshchat_listitem_dropdown, parent, false);
    return new e(view);
  }

  @Override
  public int getItemCount() {
    return com.freshchat.consumer.sdk.util.w.b(dD);
  }

  @Override
  public void onBindViewHolder(e holder, int position) {
    a(holder, position);
  }

  public static void a(ad adapter, e holder, CheckBox checkBox) {
    adapter.a(holder, checkBox);
  }

  public void a(e holder, int position) {
    TextView textView = e.a(holder);
    jZ = R.attr.freshchatDropDownItemTextStyle;
    CheckBox checkBox = e.b(holder);
    MessageFragment fragment = s(position);
    // Removes the previous row's listener before any setChecked below, so restoring a reused row's
    // box does not fire a listener bound to another fragment.
    checkBox.setOnCheckedChangeListener(null);
    if (fragment instanceof QuickReplyButtonFragment) {
      QuickReplyButtonFragment qrbf = (QuickReplyButtonFragment) fragment;
      com.freshchat.consumer.sdk.l.z messageTextRenderer = new com.freshchat.consumer.sdk.l.z(b);
      messageTextRenderer.b(qrbf);
      textView.setText(ds.a(messageTextRenderer.mr()).toString().replace("\n", " ").trim());
      if (jT == QuickReplyOptions.DropdownType.SINGLE_SELECT) {
        com.freshchat.consumer.sdk.b.o.d(checkBox);
        e.c(holder).setOnClickListener(new ae(this, fragment));
      } else {
        // A selected fragment checks the box and uses the selected style. A reused box that is
        // still checked for an unselected fragment is cleared. An unchecked box for an unselected
        // fragment is left as it is.
        if (qrbf.isSelected()) {
          a(checkBox, holder, R.attr.freshchatDropDownSelectedItemTextStyle, true);
        } else if (checkBox.isChecked()) {
          a(checkBox, holder, R.attr.freshchatDropDownItemTextStyle, false);
        }
        checkBox.setOnCheckedChangeListener(new af(this, fragment, holder));
        e.c(holder).setOnClickListener(new ag(this, holder, checkBox));
      }
    } else if (fragment instanceof MultiSelectCheckedButtonFragment) {
      MultiSelectCheckedButtonFragment mscbf = (MultiSelectCheckedButtonFragment) fragment;
      // The text comes from the BUTTON_CALLBACK section; each CallbackButtonFragment label for
      // which ds.c is false overwrites the text, so the last such label is shown.
      List<MessageFragment> btnCallBackFragments = mscbf.getFragmentsForSection(SectionKey.BUTTON_CALLBACK);
      if (com.freshchat.consumer.sdk.util.w.a(btnCallBackFragments)) {
        for (MessageFragment messageFragment : btnCallBackFragments) {
          if (messageFragment instanceof CallbackButtonFragment) {
            String labelText = ((CallbackButtonFragment) messageFragment).getLabel();
            if (ds.c(labelText)) {
              continue;
            }
            textView.setText(ds.a(labelText).toString().replace("\n", " ").trim());
          }
        }
      }
      if (mscbf.isSelected()) {
        a(checkBox, holder, R.attr.freshchatDropDownSelectedItemTextStyle, true);
      } else if (checkBox.isChecked()) {
        a(checkBox, holder, R.attr.freshchatDropDownItemTextStyle, false);
      }
      checkBox.setOnCheckedChangeListener(new ah(this, fragment, holder));
      e.c(holder).setOnClickListener(new ai(this, holder, checkBox));
    }
    if (textView != null) {
      com.freshchat.consumer.sdk.b.o.a(b, textView, jZ);
    }
  }

  public void f(List<MessageFragment> itemList) {
    this.dD = itemList;
    notifyDataSetChanged();
  }

  /**
   * Keeps the box, the row layout's selected state and jZ in step; jZ only takes effect because
   * the style is applied at the end of a(e,int).
   */
  private void a(CheckBox checkBox, e holder, int textAppearance, boolean isChecked) {
    checkBox.setChecked(isChecked);
    e.d(holder).setSelected(isChecked);
    jZ = textAppearance;
  }

  /**
   * When the layout is unselected and the box is unchecked, both become checked and selected; any
   * other combination, including a mismatch between the two, clears both.
   */
  private void a(e holder, CheckBox checkBox) {
    if (!e.c(holder).isSelected() && !checkBox.isChecked()) {
      checkBox.setChecked(true);
      e.c(holder).setSelected(true);
    } else {
      checkBox.setChecked(false);
      e.c(holder).setSelected(false);
    }
  }

  public interface a {
    void a(QuickReplyButtonFragment fragment, long id);
  }

  public interface d {
    void a(List<MessageFragment> messageFragmentList, MessageFragment messageFragment, boolean should, boolean isPreviousState);

    void a(List<MultiSelectCheckedButtonFragment> messageFragmentList, MessageFragment messageFragment,
        boolean isSelected, boolean isMessageRecreation, boolean isSorted);
  }

  public interface c {
    void a(List<QuickReplyButtonFragment> items, long id);
  }

  public interface b {
    void b(List<MultiSelectCheckedButtonFragment> items, long id);
  }

  /**
   * Holds the row's text, checkbox and outer layout; the accessors c and d both return the same
   * layout, kk.
   */
  public class e extends RecyclerView.ViewHolder {

    private final CheckBox kj;
    private final TextView kf;
    private final LinearLayoutCompat kk;

    public e(View view) {
      super(view);
      kf = view.findViewById(R.id.drop_down_list_item_text);
      kj = view.findViewById(R.id.freshchat_selection_checkbox);
      kk = view.findViewById(R.id.item_layout);
    }

    public static TextView a(e holder) {
      return holder.dG();
    }

    public static CheckBox b(e holder) {
      return holder.dH();
    }

    public static LinearLayoutCompat c(e holder) {
      return holder.dI();
    }

    public static LinearLayoutCompat d(e holder) {
      return holder.kk;
    }

    private TextView dG() {
      return kf;
    }

    private CheckBox dH() {
      return kj;
    }

    private LinearLayoutCompat dI() {
      return kk;
    }
  }
}
