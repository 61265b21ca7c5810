/*
 * Gson binding for one state variable: the action and unit strings, plus a JSON object whose
 * "value" member holds the reading. The key field has no Gson annotations, unlike the others, so
 * setKey is the way to fill it. The typed getters all read that "value" member and convert it.
 * They return null instead of throwing when conversion fails.
 */
package pt.com.calrozo.solar.remote.model.dto.aws;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Representation of a single state variable. This class contains the action, the unit and the JSON value object,
 * whose "value" member holds the actual value.
 */
public class StateVar {
	@Expose
	@SerializedName("action")
	private String action;
	private String key;
	@Expose
	@SerializedName("unit")
	private String unit;
	@Expose
	@SerializedName("value")
	private JsonObject value;

	/**
	 * Returns the raw JsonElement under "value", or null when that member is absent.
	 */
	public Object getValue() {
		return value.get("value");
	}

	public void setValue(JsonObject value) {
		this.value = value;
	}

	public JsonObject getValueObject() {
		return value;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * A primitive gives its plain text, so the string on comes back without quotes, while arrays
	 * and objects come back as JSON text; an absent member gives an empty string.
	 */
	public String getValueAsString() {
		// An explicit JSON null arrives as JsonNull, not Java null, so it passes this check and is
		// returned as the text null.
		JsonElement value2 = value.get("value");
		if (value2 == null)
			return "";
		try {
			if (value2 instanceof JsonPrimitive)
				return ((JsonPrimitive) value2).getAsString();
			return value2.toString();
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * A primitive such as 12.5 or "12.5" gives 12.5; other elements are parsed from their JSON
	 * text, and text such as "abc" yields null.
	 */
	public Float getValueAsFloat() {
		JsonElement value2 = value.get("value");
		if (value2 == null)
			return null;
		try {
			if (value2 instanceof JsonPrimitive)
				return ((JsonPrimitive) value2).getAsFloat();
			return Float.valueOf(value2.toString());
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * A string primitive such as "abc" makes getAsInt throw, which yields null.
	 */
	public Integer getValueAsInteger() {
		JsonElement value2 = value.get("value");
		if (value2 == null)
			return null;
		try {
			if (value2 instanceof JsonPrimitive)
				return ((JsonPrimitive) value2).getAsInt();
			return Integer.valueOf(value2.toString());
		}
		catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * A string primitive goes through parseBoolean, so "TRUE" gives true but "yes" gives false,
	 * not null.
	 */
	public Boolean getValueAsBoolean() {
		JsonElement value2 = value.get("value");
		if (value2 == null)
			return null;
		try {
			if (value2 instanceof JsonPrimitive)
				return ((JsonPrimitive) value2).getAsBoolean();
			return Boolean.valueOf(value2.toString());
		}
		catch (Exception e) {
			return null;
		}
	}
}
