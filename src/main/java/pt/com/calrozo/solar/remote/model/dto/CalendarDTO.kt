/*
 * Wraps a Calendar so it can travel through an Android Parcel, writing its instant in milliseconds
 * and then its time-zone id.
 */
package pt.com.calrozo.solar.remote.model.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.TimeZone

class CalendarDTO(val cal: Calendar): Parcelable {

    constructor(parcel: Parcel) : this(
        Calendar.getInstance().apply {
            // Reads the long before the string, matching the write order in writeToParcel;
            // swapping them would misread the parcel.
            timeInMillis = parcel.readLong()
            timeZone = TimeZone.getTimeZone(parcel.readString())
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cal?.timeInMillis ?: 0)
        dest.writeString(cal?.timeZone?.id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarDTO> {
            override fun createFromParcel(parcel: Parcel) = CalendarDTO(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CalendarDTO>(size)
        }
    }

}
