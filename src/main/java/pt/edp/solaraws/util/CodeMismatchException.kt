package pt.edp.solaraws.util

/**
* Solar Code Mismatch exception
*
* @param error The specified error message
*/
class CodeMismatchException(error:String): Exception(error)
