/*
 * Declares the calls that other code can make on the trip inspection screen: filling the three
 * defect adapters, updating texts, checks and visibility by id, showing signature images and
 * toasts, and disabling fields. Only signatures are given, so all behavior lives in whatever class
 * implements View.
 */
package com.brilelia.eld.tripInspector;

import com.brilelia.eld.model.realm.LocalTripDefect;

import java.io.File;
import java.util.ArrayList;

public interface TripInspectionContract {

    interface View {
        void setupAdapters(ArrayList<LocalTripDefect> vehicleDefects, ArrayList<LocalTripDefect> trailerDefects, ArrayList<LocalTripDefect> containerDefects);
        void setOdometerDataValue(double value);
        void setTextById(int tag, String text);
        void notifyDatasetChanged(int arrayid);
        void setCheckedById(int id, boolean checked);
        void makeToast(String message);
        void disableNewTripFields();
        void disableEditTexts();
        void setDriverSignatureImage(File imageFile);
        void setCodriverSignatureImage(File imageFile);
        void setVisibility(int elemId, int visibility);
    }

}
