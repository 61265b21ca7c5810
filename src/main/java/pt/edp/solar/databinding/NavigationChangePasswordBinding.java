/*
 * Binds the change-password layout under a LinearLayout root. The children are password EditTexts,
 * three TextInputLayouts, a MaterialButton, a close ImageView, text views, an ExpandableLayout,
 * and four ImageView/TextViewPlus pairs named after password rules. inflate builds the tree and
 * passes it to bind, which looks up twenty children by id in a fixed order and only then builds
 * the binding. container is the one field that is not looked up: it is the root itself, so getRoot
 * and container return the same object.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;

public final class NavigationChangePasswordBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout instance as container, because bind passes that one view for
     * both constructor arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Required like every child: bind throws if R.id.close_button is absent, so this field is
     * never null.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * The confirm EditText and its wrapper confirmPasswordTextInputLayout are separate required
     * lookups; both ids must exist in the layout.
     */
    @NonNull
    public final EditText confirmPassword;

    @NonNull
    public final TextInputLayout confirmPasswordTextInputLayout;

    /**
     * The root itself, not a child. findChildViewById only searches below rootView, so it would
     * not find the root's own id; bind assigns the cast root directly instead.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton definePassword;

    /**
     * Typed as the third-party ExpandableLayout, so the view under R.id.error_group must be of
     * that class, or the lookup throws ClassCastException.
     */
    @NonNull
    public final ExpandableLayout errorGroup;

    /**
     * The four iv_error_* images pair by suffix with the four tv_error_* TextViewPlus views
     * (char_number, lower_upper_case, min_length, special_char); bind requires all eight, and any
     * single missing one stops binding.
     */
    @NonNull
    public final ImageView ivErrorCharNumber;

    @NonNull
    public final ImageView ivErrorLowerUpperCase;

    @NonNull
    public final ImageView ivErrorMinLength;

    @NonNull
    public final ImageView ivErrorSpecialChar;

    /**
     * newPassword and newPasswordTextInputLayout are looked up one after the other, and either
     * being absent aborts binding.
     */
    @NonNull
    public final EditText newPassword;

    @NonNull
    public final TextInputLayout newPasswordTextInputLayout;

    /**
     * No TextInputLayout field carries this EditText's name; among the three wrappers, only those
     * for new and confirm share their EditText's name.
     */
    @NonNull
    public final EditText oldPassword;

    /**
     * Required even though no EditText field is named for it: a layout without
     * R.id.recoverCodeTextInputLayout cannot be bound.
     */
    @NonNull
    public final TextInputLayout recoverCodeTextInputLayout;

    /**
     * The three TextViews from here on are plain android.widget.TextView, unlike the tv_error_*
     * fields below, which must be TextViewPlus.
     */
    @NonNull
    public final TextView textViewConfirmPassword;

    @NonNull
    public final TextView textViewErrorMessage;

    @NonNull
    public final TextView textViewNewPassword;

    /**
     * The lookup casts to the app's TextViewPlus, so a plain TextView under tv_error_char_number
     * throws ClassCastException instead of binding.
     */
    @NonNull
    public final TextViewPlus tvErrorCharNumber;

    @NonNull
    public final TextViewPlus tvErrorLowerUpperCase;

    @NonNull
    public final TextViewPlus tvErrorMinLength;

    @NonNull
    public final TextViewPlus tvErrorSpecialChar;

    /**
     * Only bind calls this, passing the root twice, once as rootView and once as container; the
     * other twenty arguments have each passed a null check.
     */
    private NavigationChangePasswordBinding(@NonNull final LinearLayout rootView,
                                            @NonNull final ImageView closeButton,
                                            @NonNull final EditText confirmPassword,
                                            @NonNull final TextInputLayout confirmPasswordTextInputLayout,
                                            @NonNull final LinearLayout container,
                                            @NonNull final MaterialButton definePassword,
                                            @NonNull final ExpandableLayout errorGroup,
                                            @NonNull final ImageView ivErrorCharNumber,
                                            @NonNull final ImageView ivErrorLowerUpperCase,
                                            @NonNull final ImageView ivErrorMinLength,
                                            @NonNull final ImageView ivErrorSpecialChar,
                                            @NonNull final EditText newPassword,
                                            @NonNull final TextInputLayout newPasswordTextInputLayout,
                                            @NonNull final EditText oldPassword,
                                            @NonNull final TextInputLayout recoverCodeTextInputLayout,
                                            @NonNull final TextView textViewConfirmPassword,
                                            @NonNull final TextView textViewErrorMessage,
                                            @NonNull final TextView textViewNewPassword,
                                            @NonNull final TextViewPlus tvErrorCharNumber,
                                            @NonNull final TextViewPlus tvErrorLowerUpperCase,
                                            @NonNull final TextViewPlus tvErrorMinLength,
                                            @NonNull final TextViewPlus tvErrorSpecialChar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmPassword = confirmPassword;
        this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
        this.container = container;
        this.definePassword = definePassword;
        this.errorGroup = errorGroup;
        this.ivErrorCharNumber = ivErrorCharNumber;
        this.ivErrorLowerUpperCase = ivErrorLowerUpperCase;
        this.ivErrorMinLength = ivErrorMinLength;
        this.ivErrorSpecialChar = ivErrorSpecialChar;
        this.newPassword = newPassword;
        this.newPasswordTextInputLayout = newPasswordTextInputLayout;
        this.oldPassword = oldPassword;
        this.recoverCodeTextInputLayout = recoverCodeTextInputLayout;
        this.textViewConfirmPassword = textViewConfirmPassword;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewNewPassword = textViewNewPassword;
        this.tvErrorCharNumber = tvErrorCharNumber;
        this.tvErrorLowerUpperCase = tvErrorLowerUpperCase;
        this.tvErrorMinLength = tvErrorMinLength;
        this.tvErrorSpecialChar = tvErrorSpecialChar;
    }

    /**
     * Returns the same instance as the container field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationChangePasswordBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent only supplies layout parameters, then attaches with addView;
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static NavigationChangePasswordBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent,
                                                          final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.navigation_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationChangePasswordBinding bind(@NonNull final View rootView) {
        // Keeps the id of the last lookup, so after the break it names the first missing view.
        int id;
        missingId:
        {
            // The first three lookups run before the root is cast; the remaining seventeen run
            // after it.
            id = R.id.close_button;
            final ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.confirm_password;
                final EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
                if (confirmPassword != null) {
                    id = R.id.confirmPasswordTextInputLayout;
                    final TextInputLayout confirmPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                    if (confirmPasswordTextInputLayout != null) {
                        // The root layout itself is the container view
                        final LinearLayout container = (LinearLayout) rootView;
                        // The cast just above runs mid-chain. A root that is not a LinearLayout
                        // throws ClassCastException here, once close_button and the two
                        // confirm-password views are found, rather than at construction.
                        id = R.id.define_password;
                        final MaterialButton definePassword = ViewBindings.findChildViewById(rootView, id);
                        if (definePassword != null) {
                            id = R.id.error_group;
                            // The result is cast to ExpandableLayout, so a different view class
                            // under error_group throws instead of being reported as missing.
                            final ExpandableLayout errorGroup = ViewBindings.findChildViewById(rootView, id);
                            if (errorGroup != null) {
                                id = R.id.iv_error_char_number;
                                final ImageView ivErrorCharNumber = ViewBindings.findChildViewById(rootView, id);
                                if (ivErrorCharNumber != null) {
                                    id = R.id.iv_error_lower_upper_case;
                                    final ImageView ivErrorLowerUpperCase = ViewBindings.findChildViewById(rootView, id);
                                    if (ivErrorLowerUpperCase != null) {
                                        id = R.id.iv_error_min_length;
                                        final ImageView ivErrorMinLength = ViewBindings.findChildViewById(rootView, id);
                                        if (ivErrorMinLength != null) {
                                            id = R.id.iv_error_special_char;
                                            final ImageView ivErrorSpecialChar = ViewBindings.findChildViewById(rootView, id);
                                            if (ivErrorSpecialChar != null) {
                                                id = R.id.new_password;
                                                final EditText newPassword = ViewBindings.findChildViewById(rootView, id);
                                                if (newPassword != null) {
                                                    id = R.id.newPasswordTextInputLayout;
                                                    final TextInputLayout newPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (newPasswordTextInputLayout != null) {
                                                        id = R.id.old_password;
                                                        final EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
                                                        if (oldPassword != null) {
                                                            id = R.id.recoverCodeTextInputLayout;
                                                            // This check follows old_password, so when both are
                                                            // missing the exception names old_password.
                                                            final TextInputLayout recoverCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (recoverCodeTextInputLayout != null) {
                                                                id = R.id.textViewConfirmPassword;
                                                                final TextView textViewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
                                                                if (textViewConfirmPassword != null) {
                                                                    id = R.id.textViewErrorMessage;
                                                                    final TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textViewErrorMessage != null) {
                                                                        id = R.id.textViewNewPassword;
                                                                        final TextView textViewNewPassword = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textViewNewPassword != null) {
                                                                            id = R.id.tv_error_char_number;
                                                                            final TextViewPlus tvErrorCharNumber = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvErrorCharNumber != null) {
                                                                                id = R.id.tv_error_lower_upper_case;
                                                                                final TextViewPlus tvErrorLowerUpperCase = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvErrorLowerUpperCase != null) {
                                                                                    id = R.id.tv_error_min_length;
                                                                                    final TextViewPlus tvErrorMinLength = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvErrorMinLength != null) {
                                                                                        id = R.id.tv_error_special_char;
                                                                                        final TextViewPlus tvErrorSpecialChar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvErrorSpecialChar != null) {
                                                                                            // All twenty lookups succeeded. container is passed
                                                                                            // twice, first as the root and then as the container
                                                                                            // field, so both refer to one view.
                                                                                            return new NavigationChangePasswordBinding(container,
                                                                                                    closeButton, confirmPassword, confirmPasswordTextInputLayout,
                                                                                                    container, definePassword, errorGroup, ivErrorCharNumber,
                                                                                                    ivErrorLowerUpperCase, ivErrorMinLength, ivErrorSpecialChar,
                                                                                                    newPassword, newPasswordTextInputLayout, oldPassword,
                                                                                                    recoverCodeTextInputLayout, textViewConfirmPassword, textViewErrorMessage,
                                                                                                    textViewNewPassword, tvErrorCharNumber, tvErrorLowerUpperCase,
                                                                                                    tvErrorMinLength, tvErrorSpecialChar);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check reaches this break. For example, if every view except
            // tv_error_min_length is present, id is R.id.tv_error_min_length and
            // tv_error_special_char is never queried.
            break missingId;
        }
        // getResourceName gives the id's package:type/name form for the message, and throws
        // Resources.NotFoundException for an id with no name.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
