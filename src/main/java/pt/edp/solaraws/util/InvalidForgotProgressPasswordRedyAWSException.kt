package pt.edp.solaraws.util

/**
* Redy Invalid Forgot Password exception
*
* @param error The specified error message
*/
class InvalidForgotProgressPasswordRedyAWSException(error:String): Exception(error)
