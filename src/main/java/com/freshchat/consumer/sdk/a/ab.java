/*
 * Builds a RecyclerView list of quick-reply buttons from message fragments. Each row inflates one
 * button layout. When a row's fragment is a QuickReplyButtonFragment, binding shows its label,
 * shortened when long, and puts a click listener made from this adapter and the full label on the
 * button's parent frame. The listener interface a is held by the adapter and read back through the
 * static a(ab).
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;

import java.util.List;

public class ab extends RecyclerView.Adapter<ab.b> {

  private final a jM;
  private final List<MessageFragment> jL;
  private final Context a;

  public ab(Context context, List<MessageFragment> fragments,
      a listener) {
    this.jL = fragments;
    this.jM = listener;
    this.a = context;
  }

  public static a a(ab adapter) {
    return adapter.jM;
  }

  @Override
  public b onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(a).inflate(R.layout.freshchat_quick_actions_button, parent, false);
    return new b(view);
  }

  @Override
  public int getItemCount() {
    // Rows are counted only when w.a(jL) is true; when it is false the list reports zero rows.
    return com.freshchat.consumer.sdk.util.w.a(jL) ? jL.size() : 0;
  }

  @Override
  public void onBindViewHolder(b holder, int position) {
    a(holder, position);
  }

  public void a(b holder, int position) {
    TextView button = b.a(holder);
    if (com.freshchat.consumer.sdk.util.w.a(jL)) {
      MessageFragment fragment = jL.get(position);
      if (fragment instanceof QuickReplyButtonFragment) {
        String label = ((QuickReplyButtonFragment) fragment).getLabel();
        // A 45-character label shows its first 30 characters plus "...", 33 characters in all,
        // while a label of exactly 30 characters is shown whole.
        if (label.length() > 30) {
          button.setText(label.substring(0, 30) + "...");
        } else {
          button.setText(label);
        }

        // The listener goes on the parent frame rather than the button, and it gets the full label
        // even when the shown text was cut.
        b.b(holder).setOnClickListener(new ac(this, label));
      }
    }
  }

  public interface a {
    void h(String label);
  }

  /**
   * Looks up the button and its parent frame once per inflated row, so rebinding a reused row does
   * no further view searches.
   */
  public class b extends RecyclerView.ViewHolder {

    private final Button jP;
    private final FrameLayout jQ;

    public b(View view) {
      super(view);
      this.jQ = view.findViewById(R.id.freshchat_quick_action_button_parent_view);
      this.jP = view.findViewById(R.id.freshchat_quick_action_button);
    }

    public static Button a(b holder) {
      return holder.dC();
    }

    public static FrameLayout b(b holder) {
      return holder.dD();
    }

    private Button dC() {
      return jP;
    }

    private FrameLayout dD() {
      return jQ;
    }
  }
}
