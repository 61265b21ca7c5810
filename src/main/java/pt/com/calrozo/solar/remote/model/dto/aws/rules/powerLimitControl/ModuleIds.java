package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The type Module ids.
 */
public class ModuleIds {

    @SerializedName("priorityReconnect")
    @Expose
    private String[] priorityReconnect;

    @SerializedName("priorityDisconnect")
    @Expose
    private String[] priorityDisconnect;

    /**
     * Instantiates a new Module ids.
     *
     * @param listEquipos list with the modules IDs
     */
    public ModuleIds(ArrayList<String> listEquipos) {
        // Copies the list into a new array, so later changes to listEquipos do not reach this
        // object. An empty list gives an empty array. Only priorityDisconnect is filled, and
        // priorityReconnect stays null.
        String[] priorityDisconnect = new String[listEquipos.size()];
        for (int i = 0; i < listEquipos.size(); i++) {
            priorityDisconnect[i] = listEquipos.get(i);
        }

        setPriorityDisconnect(priorityDisconnect);
    }

    /**
     * Gets priority reconnect.
     *
     * @return the priority reconnect
     */
    public String[] getPriorityReconnect() {
        return priorityReconnect;
    }

    /**
     * Sets priority reconnect.
     *
     * @param priorityReconnect the priority reconnect
     */
    public void setPriorityReconnect(String[] priorityReconnect) {
        this.priorityReconnect = priorityReconnect;
    }

    /**
     * Gets priority disconnect.
     *
     * @return the priority disconnect
     */
    public String[] getPriorityDisconnect() {
        return priorityDisconnect;
    }

    /**
     * Sets priority disconnect.
     *
     * @param priorityDisconnect the priority disconnect
     */
    public void setPriorityDisconnect(String[] priorityDisconnect) {
        this.priorityDisconnect = priorityDisconnect;
    }

    /**
     * Gets json.
     *
     * @return the json
     */
    public JsonObject getJson() {
        JsonObject jsonObject = new JsonObject();

        Gson gson = (new GsonBuilder()).create();
        // Round-trips the array through Gson text to get a JsonArray. Only priorityDisconnect is
        // written, so priorityReconnect never appears in this JSON. A null array becomes JSON
        // null.
        jsonObject.add("priorityDisconnect", (new JsonParser()).parse(gson.toJson(this.priorityDisconnect)));
        return jsonObject;
    }
}
