package pt.edp.solar.data.mapper

import pt.com.calrozo.solar.remote.model.dto.sso.CRMRecordValidationDTO
import pt.com.calrozo.solar.remote.model.dto.sso.Contact
import pt.com.calrozo.solar.remote.model.dto.sso.ContentResponse
import pt.com.calrozo.solar.remote.model.dto.sso.Customer
import pt.com.calrozo.solar.remote.model.dto.sso.MoreInformationDto
import pt.com.calrozo.solar.remote.model.dto.sso.RequestContactDTO
import pt.com.calrozo.solar.remote.model.dto.sso.SSORecordValidationDTO
import pt.com.calrozo.solar.remote.model.dto.sso.SSORegisterCompleteDTO
import pt.com.calrozo.solar.remote.model.dto.sso.SolarRecordValidationDTO
import pt.edp.solar.domain.register.sso.CRMRecordValidation
import pt.edp.solar.domain.register.sso.Content
import pt.edp.solar.domain.register.sso.CustomerContact
import pt.edp.solar.domain.register.sso.CustomerDetail
import pt.edp.solar.domain.register.sso.RegisterMoreInformation
import pt.edp.solar.domain.register.sso.RequestContact
import pt.edp.solar.domain.register.sso.SSORecordValidation
import pt.edp.solar.domain.register.sso.SSORegisterComplete
import pt.edp.solar.domain.register.sso.SolarRecordValidation

/**
 *
 * Extension functions to convert AuthDto's to Domain Models.
 *
 */

// CRMRecordValidationDTO
fun CRMRecordValidationDTO.toDomainModel(): CRMRecordValidation {
    // A missing contentResponse becomes a Content with no customers, so callers can iterate
    // without a null check. For example, a DTO with both fields null maps to codeDetail "" and
    // Content(customers = []).
    return CRMRecordValidation(
        codeDetail = this.codeDetail ?: "",
        contentResponse = this.contentResponse?.toDomainModel() ?: Content(customers = listOf())
    )
}

// ContentResponse
fun ContentResponse.toDomainModel(): Content {
    return Content(customers = this.customers?.map { it.toDomainModel() } ?: emptyList())
}

// Customer
fun Customer.toDomainModel(): CustomerDetail {
    return CustomerDetail(
        partnerNumber = this.partnerNumber ?: "",
        taxNumber = this.taxNumber ?: "",
        firstName = this.firstName ?: "",
        lastName = this.lastName ?: "",
        contacts = this.contacts?.map { it.toDomainModel() } ?: emptyList()
    )
}

// Contact
fun Contact.toDomainModel(): CustomerContact {
    // A null mail becomes "", which matches the empty-string defaults used by the other CRM
    // mappers.
    return CustomerContact(
        mail = this.mail ?: ""
    )
}

// SolarRecordValidationDTO
fun SolarRecordValidationDTO.toDomainModel(): SolarRecordValidation {
    // The values are copied as they are, with no fallback applied.
    return SolarRecordValidation(
        found = this.found,
        partnerNumber = this.partnerNumber,
        email = this.email,
        name =  this.name
    )
}

// SSORecordValidationDTO
fun SSORecordValidationDTO.toDomainModel(): SSORecordValidation {
    // The moreInformation entries keep their order, and each one is mapped one-to-one.
    return SSORecordValidation(
        code = this.code,
        codeDetail = this.codeDetail,
        moreInformation = this.moreInformation.map { it.toDomainModel() }
    )
}
// MoreInformationDto
fun MoreInformationDto.toDomainModel(): RegisterMoreInformation {
    return RegisterMoreInformation(
        code = this.code,
        detail = this.detail
    )
}

// SSORegisterCompleteDTO
fun SSORegisterCompleteDTO.toDomainModel(): SSORegisterComplete {
    return SSORegisterComplete(
        code = this.code
    )
}

// RequestContactDTO
fun RequestContactDTO.toDomainModel(): RequestContact {
    // This is a field-for-field copy with no defaults, so whatever the DTO holds reaches the
    // domain model unchanged.
    return RequestContact(
        code = this.code,
        codeDetail = this.codeDetail,
        transactionId = this.transactionId,
        id = this.id,
        creationDate = this.creationDate,
        lastModifiedDate = this.lastModifiedDate,
        mobile = this.mobile,
        firebaseId = this.firebaseId,
        partnerNumber = this.partnerNumber,
        name = this.name,
        contactEmail = this.contactEmail,
        contactPhone = this.contactPhone,
        password = this.password,
        taxNumber = this.taxNumber,
        email = this.email,
        regionCode = this.regionCode,
        status = this.status,
        segment = this.segment,
        registerType = this.registerType
    )
}
