package pt.edp.solaraws.util

/**
* Solar Invalid Password exception
*
* @param error The specified error message
*/
class InvalidPasswordException(error:String): Exception(error)
