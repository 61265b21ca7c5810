package pt.edp.solaraws.util

/**
* Redy Invalid Password exception
*
* @param error The specified error message
*/
class InvalidPasswordRedyAWSException(error:String): Exception(error)
