/*
 * Feeds an AdapterView with calendar time slots. getView reuses a recycled row when it gets one
 * and reads its holder from the view tag. Otherwise it inflates the time-slot layout, whose root
 * must be a TextView for the holder cast, and stores a new holder in the tag. Each bind renders
 * the slot with a fresh l.ad renderer, sets the row text from it and attaches a click listener
 * built from the holder and that renderer.
 */
package com.freshchat.consumer.sdk.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;

import java.util.List;

public class al extends BaseAdapter {

  private final List<CalendarDay.TimeSlot> kl;
  private final a ko;

  public al(List<CalendarDay.TimeSlot> timeSlots, a listener) {
    this.kl = timeSlots;
    this.ko = listener;
  }

  public static a a(al adapter) {
    return adapter.ko;
  }

  @Override
  public int getCount() {
    return com.freshchat.consumer.sdk.util.w.b(kl);
  }

  @Override
  public CalendarDay.TimeSlot getItem(int position) {
    // Returns null when w.e(kl) is true; getView then skips binding and returns the row as it was.
    return com.freshchat.consumer.sdk.util.w.e(kl) ? null : kl.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    b viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.freshchat_calendar_timeslot_view, parent, false);
      viewHolder = new b(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (b) convertView.getTag();
    }

    CalendarDay.TimeSlot timeSlot = this.getItem(position);
    if (viewHolder != null && timeSlot != null) {
      com.freshchat.consumer.sdk.l.ad timeSlotRenderer = new com.freshchat.consumer.sdk.l.ad(parent.getContext());
      timeSlotRenderer.c(timeSlot);
      b.a(viewHolder, timeSlotRenderer);
    }

    return convertView;
  }

  public interface a {

    void a(CalendarDay.TimeSlot timeSlot);
  }

  public class b {

    private final TextView kq;

    private b(View itemView) {
      this.kq = (TextView) itemView;
    }

    public static void a(b holder, com.freshchat.consumer.sdk.l.ad timeSlotRenderer) {
      holder.a(timeSlotRenderer);
    }

    private void a(com.freshchat.consumer.sdk.l.ad timeSlotRenderer) {
      kq.setText(timeSlotRenderer.mw());
      kq.setOnClickListener(new an(this, timeSlotRenderer));
    }
  }
}
