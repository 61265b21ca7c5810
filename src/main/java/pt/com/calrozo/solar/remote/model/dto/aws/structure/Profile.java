package pt.com.calrozo.solar.remote.model.dto.aws.structure;

/**
 * Declares no fields, so Gson reads any JSON object into it and ignores its members.
 */
public class Profile {}
