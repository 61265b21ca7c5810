package pt.edp.solaraws.util

/**
* Solar Amazon client (no connection) exception
*
* @param error The specified error message
*/
class AmazonClientAWSException(error:String): Exception(error)
