package pt.edp.solaraws.util

/**
* Redy User Not Found exception
*
* @param error The specified error message
*/
class UserNotFoundRedyAWSException(error:String): Exception(error)
