/*
 * Lets a Dagger component inject its dependencies into a SolarWalletFragment.
 */
package pt.edp.solar.presentation.feature.solarwallet;

public interface SolarWalletFragment_GeneratedInjector {
  void injectSolarWalletFragment(SolarWalletFragment solarWalletFragment);
}
