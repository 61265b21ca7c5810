package pt.com.calrozo.solar.remote.model.base

/**
 * Base of the response DTOs; AccessTokenDTO extends it.
 */
abstract class BaseResponse
