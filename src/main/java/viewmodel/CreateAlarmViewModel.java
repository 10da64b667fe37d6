package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.alarmdata.AlarmRepository;

/** The create-alarm screen's view model; a saved alarm is inserted through repository. */
public class CreateAlarmViewModel extends AndroidViewModel {
    public final AlarmRepository repository;

    /**
     * This repository is separate from AlarmViewModel's; both are built on the application.
     */
    public CreateAlarmViewModel(Application application) {
        super(application);
        repository = new AlarmRepository(application);
    }
}
