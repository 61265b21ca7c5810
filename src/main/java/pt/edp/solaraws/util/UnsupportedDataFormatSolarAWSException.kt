package pt.edp.solaraws.util

import java.io.UnsupportedEncodingException

/**
* Solar Unsupported Data Format exception
*
* @param error The specified error message
*/
class UnsupportedDataFormatSolarAWSException(error:String): UnsupportedEncodingException(error)
