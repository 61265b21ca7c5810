package pt.com.calrozo.solar.remote.model.dto.aws.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Binds addUser, edit and removeUser as string arrays, and notifications as a Notifications
 * object. Here edit is a string array, not the Edit class.
 */
public class Locations {
	@Expose
	@SerializedName("addUser")
	List<String> addUser;
	@Expose
	@SerializedName("edit")
	List<String> edit;
	@Expose
	@SerializedName("notifications")
	Notifications notifications;
	@Expose
	@SerializedName("removeUser")
	List<String> removeUser;
}
