package com.brilelia.eld;

import android.os.Build;
import android.view.View;
import android.widget.Button;

import com.freshchat.consumer.sdk.util.do$$ExternalSyntheticApiModelOutline0;

public final class ButtonToggleClickListener implements View.OnClickListener {
    public final int classId;
    public final Button firstButton;
    public final Button secondButton;

    public ButtonToggleClickListener(Button firstButton, Button secondButton, int i) {
        this.classId = i;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                int i = MainMenuActivity.$r8$clinit;
                this.firstButton.setActivated(true);
                Button button = this.secondButton;
                button.setActivated(false);
                if (Build.VERSION.SDK_INT >= 23) {
                    do$$ExternalSyntheticApiModelOutline0.m$1(this.firstButton);
                    do$$ExternalSyntheticApiModelOutline0.m(button);
                    return;
                }
                return;
            }
            default: {
                int i = MainMenuActivity.$r8$clinit;
                this.firstButton.setActivated(false);
                Button button = this.secondButton;
                button.setActivated(true);
                if (Build.VERSION.SDK_INT >= 23) {
                    do$$ExternalSyntheticApiModelOutline0.m(this.firstButton);
                    do$$ExternalSyntheticApiModelOutline0.m$1(button);
                    return;
                }
                return;
            }
        }
    }
}
