/*
 * Collects optional user profile changes. Each setter stores the value and, only when it is
 * non-null, also passes it to BaseInputModel's addAttribute under the same key. Setting null
 * clears the field but registers nothing.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseInputModel

class UserInfoInputModel : BaseInputModel() {
    var firstName: String? = null
        set(firstName) {
            field = firstName
            if (firstName != null)
                addAttribute("firstName", firstName)
        }
    var lastName: String? = null
        set(lastName) {
            field = lastName
            if (lastName != null)
                addAttribute("lastName", lastName)
        }
    var languageCode: String? = null
        set(languageCode) {
            field = languageCode
            if (languageCode != null)
                addAttribute("languageCode", languageCode)
        }
}
