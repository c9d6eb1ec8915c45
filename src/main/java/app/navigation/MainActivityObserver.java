package app.navigation;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;
import androidx.work.impl.model.i_2;

import com.bridatix.librarieshawaii.MainActivity;
import com.bridatix.librarieshawaii.domain.models.Announcement;
import com.bridatix.librarieshawaii.domain.models.state.AuthorizationState;
import com.bridatix.librarieshawaii.domain.usecases.SettingsStore;
import com.google.android.gms.internal.measurement.W1_2;

import data.Resource;

public final class MainActivityObserver implements Y_2 {
  private static final int OBSERVE_ANNOUNCEMENT = 0;
  public final int kind;
  public final MainActivity activity;

  public MainActivityObserver(MainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  /**
   * Called with each emitted value; kind decides how the value is read.
   */
  @Override
  public final void b(Object value) {
    switch (kind) {
      case OBSERVE_ANNOUNCEMENT: {
        Resource resource = (Resource) value;
        // A null value, or one that fails W1_2.c, leaves the bar as it was.
        if (resource != null && W1_2.c(resource)) {
          // Only an announcement that has not been dismissed is shown.
          Announcement announcement = ((SettingsStore) activity.viewModel.useCases.settingsStore).getAnnouncement();
          if (announcement == null || announcement.isDismissed()) {
            announcement = null;
          }
          // 8 is View.GONE and 0 is View.VISIBLE; GONE also frees the bar's layout space.
          if (announcement == null) {
            ((LinearLayout) ((i_2) activity.binding.announcementBar).d).setVisibility(8);
          } else {
            ((LinearLayout) ((i_2) activity.binding.announcementBar).d).setVisibility(0);
            ((TextView) ((i_2) activity.binding.announcementBar).f)
                .setText(activity.getString(2131886122, announcement.getMessage(), announcement.getLink()));
          }
        }
        break;
      }
      default: {
        // Every kind other than 0 reads the value as AuthorizationState, and settings are
        // refreshed only when the state asks for it.
        AuthorizationState state = (AuthorizationState) value;
        if (state != null && state.isSettingsUpdateRequired()) {
          activity.viewModel.refreshSettings();
        }
        break;
      }
    }
  }

}
