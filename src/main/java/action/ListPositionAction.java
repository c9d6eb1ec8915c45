/*
 * A Runnable that selects position in the typeSpinner of a LoginFragment's form binding. Every
 * kind goes through the default branch, so owner must be a LoginFragment whose binding is a
 * FormCheckBinding; anything else throws ClassCastException when the action runs.
 */
package action;

import com.bridatix.librarieshawaii.ui.fragments.LoginFragment;

import app.ui.binding.FormCheckBinding;

/**
 * Selects a position of a list once it has its adapter. Kind 4 is the pickup location spinner of
 * the login form.
 */
public final class ListPositionAction implements Runnable {
    public final Object owner;
    public final int position;
    public final int kind;

    public ListPositionAction(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((FormCheckBinding) ((LoginFragment) owner).binding).typeSpinner.setSelection(position);
        }
    }
}
