package pt.edp.solaraws.util

/**
* Redy UnAuth exception
*
* @param error The specified error message
*/
class UnAuthRedyAWSException(error:String): Exception(error)
