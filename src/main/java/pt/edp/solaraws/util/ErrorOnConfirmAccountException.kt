package pt.edp.solaraws.util

/**
* Solar Error On Confirm Account exception
*
* @param error The specified error message
*/
class ErrorOnConfirmAccountException(error:String): Exception(error)
