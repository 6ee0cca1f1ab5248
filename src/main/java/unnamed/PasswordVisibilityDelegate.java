/*
 * Switches password masking on an AppTextView on or off through two mechanisms kept in step: the
 * view's transformation method and its input filter list. setEnabled stores the flag and reapplies
 * both, while gaining focus reapplies only the transformation. applyFilters never writes into the
 * array it is given; it returns either that same array or a new one to install.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;

public final class PasswordVisibilityDelegate extends TextHelperBase {
    public final AppTextView textView;
    public boolean enabled;
    public final PasswordFilter passwordFilter;

    public PasswordVisibilityDelegate(AppTextView textView) {
        this.textView = textView;
        this.enabled = true;
        // Created once per delegate, because applyFilters finds it in the filter list by identity.
        this.passwordFilter = new PasswordFilter(this.textView);
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            this.updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.updateTransformationMethod();
        AppTextView appTextView = this.textView;
        InputFilter[] inputFilterArray = appTextView.getFilters();
        appTextView.setFilters(this.applyFilters(inputFilterArray));
    }

    // When enabled, adds our filter once; otherwise strips every PasswordFilter.
    @Override
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArray) {
        int n;
        int n2;
        if (this.enabled) {
            n2 = inputFilterArray.length;
            for (int i = 0; i < n2; ++i) {
                // This is an identity match. If this exact filter is already installed, the
                // original array is returned, so repeated enabling never adds a duplicate.
                if (inputFilterArray[i] != this.passwordFilter) continue;
                return inputFilterArray;
            }
            InputFilter[] inputFilterArray2 = new InputFilter[inputFilterArray.length + 1];
            System.arraycopy(inputFilterArray, 0, inputFilterArray2, 0, n2);
            inputFilterArray2[n2] = this.passwordFilter;
            return inputFilterArray2;
        }
        // When disabled, every PasswordFilter is removed, not only this delegate's. Their indices
        // are collected first so the output array can be sized exactly. For [A, P1, B, P2] the
        // indices are 1 and 3 and the result is [A, B]; if none are found, the input array is
        // returned as is.
        SparseArray sparseArray = new SparseArray(1);
        n2 = inputFilterArray.length;
        for (n = 0; n < n2; ++n) {
            InputFilter inputFilter = inputFilterArray[n];
            if (!(inputFilter instanceof PasswordFilter)) continue;
            sparseArray.put(n, inputFilter);
        }
        if (sparseArray.size() == 0) {
            return inputFilterArray;
        }
        InputFilter[] inputFilterArray3 = new InputFilter[inputFilterArray.length - sparseArray.size()];
        int n3 = 0;
        for (n = 0; n < n2; ++n) {
            if (sparseArray.indexOfKey(n) >= 0) continue;
            inputFilterArray3[n3] = inputFilterArray[n];
            n3++;
        }
        return inputFilterArray3;
    }

    public final void updateTransformationMethod() {
        AppTextView appTextView = this.textView;
        TransformationMethod transformationMethod = appTextView.getTransformationMethod();
        if (this.enabled) {
            // An existing ToggleTransformation or plain PasswordTransformationMethod is kept.
            // Anything else, including null, is wrapped in a new ToggleTransformation.
            if (!(transformationMethod instanceof ToggleTransformation) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                ToggleTransformation toggleTransformation = new ToggleTransformation(transformationMethod);
                transformationMethod = toggleTransformation;
            }
        } else if (transformationMethod instanceof ToggleTransformation) {
            // Disabling unwraps only a ToggleTransformation; a PasswordTransformationMethod set
            // directly stays in place.
            transformationMethod = ((ToggleTransformation)transformationMethod).original;
        }
        appTextView.setTransformationMethod(transformationMethod);
    }
}
