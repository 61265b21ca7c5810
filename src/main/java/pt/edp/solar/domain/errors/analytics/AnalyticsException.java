/*
 * Base for checked analytics errors that report a numeric code; the ErrorCodes constants supply
 * the values 1 through 7.
 */
package pt.edp.solar.domain.errors.analytics;

public abstract class AnalyticsException extends Exception {

    public abstract int getCode();

    public interface ErrorCodes {
        int ERROR_TYPOLOGY_NOT_FOUND = 1;

        int ERROR_CATEGORY_NOT_FOUND = 2;

        int ERROR_INVALID_DELETE_REQUEST = 3;

        int ERROR_INVALID_ANSWER = 4;

        int ERROR_UNABLE_TO_ASSOCIATE_CATEGORY = 5;

        int ERROR_UNABLE_TO_UPDATE_CATEGORY = 6;

        int ERROR_NO_REDY_TIPS = 7;
    }
}
