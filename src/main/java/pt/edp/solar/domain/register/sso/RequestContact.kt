/*
 * Holds one contact record: a result code, detail text, transaction id and numeric id, plus
 * optional profile and registration fields.
 */
package pt.edp.solar.domain.register.sso

/**
 * Only the first four properties are non-null; every other one is nullable with no default, so
 * callers must pass null explicitly when a value is absent.
 */
data class RequestContact(
    val code:String,
    val codeDetail:String,
    val transactionId:String,
    val id:Int,
    val creationDate:String?,
    val lastModifiedDate:String?,
    val mobile:String?,
    val firebaseId:String?,
    val partnerNumber:String?,
    val name:String?,
    val contactEmail:String?,
    val contactPhone:String?,
    val password:String?,
    val taxNumber:String?,
    val email:String?,
    val regionCode:String?,
    val status:String?,
    val segment:String?,
    val registerType:String?
)
