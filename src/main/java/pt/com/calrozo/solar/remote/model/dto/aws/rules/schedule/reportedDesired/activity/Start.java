package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

/**
 * Start time of a schedule. Both fields default to 0, so an unset start writes
 * {"hour":0,"minute":0}, like End.
 */
public class Start {

    @Expose
    private int hour;

    @Expose
    private int minute;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public JsonElement getJson() {
        JsonObject json = new JsonObject();
        json.addProperty("hour", hour);
        json.addProperty("minute", minute);
        return json;
    }
}
