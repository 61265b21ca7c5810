/*
 * Lists supported attribute names and maps each name to a value-and-unit entry.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

class HardwareAttributesDTO {

    @Expose
    var supported: MutableList<String> = ArrayList()

    @Expose
    var hardwareAttributes: MutableMap<String, HardwareAttributeDTO> = HashMap()

}
