package pt.edp.solaraws.util

/**
* Redy Limit Exceed exception
*
* @param error The specified error message
*/
class LimitExceedRedyAWSException(error:String): Exception(error)
