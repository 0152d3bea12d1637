package c.c.a.a.j.a;

import android.os.Parcel;
import android.os.Parcelable;

import c.c.a.a.c_2;

import java.util.List;

/**
 * Stand-in for FirebaseUI's FlowParameters: what the sign-in screen is started with. It takes
 * FirebaseUI's whole option list; the stand-in screen uses only the theme ({@link #themeId}).
 */
public class b_2 implements Parcelable {

    public final int themeId;

    public b_2(String appName, List<c_2.a_2> providers, c_2.a_2 defaultProvider, int themeId, int logoId,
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

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(null, null, null, in.readInt(), -1, null, null, false, false, false, false, false,
                    null, null, null);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
