/*
 * Settings type that holds no values of its own and exposes a single CONFIG_DIRTY event. It
 * reports no changes and no non-default values. Parcelling only passes data through the Settings
 * base class.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

public class UiConfigTrim extends Settings<UiConfigTrim.Event> implements Parcelable {

    @StateEvents
    enum Event {
        /**
         * Triggered when the trim UI config is dirty.
         */
        CONFIG_DIRTY
    }

    public UiConfigTrim() {
        super(Event.class);
    }

    @Override
    public boolean hasChanges() {
        // There are no fields, so there is never anything to report as changed.
        return false;
    }

    @Override
    public boolean hasNonDefaults() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reading delegates entirely to the base class, matching writeToParcel, which writes only the
     * base state.
     */
    protected UiConfigTrim(Parcel in) {
        super(in);
    }

    /**
     * Needed method to restore an instance from parcel.
     */
    public static final Creator<UiConfigTrim> CREATOR = new Creator<UiConfigTrim>() {
        public UiConfigTrim createFromParcel(Parcel source) {
            return new UiConfigTrim(source);
        }

        public UiConfigTrim[] newArray(int size) {
            return new UiConfigTrim[size];
        }
    };

}
