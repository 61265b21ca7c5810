/*
 * Binds the add-user form layout under a FrameLayout root. The children are a MaterialButton, a
 * close ImageView, a LinearLayout container, a Spinner, four EditTexts (email, firstName,
 * lastName, etInsertTaxNumber), the TextInputLayout around email, and two TextViews. inflate
 * builds the tree and hands it to bind, which resolves all eleven children in a fixed order before
 * creating the binding. If a child is missing, binding throws with the first absent id, so callers
 * never receive a partly filled binding.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import pt.edp.solar.R;

public final class NavigationAddUserBinding implements ViewBinding {

    /**
     * The FrameLayout the whole form sits in; bind casts to this type only after every child
     * lookup has succeeded.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton addUser;

    @NonNull
    public final ImageView closeButton;

    /**
     * A LinearLayout found by R.id.container below the root, so in this layout it is a separate
     * view from rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Spinner editLanguage;

    /**
     * email and emailTextInputLayout are looked up separately by their own ids, so binding fails
     * if either one lacks its id, even when the other is present.
     */
    @NonNull
    public final EditText email;

    @NonNull
    public final TextInputLayout emailTextInputLayout;

    @NonNull
    public final EditText etInsertTaxNumber;

    @NonNull
    public final EditText firstName;

    @NonNull
    public final EditText lastName;

    @NonNull
    public final TextView textViewEmail;

    @NonNull
    public final TextView textViewErrorMessage;

    /**
     * Only bind calls this, after all eleven arguments passed null checks, so every field is
     * non-null.
     */
    private NavigationAddUserBinding(@NonNull final FrameLayout rootView,
                                     @NonNull final MaterialButton addUser,
                                     @NonNull final ImageView closeButton,
                                     @NonNull final LinearLayout container,
                                     @NonNull final Spinner editLanguage,
                                     @NonNull final EditText email,
                                     @NonNull final TextInputLayout emailTextInputLayout,
                                     @NonNull final EditText etInsertTaxNumber,
                                     @NonNull final EditText firstName,
                                     @NonNull final EditText lastName,
                                     @NonNull final TextView textViewEmail,
                                     @NonNull final TextView textViewErrorMessage) {
        this.rootView = rootView;
        this.addUser = addUser;
        this.closeButton = closeButton;
        this.container = container;
        this.editLanguage = editLanguage;
        this.email = email;
        this.emailTextInputLayout = emailTextInputLayout;
        this.etInsertTaxNumber = etInsertTaxNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.textViewEmail = textViewEmail;
        this.textViewErrorMessage = textViewErrorMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationAddUserBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent only supplies layout parameters, then adds the root itself;
     * attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static NavigationAddUserBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup parent,
                                                   final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.navigation_add_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationAddUserBinding bind(@NonNull final View rootView) {
        // Holds the id tried last, and therefore the missing one once the block is left by the
        // break.
        int id;
        missingId:
        {
            // The check order decides which id the exception reports when several are missing:
            // with both close_button and email absent, close_button is named because it is checked
            // first.
            id = R.id.add_user;
            final MaterialButton addUser = ViewBindings.findChildViewById(rootView, id);
            if (addUser != null) {
                id = R.id.close_button;
                final ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.container;
                    final LinearLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = R.id.edit_language;
                        // The lookup result is cast to Spinner, so a view of another class under
                        // edit_language throws ClassCastException rather than counting as missing.
                        final Spinner editLanguage = ViewBindings.findChildViewById(rootView, id);
                        if (editLanguage != null) {
                            id = R.id.email;
                            final EditText email = ViewBindings.findChildViewById(rootView, id);
                            if (email != null) {
                                id = R.id.emailTextInputLayout;
                                final TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                                if (emailTextInputLayout != null) {
                                    id = R.id.et_insert_tax_number;
                                    final EditText etInsertTaxNumber = ViewBindings.findChildViewById(rootView, id);
                                    if (etInsertTaxNumber != null) {
                                        id = R.id.first_name;
                                        final EditText firstName = ViewBindings.findChildViewById(rootView, id);
                                        if (firstName != null) {
                                            id = R.id.last_name;
                                            final EditText lastName = ViewBindings.findChildViewById(rootView, id);
                                            if (lastName != null) {
                                                id = R.id.textViewEmail;
                                                final TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
                                                if (textViewEmail != null) {
                                                    id = R.id.textViewErrorMessage;
                                                    final TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
                                                    if (textViewErrorMessage != null) {
                                                        // All eleven children were found. The FrameLayout
                                                        // cast happens only now, so a wrong root type shows
                                                        // up after the lookups, not before them.
                                                        return new NavigationAddUserBinding((FrameLayout) rootView,
                                                                addUser, closeButton, container,
                                                                editLanguage, email, emailTextInputLayout,
                                                                etInsertTaxNumber, firstName, lastName,
                                                                textViewEmail, textViewErrorMessage);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed check ends here. For example, if only textViewErrorMessage is missing, id
            // is R.id.textViewErrorMessage when control reaches the throw.
            break missingId;
        }
        // Converts the integer id to its package:type/name string so the exception shows which
        // view the layout lacks.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
