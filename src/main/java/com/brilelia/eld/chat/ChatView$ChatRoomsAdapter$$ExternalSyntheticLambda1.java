package com.brilelia.eld.chat;

import android.view.View;
import android.widget.TextView;

/**
 * Applies a row's name and unread count on the UI thread.
 */
public final /* synthetic */ class ChatView$ChatRoomsAdapter$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ TextView f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ TextView f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ChatView$ChatRoomsAdapter$$ExternalSyntheticLambda1(TextView textView, String str, TextView textView2, String str2, int i) {
        this.f$0 = textView;
        this.f$1 = str;
        this.f$2 = textView2;
        this.f$3 = str2;
        this.f$4 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0.setText(this.f$1);
        this.f$2.setText(this.f$3);
        TextView textView = this.f$2;
        int i = this.f$4;
        // The badge shows only for a count above zero.
        textView.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
    }
}
