package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.alarmdata.AlarmRepository;

/** The alarm list and ring screens' view model: the alarms and the writes go through repository. */
public class AlarmViewModel extends AndroidViewModel {
    public final AlarmRepository repository;

    /**
     * Builds its own AlarmRepository on the application, not an activity, so the repository lives
     * as long as this view model.
     */
    public AlarmViewModel(Application application) {
        super(application);
        repository = new AlarmRepository(application);
    }
}
