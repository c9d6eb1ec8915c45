/*
 * Dialog click handler for MainActivity in which action picks the response: 0 recreates the
 * activity and any other value finishes it, whichever button was clicked.
 */
package app.navigation;

import android.content.DialogInterface;

import com.bridatix.librarieshawaii.MainActivity;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
  private static final int RECREATE_ACTIVITY = 0;
  public final int action;
  public final MainActivity activity;

  public ActivityDialogClickListener(MainActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (action) {
      case RECREATE_ACTIVITY:
        activity.recreate();
        break;
      default:
        activity.finish();
        break;
    }
  }
}
