/*
 * Parcelable reward record holding an amount, a good count, a good type and a good name, so it can
 * be passed between Android components. writeToParcel and the protected Parcel constructor must
 * handle the fields in the same order.
 */
package com.evtetec.cityorchard.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewCallback implements Parcelable {

    public String amount;
    public String goodCount;
    public int goodType;
    public String goodName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is amount, goodCount, goodType, goodName; changing it without changing
        // the constructor below would put values into the wrong fields.
        dest.writeString(this.amount);
        dest.writeString(this.goodCount);
        dest.writeInt(this.goodType);
        dest.writeString(this.goodName);
    }

    public NewCallback() {
    }

    protected NewCallback(Parcel in) {
        this.amount = in.readString();
        this.goodCount = in.readString();
        this.goodType = in.readInt();
        this.goodName = in.readString();
    }

    /**
     * Android finds CREATOR by name to rebuild instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<NewCallback> CREATOR = new Parcelable.Creator<NewCallback>() {
        @Override
        public NewCallback createFromParcel(Parcel source) {
            return new NewCallback(source);
        }

        @Override
        public NewCallback[] newArray(int size) {
            return new NewCallback[size];
        }
    };
}
