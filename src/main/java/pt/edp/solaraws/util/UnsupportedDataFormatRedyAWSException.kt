package pt.edp.solaraws.util

import java.io.UnsupportedEncodingException

/**
* Redy Unsupported Data Format exception
*
* @param error The specified error message
*/
class UnsupportedDataFormatRedyAWSException(error:String): UnsupportedEncodingException(error)
