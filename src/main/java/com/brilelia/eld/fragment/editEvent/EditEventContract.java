/*
 * Declares the callbacks a presenter uses to drive the event-editing screen: opening the edit,
 * comment or add-event fragments, showing toasts and progress, locking a button, and setting view
 * text and visibility by id. It also feeds the hours-of-service graph its daily certification, UTC
 * offset, day start time, previous-day event and event list.
 */
package com.brilelia.eld.fragment.editEvent;

import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalELDEvent;

import java.util.List;

public interface EditEventContract {
    interface View {
        void showHosEdit(long eventTime, long eventEndTime, int eventCode);

        void makeToast(String error, boolean isLong);

        void lockButton(boolean leave);

        void showEditAddCommentFragment(int mins, boolean b, boolean addMode);

        void showEditAobrdEventFragment(int mins, boolean b, boolean addMode);

        void showEditEventFragment(int mins, boolean b, boolean addMode);

        void showPresenterProgressDialog();

        void setVisibility(int id, int visibility);

        void setTextById(int id, String text);

        void setHosDailyCert(LocalELDDailyCertification localEldDailyCertification);

        void setHosTimezoneOffsetFromUTC(long timestamp_diff);

        void setHosStartTime(long timeZoneOffsetDisplayWithStartOfDayTime);

        void setHosYesterdayEvent(LocalELDEvent localELDYesterdayEvent);

        void updateGraph(List<LocalELDEvent> driverHosItems);

        void resetHosLines();

        void setChecked();
    }
}
