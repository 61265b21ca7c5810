/*
 * Analytics error for an unknown equipment typology; the message is formatted once from the given
 * name, and the code is always 1.
 */
package pt.edp.solar.domain.errors.analytics;

import java.util.Locale;

public class EquipmentTypologyNotFoundException extends AnalyticsException {

    private final String message;

    public EquipmentTypologyNotFoundException(String name) {
        message = String.format(Locale.ROOT, "Equipment typology '%s' not found.", name);

    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getCode() {
        return ErrorCodes.ERROR_TYPOLOGY_NOT_FOUND;
    }
}
