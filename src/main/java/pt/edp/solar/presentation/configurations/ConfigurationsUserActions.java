package pt.edp.solar.presentation.configurations;

import android.view.View;

/**
 * Actions from the configurations screen; logout receives the clicked View.
 */
public interface ConfigurationsUserActions {

    /**
     * Handle the logout click
     */
    void logout(View view);
}
