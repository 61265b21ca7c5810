/*
 * Binds language, name, password and surname, each read as a JSON array of strings rather than a
 * single value; absent members stay null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Edit {
	@Expose
	@SerializedName("language")
	List<String> language;
	@Expose
	@SerializedName("name")
	List<String> name;
	@Expose
	@SerializedName("password")
	List<String> password;
	@Expose
	@SerializedName("surname")
	List<String> surname;
}
