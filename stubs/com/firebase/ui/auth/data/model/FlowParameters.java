/*
 * Only the theme is kept and parcelled, whereas FirebaseUI's FlowParameters keeps and parcels
 * every option passed in.
 */
package com.firebase.ui.auth.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.firebase.ui.auth.AuthUI;

import java.util.List;

/**
 * Stand-in for FirebaseUI's FlowParameters: what the sign-in screen is started with. It takes
 * FirebaseUI's whole option list; the stand-in screen uses only the theme ({@link #themeId}).
 */
public class FlowParameters implements Parcelable {

    public final int themeId;

    public FlowParameters(String appName, List<AuthUI.IdpConfig> providers, AuthUI.IdpConfig defaultProvider, int themeId, int logoId,
                          String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials, boolean enableHints,
                          boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice, boolean lockOrientation,
                          String emailLink, Object emailLinkSettings, Object pickerLayout) {
        this.themeId = themeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(themeId);
    }

    public static final Creator<FlowParameters> CREATOR = new Creator<FlowParameters>() {
        @Override
        public FlowParameters createFromParcel(Parcel in) {
            return new FlowParameters(null, null, null, in.readInt(), -1, null, null, false, false, false, false,
                    false, null, null, null);
        }

        @Override
        public FlowParameters[] newArray(int size) {
            return new FlowParameters[size];
        }
    };
}
