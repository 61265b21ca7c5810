/*
 * Each lookup returns the first device whose type, lowercased in the default locale, equals the
 * wanted name. It returns null if no device matches.
 */
package pt.edp.solar.extensions

import java.util.Locale
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO

@Suppress("unused")
fun List<DeviceDTO>.getRedyBox(): DeviceDTO? =
    firstOrNull { it.type?.lowercase(Locale.getDefault()) == "redybox" }

@Suppress("unused")
fun List<DeviceDTO>.getGasMeter(): DeviceDTO? =
    firstOrNull { it.type?.lowercase(Locale.getDefault()) == "gasmeter" }
