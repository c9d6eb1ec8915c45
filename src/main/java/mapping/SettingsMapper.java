/*
 * Maps the settings call's resource through ResourceHelpers.map. The mapping is a MultiTask built
 * from the repository, this mapper's kind and the same resource it receives. A failure that has no
 * source of its own is reported as SETTINGS_FETCH.
 */
package mapping;

import com.bridatix.librarieshawaii.constants.ErrorSource;

import account.repository.SettingsRepository;
import app.dispatch.MultiTask;
import kotlin.jvm.functions.Function1;
import network.Resource;
import network.ResourceHelpers;

/** The app's mapper of the settings call's resource: MultiTask parses and stores the settings. */
public final class SettingsMapper implements Function1 {
    public final SettingsRepository repository;
    public final int kind;

    public SettingsMapper(SettingsRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        return ResourceHelpers.map(resource, new MultiTask(repository, kind, resource), ErrorSource.SETTINGS_FETCH);
    }
}
