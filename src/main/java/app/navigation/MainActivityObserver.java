/*
 * androidx lifecycle Observer bound to a MainActivity, where kind picks how each emitted value is
 * handled. Kind 0 treats the value as a Resource and, when W1_2.c accepts it, shows or hides the
 * announcement bar based on the announcement in SettingsStore. Any other kind treats the value as
 * an AuthorizationState and reloads settings through the activity's SettingsViewModel when the
 * state says an update is required.
 */
package app.navigation;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import databinding.AnnouncementBarBinding;

import com.bridatix.librarieshawaii.MainActivity;
import com.bridatix.librarieshawaii.domain.models.Announcement;
import com.bridatix.librarieshawaii.domain.models.state.AuthorizationState;
import com.bridatix.librarieshawaii.domain.usecases.SettingsStore;
import com.google.android.gms.internal.measurement.W1_2;

import network.Resource;
import ui.viewmodel.SettingsViewModel;

public final class MainActivityObserver implements Observer {
  private static final int OBSERVE_ANNOUNCEMENT = 0;
  public final int kind;
  public final MainActivity activity;

  public MainActivityObserver(MainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case OBSERVE_ANNOUNCEMENT: {
        Resource resource = (Resource) value;
        // A null resource, or one that W1_2.c rejects, leaves the bar as it was.
        if (resource != null && W1_2.c(resource)) {
          // Only an announcement that has not been dismissed is shown.
          Announcement announcement = SettingsStore.getInstance().getAnnouncement();
          if (announcement == null || announcement.isDismissed()) {
            announcement = null;
          }
          // 8 and 0 are View.GONE and View.VISIBLE; the message uses a string resource formatted
          // with the announcement's message and link.
          if (announcement == null) {
            ((LinearLayout) ((AnnouncementBarBinding) activity.binding.announcementBar).rootView).setVisibility(8);
          } else {
            ((LinearLayout) ((AnnouncementBarBinding) activity.binding.announcementBar).rootView).setVisibility(0);
            ((TextView) ((AnnouncementBarBinding) activity.binding.announcementBar).messageText)
                .setText(activity.getString(2131886122, announcement.getMessage(), announcement.getLink()));
          }
        }
        break;
      }
      default: {
        AuthorizationState state = (AuthorizationState) value;
        if (state != null && state.isSettingsUpdateRequired()) {
          // ViewModelProvider on the activity returns the activity-scoped SettingsViewModel, so
          // repeated calls reuse one instance.
          new ViewModelProvider(activity).get(SettingsViewModel.class).loadSettings();
        }
        break;
      }
    }
  }

}
