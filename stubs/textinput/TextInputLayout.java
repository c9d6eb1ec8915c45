package textinput;

import android.view.View;

/** Stand-in for the private end layout of Material's TextInputLayout (SwitchRunnable kind 13). */
public class TextInputLayout {
    public View f;
}
