/*
 * Declares a one-method interface whose implementer receives an EditProfileActivity for injection.
 */
package pt.edp.solar.presentation.feature.dashboard;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
