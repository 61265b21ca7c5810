/*
 * Holds optional first name, last name and language code for a user input; each setter stores its
 * value and, when that value is non-null, also passes it to the inherited addAttribute under a
 * fixed key.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseInputModel

class UserInfoInputModelDTO: BaseInputModel() {
    @Expose
    var firstName: String? = null
        set(value) {
            field = value
            // Assigning null changes only the backing field, so nothing is passed to addAttribute
            // for that key.
            if (value != null) {
                addAttribute("firstName", value)
            }
        }

    @Expose
    var languageCode: String? = null
            set(value) {
                field = value
                if (value != null) {
                    addAttribute("languageCode", value)
                }
            }

    @Expose
    var lastName: String? = null
            set(value) {
                field = value
                if (value != null) {
                    addAttribute("lastName", value)
                }
            }
}
